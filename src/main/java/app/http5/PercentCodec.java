/*
 * Percent-encodes and decodes text for URLs and paths. The static block builds character sets,
 * among them alphanumerics and path-safe punctuation, which encodePath consults. Decoding goes
 * through percentDecodeRange, reached from decode and decodePercent. Encoding turns chars into
 * charset bytes in a ByteBuf, then drains it byte by byte: encodePath writes each byte as %XY
 * through hexEscape, and percentEncode hands each one to a ByteAppender. Malformed escapes raise
 * DecodeException, rethrown unwrapped through sneakyThrow.
 */
package app.http5;

import kotlin.jvm.functions.Function1;
import app.delivery.util.ArrayHelpers;
import app.delivery.util.SetHelpers;
import app.net.headers.DecodeException;
import app.route.ui.CharsetHolder;
import app.route.ui.StringsUtils;
import buffers.ByteBuf;
import callbacks.ByteAppender;
import collections.ArraySets;
import collections.CollectionUtils;
import collections.ListUtils;
import encoding.EncoderUtils;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Set;
import ranges.CharSpan;
import app.media2.StringBuilderUtils;

public abstract class PercentCodec {
   public static final Set ALPHANUMERIC_BYTES;
   public static final Set ALPHANUMERIC_CHARS;
   public static final ArrayList URL_SAFE_BYTES;
   public static final Set PATH_SAFE_CHARS;
   public static final ArrayList EXTRA_BYTES;

