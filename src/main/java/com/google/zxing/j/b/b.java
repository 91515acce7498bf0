/*
 * Stores a width by height grid of bytes, indexed by row and then column. Any byte value can be
 * stored, and it can be set from an int or from a boolean (1 or 0). toString draws set cells as "
 * 1", cleared cells as " 0" and any other value as two spaces, one line per row.
 */
package com.google.zxing.j.b;

import java.util.Arrays;

public final class b {
   /**
    * Holds the cells row-major as [y][x]; b is the width and c is the height.
    */
   private final byte[][] a;
   private final int b;
   private final int c;

   public b(int width, int height) {
      this.a = new byte[height][width];
      this.b = width;
      this.c = height;
   }

   public void a(byte value) {
      byte[][] rows = this.a;
      int rowCount = rows.length;

      for(int row = 0; row < rowCount; ++row) {
         Arrays.fill(rows[row], value);
      }

   }

   public byte b(int x, int y) {
      return this.a[y][x];
   }

   /**
    * Returns the backing array itself, so writes through it change this grid.
    */
   public byte[][] c() {
      return this.a;
   }

   public int d() {
      return this.c;
   }

   public int e() {
      return this.b;
   }

   /**
    * Only the low 8 bits of value are kept by the byte cast.
    */
   public void f(int x, int y, int value) {
      this.a[y][x] = (byte)value;
   }

   public void g(int x, int y, boolean value) {
      this.a[y][x] = (byte)(value ? 1 : 0);
   }

   public String toString() {
      StringBuilder result = new StringBuilder(this.b * 2 * this.c + 2);
      int y = 0;

      for(int rowCount = this.c; y < rowCount; ++y) {
         byte[] bytesY = this.a[y];
         int x = 0;

         for(int columnCount = this.b; x < columnCount; ++x) {
            byte value = bytesY[x];
            String cell;
            if (value == 0) {
               cell = " 0";
            } else if (value != 1) {
               cell = "  ";
            } else {
               cell = " 1";
            }

            result.append(cell);
         }

         result.append('\n');
      }

      return result.toString();
   }
}
