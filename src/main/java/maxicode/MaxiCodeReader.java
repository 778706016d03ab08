package maxicode;

import bj.b_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import oi.c_2;
import oi.e_2;
import oi.h_2;
import oi.j_2;
import oi.l_2;
import oi.m_2;
import oi.n_2;

public final class MaxiCodeReader implements j_2 {
   /**
    * A zero-length array shared by all results, since no point locations are reported.
    */
   public static final n_2[] EMPTY_POINTS = new n_2[0];
   public final b_2 decoder = new b_2(0);

   @Override
   public final l_2 a(oi.b_2 bitmap, Map hints) throws c_2, e_2, h_2 {
      ui.b_2 matrix = bitmap.a();
      // left starts at matrix.a and top starts at the height, so the first set bit found lowers
      // both; right and bottom start at -1, so that bit also raises them.
      int left = matrix.a;
      int height = matrix.b;
      int right = -1;
      int top = height;
      int bottom = -1;

      // Find the bounding rectangle of all set bits
      for(int y = 0; y < height; y++) {
         // Each row spans matrix.c ints of matrix.d, and each int covers 32 pixels, so a bit's x
         // position is word * 32 + bit.
         for(int word = 0; word < matrix.c; word++) {
            int bits = matrix.d[matrix.c * y + word];
            if(bits != 0) {
               if(y < top) {
                  top = y;
               }

               if(y > bottom) {
                  bottom = y;
               }

               int wordStart = word << 5;
               // The word is scanned only when it could lie left of the current minimum.
               if(wordStart < left) {
                  int bit;
                  // Shifting left by 31 - bit keeps only bits 0 to bit, so the loop stops at the
                  // lowest set bit. For bits = 8, the shifts by 31, 30 and 29 give 0, and bit 3
                  // stops the loop.
                  for(bit = 0; bits << 31 - bit == 0; bit++) {
                  }

                  int candidate = bit + wordStart;
                  if(candidate < left) {
                     left = candidate;
                  }
               }

               if(wordStart + 31 > right) {
                  int bit;
                  // Counting down, bits >>> bit first becomes non-zero at the highest set bit (bit
                  // 3 for 8). Neither loop can run past the word, because bits is non-zero here.
                  for(bit = 31; bits >>> bit == 0; bit--) {
                  }

                  int candidate = wordStart + bit;
                  if(candidate > right) {
                     right = candidate;
                  }
               }
            }
         }
      }

      int[] rectangle;
      // With no set bits, right and bottom stay -1, so no rectangle forms and the method throws
      // h_2.c.
      if(right >= left && bottom >= top) {
         rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
      } else {
         rectangle = null;
      }

      if(rectangle == null) {
         throw h_2.c;
      }

      int rectLeft = rectangle[0];
      int rectTop = rectangle[1];
      int rectWidth = rectangle[2];
      int rectHeight = rectangle[3];
      // Sample the 30x33 module grid; odd rows are shifted by half a module
      int[] rows = new int[33];
      for(int row = 0; row < 33; row++) {
         // Samples each row's centre line: for rectHeight 66, row 0 reads y = rectTop + 1 and row
         // 1 reads y = rectTop + 3.
         int sampleY = (rectHeight / 2 + row * rectHeight) / 33 + rectTop;

         for(int column = 0; column < 30; column++) {
            int offset = rectWidth / 2 + column * rectWidth;
            // For rectWidth 60, column 0 reads x offset 1 on even rows and 2 on odd rows. Column
            // 29 on an odd row computes 60, which is clamped to 59 so the sample stays inside the
            // rectangle.
            if(matrix.b(Math.min(((row & 1) * rectWidth / 2 + offset) / 30, rectWidth - 1) + rectLeft, sampleY)) {
               // column never exceeds 29, so column / 32 is 0 and each sampled row fits in the
               // single int rows[row].
               rows[column / 32 + row] |= 1 << (column & 31);
            }
         }
      }

      b_2 decoder = this.decoder;
      byte[] codewords = new byte[144];

      for(int row = 0; row < 33; row++) {
         int[] bitNumbers = bj.a_2.a[row];

         for(int column = 0; column < 30; column++) {
            int bitNumber = bitNumbers[column];
            // Entries below zero are skipped; each other set module adds one bit to a codeword.
            if(bitNumber >= 0 && (rows[column / 32 + row] >>> (column & 31) & 1) != 0) {
               // Six bits per codeword, most significant first: bit number 13 sets bit 4 (value
               // 16) of codeword 2.
               codewords[bitNumber / 6] |= (byte)(1 << 5 - bitNumber % 6);
            }
         }
      }

      decoder.a(codewords, 0, 10, 10, 0);
      // The mode comes from the low four bits of codeword 0, read after the first ten codewords
      // have been passed to the decoder.
      int mode = codewords[0] & 15;
      byte[] resultBytes;
      // Modes 2, 3 and 4 use blocks of 84 and 40 starting at codeword 20, mode 5 uses 68 and 56,
      // and any other mode is rejected with e_2.a().
      if(mode != 2 && mode != 3 && mode != 4) {
         if(mode != 5) {
            throw e_2.a();
         }

         decoder.a(codewords, 20, 68, 56, 1);
         decoder.a(codewords, 20, 68, 56, 2);
         resultBytes = new byte[78];
      } else {
         decoder.a(codewords, 20, 84, 40, 1);
         decoder.a(codewords, 20, 84, 40, 2);
         resultBytes = new byte[94];
      }

      // The result keeps codewords 0 to 9 and then continues from codeword 20, skipping 10 to 19.
      // Mode 4 gives 10 + 84 = 94 bytes, and mode 5 gives 10 + 68 = 78.
      System.arraycopy(codewords, 0, resultBytes, 0, 10);
      System.arraycopy(codewords, 20, resultBytes, 10, resultBytes.length - 10);
      StringBuilder builder = new StringBuilder(144);
      if(mode == 2 || mode == 3) {
         String postalCode;
         if(mode == 2) {
            int postalNumber = bj.a_2.a(resultBytes, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
            // The six-bit field sets how many zeros of the pattern are used, so a length of 5 and
            // a number of 1234 print as 01234.
            postalCode = (new DecimalFormat("0000000000".substring(0, bj.a_2.a(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})))).format(postalNumber);
         } else {
            String[] sets = bj.a_2.b;
            // Mode 3 builds a six-character code in which each character is picked from sets[0] by
            // a six-bit index.
            postalCode = String.valueOf(new char[]{sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})), sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{33, 34, 35, 36, 25, 26})), sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{27, 28, 29, 30, 19, 20})), sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{21, 22, 23, 24, 13, 14})), sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{15, 16, 17, 18, 7, 8})), sets[0].charAt(bj.a_2.a(resultBytes, new byte[]{9, 10, 11, 12, 1, 2}))});
         }

         NumberFormat threeDigits = new DecimalFormat("000");
         String country = threeDigits.format(bj.a_2.a(resultBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
         String service = threeDigits.format(bj.a_2.a(resultBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
         // Modes 2 and 3 take their text from index 10 of resultBytes, while modes 4 and 5 take it
         // from index 1.
         builder.append(bj.a_2.b(resultBytes, 10, 84));
         if(builder.toString().startsWith("[)>\u001e01\u001d")) {
            // If the text starts with this seven-character prefix, the postal code, country and
            // service go in at offset 9; otherwise they go at the very start. Each field is
            // followed by the group separator U+001D.
            builder.insert(9, postalCode + "\u001d" + country + "\u001d" + service + "\u001d");
         } else {
            builder.insert(0, postalCode + "\u001d" + country + "\u001d" + service + "\u001d");
         }
      } else if(mode != 4) {
         if(mode == 5) {
            // Only mode 5 reaches this point, because every mode other than 2 to 5 was rejected
            // earlier.
            builder.append(bj.a_2.b(resultBytes, 1, 77));
         }
      } else {
         builder.append(bj.a_2.b(resultBytes, 1, 93));
      }

      String text = builder.toString();
      String errorCorrectionLevel = String.valueOf(mode);
      l_2 result = new l_2(text, resultBytes, EMPTY_POINTS, oi.a_2.MAXICODE);
      if(errorCorrectionLevel != null) {
         // The mode number, as text, is what gets stored as the error-correction level.
         result.b(m_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
      }

      return result;
   }

   @Override
   public final void reset() {
   }
}