   static {
      // The 62 ASCII letters and digits: a-z, A-Z, then 0-9.
      ArrayList alphanumeric = ListUtils.plus(ListUtils.concat(new CharSpan('a', 'z'), new CharSpan('A', 'Z')), new CharSpan('0', '9'));
      ArrayList alphanumericBytes = new ArrayList<>(CollectionUtils.sizeOrDefault(alphanumeric, 10));
      for (Character ch : (ArrayList<Character>) alphanumeric) {
         // Each char is ASCII, so the byte cast keeps its code; for example, 'a' stays 97.
         alphanumericBytes.add(Byte.valueOf((byte) ch.charValue()));
      }
      ALPHANUMERIC_BYTES = ListUtils.toSet(alphanumericBytes);
      ALPHANUMERIC_CHARS = ListUtils.toSet(ListUtils.plus(ListUtils.concat(new CharSpan('a', 'z'), new CharSpan('A', 'Z')), new CharSpan('0', '9')));
      ListUtils.toSet(ListUtils.plus(ListUtils.concat(new CharSpan('a', 'f'), new CharSpan('A', 'F')), new CharSpan('0', '9')));

      // Reserved and unreserved URL punctuation; its 22 chars become the bytes of URL_SAFE_BYTES.
      Iterable urlChars = ArraySets.setOf(new Character[]{
            ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+'});
      ArrayList urlBytes = new ArrayList<>(CollectionUtils.sizeOrDefault(urlChars, 10));
      for (Character ch : (Iterable<Character>) urlChars) {
         urlBytes.add(Byte.valueOf((byte) ch.charValue()));
      }
      URL_SAFE_BYTES = urlBytes;

      // Punctuation that encodePath leaves unescaped besides alphanumerics; '/' is absent here
      // because encodePath decides it through its mask.
      PATH_SAFE_CHARS = ArraySets.setOf(new Character[]{
            ':', '@', '!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=', '-', '.', '_', '~'});

      SetHelpers.plus(ALPHANUMERIC_CHARS, ArraySets.setOf(new Character[]{
            '!', '#', '$', '&', '+', '-', '.', '^', '_', '`', '|', '~'}));

      Iterable extraChars = (Iterable) ArrayHelpers.of(new Character[]{});
      ArrayList extraBytes = new ArrayList<>(CollectionUtils.sizeOrDefault(extraChars, 10));
      for (Character ch : (Iterable<Character>) extraChars) {
         extraBytes.add(Byte.valueOf((byte) ch.charValue()));
      }
      EXTRA_BYTES = extraBytes;
   }

   /** Returns the value of a hex digit, or -1 when the char is not one. */
   public static final int hexDigitValue(char c) {
      // ':' follows '9', so this branch accepts '0' to '9', and 48 is the code of '0'. The letter
      // branches subtract 55 and 87 so that 'A' and 'a' both give 10; for example, 'f' gives
      // 102-87=15.
      if ('0' <= c && c < ':') {
         return c - 48;
      }
      if ('A' <= c && c < 'G') {
         return c - 55;
      }
      if ('a' <= c && c < 'g') {
         return c - 87;
      }
      return -1;
   }

   /** Decodes percent escapes in s[start, end), and '+' as a space when plusIsSpace is set. */
   public static final String percentDecodeRange(String s, int start, int end, boolean plusIsSpace) {
      try {
         int index = start;
         // Scans for the first char that needs work. If none is found, the loop ends and the range
         // is returned with no builder made.
         while (index < end) {
            char ch = s.charAt(index);
            if (ch != '%' && (!plusIsSpace || ch != '+')) {
               index++;
               continue;
            }
            int length = end - start;
            // Capacity is the range length, or a third of it above 255 chars: 300 chars reserve
            // 100, while 200 chars reserve 200.
            int capacity = length > 255 ? length / 3 : length;
            StringBuilder builder = new StringBuilder(capacity);
            if (index > start) {
               // Copies the untouched prefix before the first escape in one append.
               builder.append(s, start, index);
            }
            byte[] bytes = null;
            while (index < end) {
               char current = s.charAt(index);
               if (plusIsSpace && current == '+') {
                  builder.append(' ');
               } else {
                  if (current == '%') {
                     if (bytes == null) {
                        // Allocated once, at the first escape, with (end-index)/3 slots, the most
                        // escapes that fit in what is left. For example, "%41%42" from 0 to 6
                        // gives 2 slots. Later runs reuse the array from slot 0.
                        bytes = new byte[(end - index) / 3];
                     }
                     int count = 0;
                     // A run of adjacent escapes is gathered into one byte array and decoded
                     // together, not byte by byte.
                     while (index < end && s.charAt(index) == '%') {
                        int lowIndex = index + 2;
                        // An escape needs two chars after '%' inside the range, so a trailing "%4"
                        // throws here.
                        if (lowIndex >= end) {
                           throw new DecodeException(StringBuilderUtils.build(new StringBuilder("Incomplete trailing HEX escape: ")
                                 .append(s.subSequence(index, s.length()).toString()).append("")
                                 .append((Object) s), "", index), 0);
                        }
                        int highIndex = index + 1;
                        int high = hexDigitValue(s.charAt(highIndex));
                        int low = hexDigitValue(s.charAt(lowIndex));
                        // A -1 from hexDigitValue marks a non-hex char, as in "%G1".
                        if (high == -1 || low == -1) {
                           throw new DecodeException("Wrong HEX escape: %" + s.charAt(highIndex) + s.charAt(lowIndex) + "" + s
                                 + "" + index, 0);
                        }
                        // For example, "%2F" gives 2*16+15=47.
                        bytes[count] = (byte) (high * 16 + low);
                        index += 3;
                        count++;
                     }
                     builder.append(StringsUtils.decodeToString(bytes, count, 4));
                     // Skips the index++ below, since each escape has already moved index on by 3.
                     continue;
                  }
                  builder.append(current);
               }
               index++;
            }
            return builder.toString();
         }
         // When no escape is found, the whole string comes back as it is; otherwise the plain
         // substring is returned.
         if (start == 0 && end == s.length()) {
            return s.toString();
         }
         return s.substring(start, end);
      } catch (Throwable thrown) {
         // Rethrows the caught throwable unchanged, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Decodes the whole string; '+' stays a '+'.
    */
   public static String decode(String s) {
      int length = s.length();
      return percentDecodeRange(s, 0, length, false);
   }

   /** Mask bit 1 decodes from the string start, bit 2 to its end, bit 4 leaves '+' as it is. */
   public static String decodePercent(int start, int end, int mask, String s) {
      // For example, mask 6 decodes from start to the string end and keeps '+', while mask 0
      // decodes [start, end) and reads '+' as a space.
      int from = (mask & 1) != 0 ? 0 : start;
      int to = (mask & 2) != 0 ? s.length() : end;
      boolean plusIsSpace = (mask & 4) == 0;
      return percentDecodeRange(s, from, to, plusIsSpace);
   }

   public static final String percentEncode(String s, boolean spaceToPlus) {
      // Encodes the whole string with a fresh encoder into a ByteBuf, then hands each byte to a
      // ByteAppender that writes into builder, passing spaceToPlus along.
      StringBuilder builder = new StringBuilder();
      CharsetEncoder encoder = CharsetHolder.UTF_8.newEncoder();
      int length = s.length();
      ByteBuf buffer = new ByteBuf();
      EncoderUtils.encodeTo(encoder, buffer, s, 0, length);
      forEachByte(buffer, new ByteAppender(builder, spaceToPlus, 2));
      return builder.toString();
   }

   /** Mask bit 1 keeps '/' unescaped. */
   public static String encodePath(int mask, String s) {
      int index = 0;
      // With bit 1 clear, '/' is escaped like any other char.
      boolean encodeSlash = (mask & 1) == 0;
      StringBuilder builder = new StringBuilder();
      Charset charset = CharsetHolder.UTF_8;
      while (index < s.length()) {
         char ch = s.charAt(index);
         // && binds before ||, so '/' is kept only when encodeSlash is false. Alphanumerics and
         // path-safe chars are always kept.
         if (!encodeSlash && ch == '/' || ALPHANUMERIC_CHARS.contains(ch) || PATH_SAFE_CHARS.contains(ch)) {
            builder.append(ch);
            index++;
            continue;
         }
         // Surrogates are encoded together with the following char.
         int charCount = '\ud800' <= ch && ch < '\ue000' ? 2 : 1;
         // A new encoder is made for each escaped char. Chars [index, next) become bytes, and each
         // byte is written as %XY; for example, byte 0x2F becomes %2F.
         CharsetEncoder encoder = charset.newEncoder();
         int next = charCount + index;
         ByteBuf buffer = new ByteBuf();
         EncoderUtils.encodeTo(encoder, buffer, s, index, next);
         while (!buffer.isEmpty()) {
            while (!buffer.isEmpty()) {
               builder.append(hexEscape(buffer.readByte()));
            }
         }
         index = next;
      }
      return builder.toString();
   }

   /**
    * Drains the buffer, calling block with each byte in order; the buffer is empty on return.
    */
   public static final void forEachByte(ByteBuf buffer, Function1 block) {
      while (!buffer.isEmpty()) {
         while (!buffer.isEmpty()) {
            block.invoke(buffer.readByte());
         }
      }
   }

   /** Formats a byte as "%XY" with upper-case hex digits. */
   public static final String hexEscape(byte b) {
      // Masking with 0xff first keeps negative bytes from sign-extending, so high stays within 0
      // to 15.
      int high = (b & 0xff) >> 4;
      if (high >= 0 && high < 10) {
         high += 48;
      } else {
         // Values 10 to 15 map to 'A' to 'F': 10+65-10 is 65, which is 'A'. For example, byte -1
         // gives "%FF" and byte 10 gives "%0A".
         high += 65;
         high = (char) high - 10;
      }
      char highChar = (char) high;
      int low = b & 0xf;
      if (low >= 0 && low < 10) {
         low += 48;
      } else {
         low += 65;
         low = (char) low - 10;
      }
      char[] chars = {'%', highChar, (char) low};
      return new String(chars);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
