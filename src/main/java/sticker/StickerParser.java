/*
 * Turns a raw scanned sticker string into a ConnectRetryLambda record, or into null after logging
 * an error, following the prefixes and flags of a StickerFormat. parseSticker first remaps
 * characters, then splits off and checks the prefix, then reads either the legacy semicolon-only
 * layout or the newer layout with a bracketed optional block and a trailing checksum. The static
 * helpers do the work: decodeBase reads positional base-N numbers, decodeWithCheckDigit adds a
 * three-symbol CRC check on top of it, checkCrc16 computes a table-driven CRC-16 and compares it,
 * and parseDate reads six-digit dates into SimpleDate. No state is kept between calls.
 */
package sticker;

import app.route.ui.StringUtils2;

import app.route.ui.AsciiEncoder;

import app.delivery.util.ActionList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ui.window.Log2;

/**
 * StickerParser — парсер стикеров.
 * Поддерживает:
 * - новый формат (основная часть, необязательная часть в скобках и CRC16 полной строки)
 * - старый формат без скобок, если формат стикера это допускает
 */
public abstract class StickerParser {

    public static final int ZERO = 0;

    static {
        ActionList.listOf(new StickerFormat[]{});
    }

    /**
     * Every rejected input returns null after a log line, except a main block that does not split
     * into exactly five fields, which throws IllegalArgumentException. Optional fields are layered
     * onto the record one copyWith call at a time, and an empty field simply skips its call.
     */
    public static ConnectRetryLambda parseSticker(String rawSticker, StickerFormat format){
        String sticker = rawSticker;

        // Input not starting with '$' is remapped character by character, while '$'-prefixed input
        // is used unchanged.
        if (!AsciiEncoder.startsWith( rawSticker, "$", false )) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for (int n = rawSticker.length(); i < n; i++) {
                final char c = rawSticker.charAt(i);
                final String cp1251Map = "\u0424\u0418\u0421\u0412\u0423\u0410\u041f\u0420\u0428\u041e\u041b\u0414\u042c\u0422\u0429\u0417\u0419\u041a\u042b\u0415\u0413\u041c\u0426\u0427\u041d\u042f\u0444\u0438\u0441\u0432\u0443\u0430\u043f\u0440\u0448\u043e\u043b\u0434\u044c\u0442\u0449\u0437\u0439\u043a\u044b\u0435\u0433\u043c\u0446\u0447\u043d\u044f0123456789+.;\u0436\u0416\"\u2116:-";
                // '!', '(' and ')' are copied before the table lookup, so the bracket structure
                // read later survives the remapping.
                if (StringUtils2.containsChar("!()", c)) {
                    builder.append(c);
                } else {
                    // The source table and the target string both hold 71 symbols, so a character
                    // found at index k in cp1251Map becomes the target character at index k.
                    // Anything not found is kept as is.
                    int mapIndex = StringUtils2.indexOf(cp1251Map, c, 0, 6);
                    if (mapIndex >= 0 && mapIndex < 71) {
                        final char localized = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/$;:@#^-".charAt(mapIndex);
                        builder.append(localized);
                    } else {
                        builder.append(c);
                    }
                }
            }
            sticker = builder.toString();

        }

