/*
 * Bundles many string checks behind one Kotlin function object, choosing the check by the kind
 * fixed at construction. A caller builds an instance with a kind and passes it wherever a
 * Function1 is expected. Each invoke casts its argument to String, rejects null through the
 * getClass call and returns a Boolean. Every check is either a per-character scan (all digits, or
 * all letters or digits) or a full-string regex match. Patterns are compiled afresh on each call,
 * so no state is kept between calls.
 */
package app.input;

import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternValidators implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default digit-only check.
     */
    public final int kind;

    public PatternValidators(int kind) {
        this.kind = kind;
    }

    /**
     * A non-String argument throws ClassCastException and null throws NullPointerException at the
     * getClass call; each branch yields a Boolean, with the bare true and false autoboxed.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only kind 2 uses valid; it stays false unless that length-and-character scan finishes
        // cleanly.
        boolean valid = false;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass serves only as a null check. The loop returns false on the first
                // non-digit, so an empty string passes with true; Character.isDigit also accepts
                // non-ASCII Unicode digits, not only 0 to 9.
                str.getClass();
                for (int i = 0; i < str.length(); i++) {
                    if (!Character.isDigit(str.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 1:
                String jmbg = (String) obj;
                jmbg.getClass();
                // matches() must consume the whole input: exactly 2 digits, 4 uppercase ASCII
                // letters, then 20 digits, 26 characters in all, so lowercase letters or a space
                // anywhere fail. Kind 7 uses the identical pattern.
                Pattern pattern = Pattern.compile("^\\d{2}[A-Z]{4}\\d{20}$");
                pattern.getClass();
                return Boolean.valueOf(pattern.matcher(jmbg).matches());
            case 2:
                String it = (String) obj;
                it.getClass();
                // Lengths 12 to 34 inclusive reach the scan, and a 35-character string is rejected
                // before it; isLetterOrDigit admits Unicode letters as well, while a hyphen or
                // space stops the scan.
                if (12 <= it.length() && it.length() < 35) {
                    int i = 0;
                    while (true) {
                        if (i >= it.length()) {
                            valid = true;
                            break;
                        } else if (!Character.isLetterOrDigit(it.charAt(i))) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                return Boolean.valueOf(valid);
            // Same digit-only scan as kind 0; kinds 5, 6, 9, 11, 12, 14, 16 through 20, 22 through
            // 24, 28 and the default repeat it unchanged.
            case 3:
                String i_OIBErrors = (String) obj;
                i_OIBErrors.getClass();
                for (int i = 0; i < i_OIBErrors.length(); i++) {
                    if (!Character.isDigit(i_OIBErrors.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 4:
                CharSequence input = (String) obj;
                input.getClass();
                // Exactly two ASCII letters of either case followed by seven digits, nine
                // characters in all: "ab1234567" passes and "ab123456" does not.
                Pattern regex = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                regex.getClass();
                Matcher matches = regex.matcher(input);
                return Boolean.valueOf(matches.matches());
            case 5:
                String docNum = (String) obj;
                docNum.getClass();
                for (int i = 0; i < docNum.length(); i++) {
                    if (!Character.isDigit(docNum.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 6:
                String text = (String) obj;
                text.getClass();
                for (int i = 0; i < text.length(); i++) {
                    if (!Character.isDigit(text.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 7:
                String jmbg2 = (String) obj;
                jmbg2.getClass();
                Pattern pattern2 = Pattern.compile("^\\d{2}[A-Z]{4}\\d{20}$");
                pattern2.getClass();
                return Boolean.valueOf(pattern2.matcher(jmbg2).matches());
            case 8:
                String str2 = (String) obj;
                str2.getClass();
                // 2 digits, 3 uppercase letters and 13 digits, 18 characters in all.
                Pattern pattern3 = Pattern.compile("^\\d{2}[A-Z]{3}\\d{13}$");
                pattern3.getClass();
                return Boolean.valueOf(pattern3.matcher(str2).matches());
            case 9:
                String str3 = (String) obj;
                str3.getClass();
                for (int i = 0; i < str3.length(); i++) {
                    if (!Character.isDigit(str3.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 10:
                String text2 = (String) obj;
                text2.getClass();
                // 2 digits, 2 uppercase letters and 16 digits, 20 characters in all.
                Pattern number_pattern = Pattern.compile("^\\d{2}[A-Z]{2}\\d{16}$");
                number_pattern.getClass();
                return Boolean.valueOf(number_pattern.matcher(text2).matches());
            case 11:
                String str4 = (String) obj;
                str4.getClass();
                for (int i = 0; i < str4.length(); i++) {
                    if (!Character.isDigit(str4.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 12:
                String oibRaw = (String) obj;
                oibRaw.getClass();
                for (int i = 0; i < oibRaw.length(); i++) {
                    if (!Character.isDigit(oibRaw.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 13:
                String str5 = (String) obj;
                str5.getClass();
                for (int i = 0; i < str5.length(); i++) {
                    // Letters or digits only, with no length limit; an empty string returns true.
                    if (!Character.isLetterOrDigit(str5.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 14:
                String value = (String) obj;
                value.getClass();
                for (int i = 0; i < value.length(); i++) {
                    if (!Character.isDigit(value.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 15:
                String rompassport = (String) obj;
                rompassport.getClass();
                Pattern number1 = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                number1.getClass();
                Pattern number2 = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                number2.getClass();
                // Two letters then seven digits, or two letters then six digits, so lengths 9 and
                // 8 pass; the second pattern is tried only when the first fails.
                return Boolean.valueOf(number1.matcher(rompassport).matches() || number2.matcher(rompassport).matches());
            case 16:
                String text3 = (String) obj;
                text3.getClass();
                for (int i = 0; i < text3.length(); i++) {
                    if (!Character.isDigit(text3.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 17:
                String i_NBS31Errors = (String) obj;
                i_NBS31Errors.getClass();
                for (int i = 0; i < i_NBS31Errors.length(); i++) {
                    if (!Character.isDigit(i_NBS31Errors.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 18:
                String phoneNumber = (String) obj;
                phoneNumber.getClass();
                for (int i = 0; i < phoneNumber.length(); i++) {
                    if (!Character.isDigit(phoneNumber.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 19:
                String str6 = (String) obj;
                str6.getClass();
                for (int i = 0; i < str6.length(); i++) {
                    if (!Character.isDigit(str6.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 20:
                String str7 = (String) obj;
                str7.getClass();
                for (int i = 0; i < str7.length(); i++) {
                    if (!Character.isDigit(str7.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 21:
                String str8 = (String) obj;
                str8.getClass();
                // toLongOrNull with radix 10 accepts one leading sign and returns null for empty
                // text or a value outside the long range, so "-42" passes while "" and
                // "9223372036854775808" fail, unlike the digit-only scans.
                return Boolean.valueOf(kotlin.text.StringsKt.toLongOrNull(str8, 10) != null);
            case 22:
                String text4 = (String) obj;
                text4.getClass();
                for (int i = 0; i < text4.length(); i++) {
                    if (!Character.isDigit(text4.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 23:
                String str9 = (String) obj;
                str9.getClass();
                for (int i = 0; i < str9.length(); i++) {
                    if (!Character.isDigit(str9.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 24:
                CharSequence idNumber = (String) obj;
                idNumber.getClass();
                for (int i = 0; i < idNumber.length(); i++) {
                    if (!Character.isDigit(idNumber.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 25:
                CharSequence value2 = (String) obj;
                value2.getClass();
                int flags = kotlin.text.RegexOption.IGNORE_CASE.getValue();
                // case-insensitive matching also turns on Unicode case folding
                Pattern VALID_PATTERN = Pattern.compile("^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$", (flags & 2) != 0 ? flags | 0x40 : flags);
                VALID_PATTERN.getClass();
                Matcher matcher = VALID_PATTERN.matcher(value2);
                return Boolean.valueOf(matcher.matches());
            case 26:
                String serialNumber = (String) obj;
                serialNumber.getClass();
                // One letter or digit followed by eight digits, nine characters in all.
                Pattern serialRegex = Pattern.compile("^[a-zA-Z0-9]\\d{8}$");
                serialRegex.getClass();
                return Boolean.valueOf(serialRegex.matcher(serialNumber).matches());
            case 27:
                String value3 = (String) obj;
                value3.getClass();
                // Whole numbers 0 to 100 written without leading zeros: "7", "42" and "100" pass;
                // "07", "101" and "-1" fail.
                Pattern pattern4 = Pattern.compile("^(0|[1-9][0-9]?|100)$");
                pattern4.getClass();
                return Boolean.valueOf(pattern4.matcher(value3).matches());
            case 28:
                String text5 = (String) obj;
                text5.getClass();
                for (int i = 0; i < text5.length(); i++) {
                    if (!Character.isDigit(text5.charAt(i))) {
                        return false;
                    }
                }
                return true;
            // Reached for any kind outside 0 to 28; it runs the same digit-only scan.
            default:
                CharSequence value4 = (String) obj;
                value4.getClass();
                for (int i = 0; i < value4.length(); i++) {
                    if (!Character.isDigit(value4.charAt(i))) {
                        return false;
                    }
                }
                return true;
        }
    }
}
