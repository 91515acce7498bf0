/*
 * Encodes text as a PDF417 barcode and returns it as a BitMatrix with a blank margin on all sides.
 * Hints are read into the PDF417 encoder before it builds the symbol. The symbol is first rendered
 * at x scale 1 and y scale 4, rotated a quarter turn if its orientation differs from the requested
 * one, and then re-rendered at a larger integer scale when the requested size allows it. b copies
 * the chosen byte grid into the output matrix, and c performs the rotation.
 */
package com.google.zxing.i;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

public final class a implements Writer {
   public BitMatrix encode(String s, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
      return encode(s, barcodeFormat, width, height, null);
   }

   public BitMatrix encode(String s, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
      if (barcodeFormat != BarcodeFormat.PDF_417) {
         throw new IllegalArgumentException("Can only encode PDF_417, but got " + barcodeFormat);
      }

      PDF417 encoder = new PDF417();
      // Defaults are used when there are no hints: a 30-module margin on every side and error
      // correction level 2.
      int margin = 30;
      int errorCorrectionLevel = 2;
      if (map != null) {
         if (map.containsKey(EncodeHintType.PDF417_COMPACT)) {
            // Hint values are read through toString(), so they may be given either as typed values
            // or as strings. A value that cannot be parsed throws from valueOf, parseInt or
            // Charset.forName.
            encoder.setCompact(Boolean.valueOf(map.get(EncodeHintType.PDF417_COMPACT).toString()));
         }

         if (map.containsKey(EncodeHintType.PDF417_COMPACTION)) {
            encoder.setCompaction(Compaction.valueOf(map.get(EncodeHintType.PDF417_COMPACTION).toString()));
         }

         if (map.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
            // A PDF417_DIMENSIONS key that is present but maps to null fails here with a
            // NullPointerException.
            Dimensions dimensions = Objects.requireNonNull((Dimensions)map.get(EncodeHintType.PDF417_DIMENSIONS));
            encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
         }

         if (map.containsKey(EncodeHintType.MARGIN)) {
            margin = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
         }

         if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            errorCorrectionLevel = Integer.parseInt(map.get(EncodeHintType.ERROR_CORRECTION).toString());
         }

         if (map.containsKey(EncodeHintType.CHARACTER_SET)) {
            encoder.setEncoding(Charset.forName(map.get(EncodeHintType.CHARACTER_SET).toString()));
         }
      }

      encoder.generateBarcodeLogic(s, errorCorrectionLevel);
      byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
      boolean rotated = false;
      // Rotate when the requested orientation differs from the symbol's
      if (height > width != originalScale[0].length < originalScale.length) {
         originalScale = c(originalScale);
         rotated = true;
      }

      // The scale factors are measured against the grid after any rotation. The smaller factor
      // wins, so the symbol fits both requested dimensions.
      int scaleX = width / originalScale[0].length;
      int scaleY = height / originalScale.length;
      if (scaleX < scaleY) {
         scaleY = scaleX;
      }

      // Example: a 100x40 base grid with a 300x100 request gives scaleX 3 and scaleY 2, so the
      // symbol is re-rendered with getScaledMatrix(2, 8), keeping the 1:4 ratio of the base call.
      // A scale of 0 or 1, for example from a zero width, keeps the base grid.
      if (scaleY > 1) {
         byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scaleY, scaleY << 2);
         if (rotated) {
            scaledMatrix = c(scaledMatrix);
         }

         return b(scaledMatrix, margin);
      }

      return b(originalScale, margin);
   }

   private static BitMatrix b(byte[][] bytes, int margin) {
      // Example: a 100x40 grid with margin 30 gives a 160x100 matrix. Byte row 0 lands at y 69 and
      // row 39 at y 30.
      BitMatrix matrix = new BitMatrix(bytes[0].length + 2 * margin, bytes.length + 2 * margin);
      matrix.clear();
      int maxY = matrix.getHeight() - margin;
      int y = 0;

      // Rows are written bottom-up
      for(int i = maxY - 1; y < bytes.length; --i) {
         byte[] bytesRow = bytes[y];

         for(int x = 0; x < bytes[0].length; ++x) {
            if (bytesRow[x] == 1) {
               matrix.set(x + margin, i);
            }
         }

         ++y;
      }

      return matrix;
   }

   // Rotates the matrix by 90 degrees
   private static byte[][] c(byte[][] bytes) {
      // Clockwise rotation: element [i][j] moves to row j, column rows-1-i. Example: in a 2x3
      // grid, [0][0] goes to [0][1] of the 3x2 result.
      byte[][] rotated = new byte[bytes[0].length][bytes.length];

      for(int i = 0; i < bytes.length; ++i) {
         int offset = bytes.length - i - 1;

         for(int j = 0; j < bytes[0].length; ++j) {
            rotated[j][offset] = bytes[i][j];
         }
      }

      return rotated;
   }
}
