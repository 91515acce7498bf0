/*
 * Encodes text as a Data Matrix symbol and scales it into a BitMatrix of the requested size. The
 * pipeline runs in a fixed order: a high-level encoder turns the text into codewords, SymbolInfo
 * picks a symbol that fits them, ECC200 error correction is appended, and DefaultPlacement lays
 * the result out as a grid of data modules. The loop then copies that grid into a full-symbol
 * matrix, framing each data region with solid and alternating border lines. Finally each set
 * module is drawn as a square block, centered in the requested size.
 */
package com.google.zxing.h;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Dimension;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

import java.util.Map;

public final class a implements Writer {
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
      return encode(contents, format, width, height, null);
   }

   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
      // Empty contents are rejected before the format is checked, so a call with empty text and
      // the wrong format reports the empty text.
      if (contents.isEmpty()) {
         throw new IllegalArgumentException("Found empty contents");
      } else if (format != BarcodeFormat.DATA_MATRIX) {
         throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + String.valueOf(format));
      } else if (width < 0 || height < 0) {
         throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
      } else {
         // With no hints, any symbol shape and any size are allowed. A hint that is present but
         // maps to null leaves these defaults in place.
         SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
         Dimension minSize = null;
         Dimension maxSize = null;
         if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint)hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
               shape = requestedShape;
            }

            Dimension requestedMinSize = (Dimension)hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
               minSize = requestedMinSize;
            }

            Dimension requestedMaxSize = (Dimension)hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
               maxSize = requestedMaxSize;
            }
         }

         String encodedString = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
         // The final true makes lookup throw instead of returning null when no symbol size fits
         // the codeword count within the shape and size limits.
         SymbolInfo symbolInfo = SymbolInfo.lookup(encodedString.length(), shape, minSize, maxSize, true);
         String codewords = ErrorCorrection.encodeECC200(encodedString, symbolInfo);
         DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
         placement.place();
         int symbolWidth = symbolInfo.getSymbolDataWidth();
         int symbolHeight = symbolInfo.getSymbolDataHeight();
         // This matrix is the size of the whole symbol, borders included. matrixX and matrixY are
         // write cursors that advance one cell per write, so the border and data writes below must
         // stay in this order to fill it exactly.
         com.google.zxing.j.b.b matrixContentBits = new com.google.zxing.j.b.b(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
         int matrixY = 0;

         // Example: a symbol with one 8x8 data region (10x10 overall). At y=0 the alternating top
         // row goes to matrixY 0. Each data row then writes 1 solid cell, 8 data cells and 1
         // alternating cell, giving 10 cells. After y=7 the solid bottom row goes to matrixY 9,
         // which fills all 10 rows.
         for(int y = 0; y < symbolHeight; ++y) {
            int matrixX;
            // Alignment row above each row of data regions
            if (y % symbolInfo.matrixHeight == 0) {
               matrixX = 0;

               for(int x = 0; x < symbolInfo.getSymbolWidth(); ++x) {
                  matrixContentBits.g(matrixX, matrixY, x % 2 == 0);
                  ++matrixX;
               }

               ++matrixY;
            }

            matrixX = 0;

            for(int x = 0; x < symbolWidth; ++x) {
               // Solid column at the left edge of each data region
               if (x % symbolInfo.matrixWidth == 0) {
                  matrixContentBits.g(matrixX, matrixY, true);
                  ++matrixX;
               }

               matrixContentBits.g(matrixX, matrixY, placement.getBit(x, y));
               ++matrixX;
               int regionWidth = symbolInfo.matrixWidth;
               // Alternating column at the right edge of each data region
               if (x % regionWidth == regionWidth - 1) {
                  // The value depends on the data row y, not on matrixY, so the right edge
                  // alternates starting with a set cell on the first data row of the symbol.
                  matrixContentBits.g(matrixX, matrixY, y % 2 == 0);
                  ++matrixX;
               }
            }

            ++matrixY;
            int regionHeight = symbolInfo.matrixHeight;
            // Solid row below each row of data regions
            if (y % regionHeight == regionHeight - 1) {
               matrixX = 0;

               for(int x = 0; x < symbolInfo.getSymbolWidth(); ++x) {
                  matrixContentBits.g(matrixX, matrixY, true);
                  ++matrixX;
               }

               ++matrixY;
            }
         }

         int inputWidth = matrixContentBits.e();
         int inputHeight = matrixContentBits.d();
         // Taking the maximum means a request smaller than the symbol never shrinks it. If either
         // requested dimension is too small, one of the two quotients is 1, so the scale is 1.
         int outputWidth = Math.max(width, inputWidth);
         int outputHeight = Math.max(height, inputHeight);
         int scale = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
         // Example: a 10x10 symbol with a 45x32 request gives scale min(4, 3) = 3, leftPadding (45
         // - 30) / 2 = 7 and topPadding (32 - 30) / 2 = 1.
         int leftPadding = (outputWidth - inputWidth * scale) / 2;
         int topPadding = (outputHeight - inputHeight * scale) / 2;
         BitMatrix output;
         // A request must fit the symbol in both dimensions to be honored. Otherwise the output is
         // exactly the symbol size with no padding, and the scale is 1 as shown above.
         if (height >= inputHeight && width >= inputWidth) {
            output = new BitMatrix(width, height);
         } else {
            output = new BitMatrix(inputWidth, inputHeight);
            leftPadding = 0;
            topPadding = 0;
         }

         output.clear();
         int inputY = 0;

         // Each set module in row inputY becomes a scale x scale block, and outputX and outputY
         // step by scale so the blocks tile without gaps.
         for(int outputY = topPadding; inputY < inputHeight; outputY += scale) {
            int outputX = leftPadding;

            for(int x = 0; x < inputWidth; ++x) {
               if (matrixContentBits.b(x, inputY) == 1) {
                  output.setRegion(outputX, outputY, scale, scale);
               }

               outputX += scale;
            }

            ++inputY;
         }

         return output;
      }
   }
}