        String processedSticker = sticker;
        // Input starting with the format's lower prefix has its letter case swapped and ':' turned
        // into ';', so it reaches the same case and separators as other input before the prefix is
        // compared.
        if (AsciiEncoder.startsWith( processedSticker, format.getLowerPrefix(), false )) {
            StringBuilder builder = new StringBuilder();

            int x = 0;
            for (int s = processedSticker.length(); x < s; x++) {
                char c = processedSticker.charAt(x);
                if (Character.isUpperCase(c) && Character.isLetter(c)) {
                    builder.append(Character.toLowerCase(c));
                } else if (Character.isLowerCase(c) && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c));
                } else if (c == ':') {
                    builder.append(';');
                } else {
                    builder.append(c);
                }
            }

            processedSticker = builder.toString();
        }


        // Everything before the first ';' is the prefix and must equal the format's expected
        // prefix exactly. The rest is the payload that both layouts read.
        int firstSemicolon = StringUtils2.indexOf(processedSticker, ';', 0, 6);
        if (firstSemicolon < 0) {
            Log2.error("No separator ';' found in: " + processedSticker);
            return null;
        }
        String prefix = processedSticker.substring(0, firstSemicolon);
        if (!prefix.equals( format.getExpectedPrefix() )) {
            Log2.error("Prefix mismatch: expected " + format.getExpectedPrefix() + ", got " + prefix);
            return null;
        }
        String payload = processedSticker.substring(firstSemicolon + 1);
        // Bracket positions choose the layout: no '(' selects the legacy branch when the format
        // allows it, and a '(' before a ')' marks the optional block.
        int openBracket = StringUtils2.indexOf(payload, '(', 0, 6);
        int closeBracket = StringUtils2.indexOf(payload, ')', 0, 6);

        // Форм: старый формат без скобок
        if (format.getIsLegacySupported() && openBracket < 0) {
            // Legacy fields by index: 1 is a four-symbol field, 2 must parse to version 1, 3 is
            // the encoded code, 4 is the tare type, and 5 to 10 are optional values. Index 0 is
            // not read.
            List<String> parts = StringUtils2.split( payload, new String[]{";" }, 6);
            if (parts.size() >= 7) {
                if (parts.size() >= 6) {
                    String createdAt = (String) parts.get(1);
                    String crc16Hex = (String) parts.get(2);
                    String fullCode = (String) parts.get(3);
                    String type = (String) parts.get(4);

                    if (createdAt.length() == 4) {
                        Integer version = AsciiEncoder.parseIntOrNull(crc16Hex);
                        if (version != null && version == 1) {
                            if (format.getAllowedTareTypes().contains(type)) {
                                long code;
                                try {
                                     // The check-digit decode uses the 64-symbol alphabet extended
                                     // by '#'. If it throws, the code is read as a plain base-64
                                     // number instead.
                                     code = decodeWithCheckDigit( fullCode, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/#");
                                } catch (Exception e) {
                                    code = decodeBase( fullCode, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
                                }


                                // The record is tagged with the lower-case format name plus
                                // "-legacy", e.g. TE gives "te-legacy".
                                ConnectRetryLambda base = new ConnectRetryLambda(type, code, format.name().toLowerCase(Locale.ROOT) + "-legacy");
                                // Each present, non-empty optional field fills one copyWith slot,
                                // with nulls in the other slots and a per-slot constant that the
                                // new-format branch repeats for the same slot. Indices 5, 9 and 10
                                // go through normalizeField, 6 goes through parseDate, and 7 and 8
                                // are passed as raw text.
                                if (!(parts.size() < 6) && ((CharSequence) parts.get(5)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, AsciiEncoder.normalizeField((String) parts.get(5)), null, null, null, null, null, 507);
                                }

                                if (!(parts.size() < 7) && ((CharSequence) parts.get(6)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, parseDate((String) parts.get(6)), null, null, null, null, 503);
                                }

                                if (!(parts.size() < 8) && ((CharSequence) parts.get(7)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, (String) parts.get(7), null, null, null, 495);
                                }

                                if (!(parts.size() < 9) && ((CharSequence) parts.get(8)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, null, (String) parts.get(8), null, null, 479);
                                }

                                if (!(parts.size() < 10) && ((CharSequence) parts.get(9)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, null, null, AsciiEncoder.normalizeField((String) parts.get(9)), null, 447);
                                }

                                if (!(parts.size() < 11) && ((CharSequence) parts.get(10)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, null, null, null, AsciiEncoder.normalizeField((String) parts.get(10)), 383);
                                }

                                return base;

                            } else {
                                Log2.error(  "Unsupported tare type: " + type );
                                return null;
                            }
                        } else {
                            Log2.error(  "Unsupported version: " + crc16Hex + " (must be 1)");
                            return null;
                        }
                    } else {
                        Log2.error(  "RND length mismatch: expected 4, got " + ((CharSequence) createdAt).length());
                        return null;
                    }
                } else {
                    Log2.error(  "Legacy sticker too short: " + parts.size());
                    return null;
                }
            }
        }
        // Форм: новый формат
        String mainPayload;
        String crc16Part;
        // The optional block is split out only when the format allows it and both brackets appear
        // in order. For example, payload "M(a;b)XY" gives main "M", optional "a;b" and checksum
        // text "XY". Otherwise the whole payload is the main block, and the optional block and
        // checksum are empty.
        if (format.getHasOptionalPart() && openBracket >= 0 && closeBracket > openBracket) {
            mainPayload = payload.substring(0, openBracket);
            crc16Part = payload.substring(closeBracket + 1);
            payload = payload.substring(openBracket + 1, closeBracket);
        } else {
            mainPayload = payload;
            payload = "";
            crc16Part = "";
        }

        // Main block fields are: 0 the checksum text, 1 a four-symbol field, 2 the version, 3 the
        // encoded code and 4 the tare type. Any count other than five throws instead of returning
        // null.
        List<String> mainParts = StringUtils2.split( mainPayload, new String[]{";" }, 6);
        if (mainParts.size() != 5) {
            String message = "Expected 5 parts in main, got " + mainParts.size() + ": " + mainParts;
            throw new IllegalArgumentException(String.valueOf(message));
        } else {
            String crc16Str = (String) mainParts.get(0);
            String createdAtPart = (String) mainParts.get(1);
            String crc16HexPart = (String) mainParts.get(2);
            String mainCode = (String) mainParts.get(3);
            String type = (String) mainParts.get(4);

            Integer version = AsciiEncoder.parseIntOrNull(crc16HexPart);
            if (version != null && version == 1) {
                if (createdAtPart.length() == 4) {
                    // Проверить CRC16 основного блока
                    String mainBlock =  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/" ;
                    // The checksum text is read as a base-64 number. A result of 0 is rejected,
                    // whether it comes from empty text, an invalid character or a literal zero
                    // such as "A".
                    long crc16 = decodeBase( crc16Str, mainBlock);
                    if (crc16 != 0) {
                        // The CRC covers fields 1 to 4 rejoined with ';' and leaves out field 0
                        // itself. For main "Q;abcd;1;CODE;T" it is computed over "abcd;1;CODE;T".
                        if (checkCrc16(crc16, String.join(";", mainParts.subList(1, 5)))) {
                            // Декодирование кода
                            String code ="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
                            // The code goes through the three-symbol check described at
                            // decodeWithCheckDigit, which yields 0 when that check fails.
                            long packedCode = decodeWithCheckDigit( mainCode, code);

                            // Валидация типа тары
                            if (format.getAllowedTareTypes().contains(type)) {
                                // Создание базового стикера
                                ConnectRetryLambda base = new ConnectRetryLambda(type, packedCode, format.name().toLowerCase(Locale.ROOT));

                            // Необязательные поля в скобках
                             if (payload.length() > 0) {
                              // Positions 0 to 5 of the bracketed block fill the same copyWith
                              // slots as legacy indices 5 to 10. An empty position, such as the
                              // middle of "a;;c", skips its call.
                              List<String> rawParts = StringUtils2.split(payload, new String[]{";" }, 6);
                              if (rawParts.size() >= 1 && ((CharSequence) rawParts.get(0)).length() > 0) {
                                 base = ConnectRetryLambda.copyWith(base, AsciiEncoder.normalizeField((String) rawParts.get(0)),
                                        null, null, null, null, null, 507);
                                 }
                              if (rawParts.size() >= 2 && ((CharSequence) rawParts.get(1)).length() > 0) {
                                 base = ConnectRetryLambda.copyWith(base, null, parseDate((String) rawParts.get(1)),
                                        null, null, null, null, 503);
                                  }
                                if (rawParts.size() >= 3 && ((CharSequence) rawParts.get(2)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, (String) rawParts.get(2),
                                        null, null, null, 495);
                                        }
                                if (rawParts.size() >= 4 && ((CharSequence) rawParts.get(3)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, null, (String) rawParts.get(3),
                                        null, null, 479);
                                         }
                               if (rawParts.size() >= 5 && ((CharSequence) rawParts.get(4)).length() > 0) {
                                    base = ConnectRetryLambda.copyWith(base, null, null, null, null,
                                       AsciiEncoder.normalizeField((String) rawParts.get(4)), null, 447);
                                        }

                             if (rawParts.size() >= 6 && ((CharSequence) rawParts.get(5)).length() > 0) {
                                 base = ConnectRetryLambda.copyWith(base, null, null, null, null, null,
                                        AsciiEncoder.normalizeField((String) rawParts.get(5)), 383);
                                 }
                             }

                                // Проверить CRC16 полной строки
                                String fullCode = mainPayload + "(" + payload + ")";
                                // The trailing checksum is the optional text after ')' and stays 0
                                // when absent. The full CRC runs over the main block plus the
                                // bracketed block rebuilt with its brackets, so text after ')' is
                                // outside it.
                                long crc16Full = (0L);
                                if (crc16Part.length() > 0) {
                                    crc16Full = decodeBase( crc16Part, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
                                }

                                // The full checksum is enforced only when some optional position
                                // is non-empty. A sticker with no brackets, or with only
                                // separators such as "(;;)", is accepted on the main CRC alone.
                                boolean hasOptionalParts = false;
                                Iterable optionalParts = (Iterable)StringUtils2.split(payload, new String[]{ ";" }, 6);
                                if (!(optionalParts instanceof Collection) || !((Collection) optionalParts).isEmpty()) {
                                    Iterator iterator = optionalParts.iterator();

                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        String part = (String) element;
                                        if (((CharSequence) part).length() > 0) {
                                            hasOptionalParts = true;
                                            break;
                                        }
                                    }
                                }

                                if (!hasOptionalParts) {
                                    return base;
                                } else if (!checkCrc16( crc16Full, fullCode)) {
                                    Log2.error(  "Full sticker CRC mismatch");
                                    return null;
                                } else {
                                    return base;
                                }
                            } else {
                                Log2.error(  "Unsupported tare type: " + type+ " (expected one of " +format.getAllowedTareTypes() + ")");
                                return null;
                            }
                        } else {
                            Log2.error( "Main part CRC mismatch");
                            return null;
                        }
                    } else {
                        Log2.error( "Cannot decode main CRC: " +crc16Str);
                        return null;
                    }
                } else {
                    Log2.error(  "RND length mismatch: expected 4, got " + ((CharSequence) createdAtPart).length());
                    return null;
                }
            } else {
                Log2.error( "Unsupported version: " + crc16HexPart + " (must be 1)");
                return null;
            }
        }
    }


    /**
     * Reads a six-character string as three two-digit numbers (day, month, year) with no range
     * check. For example, "050324" gives day 5, month 3, year 24. Any other length, or a part that
     * parseIntOrNull rejects, returns null.
     */
    public static SimpleDate parseDate(String dateStr) {
        if (dateStr.length() != 6) return null;

        Integer day = AsciiEncoder.parseIntOrNull( dateStr.substring(0, 2) );
        if (day == null) return null;

        Integer month = AsciiEncoder.parseIntOrNull( dateStr.substring(2, 4));
        if (month == null) return null;

        Integer year = AsciiEncoder.parseIntOrNull( dateStr.substring(4, 6) );
        if (year == null) return null;

        return new SimpleDate(day, month, year);
    }
    /**
     * Reads value as a number whose most significant digit comes first, each digit being its
     * position in alphabet. With the 64-symbol alphabet, "BA" is 1*64+0 = 64. Empty input and any
     * character outside the alphabet both give 0. With 64 symbols, more than ten characters need
     * over 63 bits and the long wraps.
     */
    public static long decodeBase(String value, String alphabet) {
        if (value.length() == 0) return 0L;

        long result = 0L;
        boolean hasInvalidChar = false;

        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            int index = StringUtils2.indexOf(alphabet, ch, 0, 6 );

            if (index < 0) {
                hasInvalidChar = true;
                break;
            }

            result = result * alphabet.length() + index;
        }

        return hasInvalidChar ? 0L : result;
    }

    /**
     * The last three symbols form a check value: its low two bits must equal the main part's
     * length mod 4, and its remaining bits must equal the CRC-16 of the main part. Only then is
     * the main part decoded. Input shorter than three symbols, a zero check value or any mismatch
     * returns 0. For example, "ABCDEF" splits into "ABC" and "DEF". "DEF" decodes to 3*4096+4*64+5
     * = 12549, whose low bits are 1, while "ABC" has length 3, so 0 is returned.
     */
    public static long decodeWithCheckDigit(String value, String alphabet) {
        long value2 = 0L;
        if (value.length() >= 3) {
            String mainPart = value.substring(0, value.length() - 3);
            String checkPart = value.substring(value.length() - 3);
            long checkValue = decodeBase(checkPart, alphabet);

            if (checkValue != value2) {
                int mod4 = (int) (checkValue & 3L);
                if (mod4 == mainPart.length() % 4) {
                    if (checkCrc16(checkValue >>> 2, mainPart)) {
                        long code = decodeBase(mainPart, alphabet);
                        // -(~code + 1) negates code twice in two's complement, so it equals code.
                        return -(~code + 1);
                    }
                }
            }
        }

        return value2;
    }

    public static boolean checkCrc16(long expected, String data) {
        // The 256-entry table for the reflected polynomial 0x8408 is rebuilt on every call. The
        // CRC then starts at 0xFFFF and is XORed with 0xFFFF at the end.
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int value = i;
            for (int j = 0; j < 8; j++) {
                int bit = value & 1;
                value >>= 1;
                if (bit == 1) {
                    value ^= 0x8408;
                }
            }
            table[i] = value;
        }

        int crc = 0xFFFF;
        byte[] dataBytes = AsciiEncoder.toBytes( data);

        for (byte b : dataBytes) {
            int byteValue = b & 0xFF;
            // Each byte is XORed with the low byte of the running CRC to pick a table entry, and
            // the CRC is shifted right by eight before the entry is mixed in. The mask keeps it
            // within 16 bits.
            int index = (crc ^ byteValue) & 0xFF;
            crc = (crc >> 8) ^ table[index];
            crc &= 0xFFFF;
        }

        crc = crc ^ 0xFFFF;
        // expected is cast to int and crc lies in 0..0xFFFF, so only an expected value whose int
        // cast falls in that range can match.
        return crc == (int) expected;
    }
}
