/*
 * Supplies a second family of string functions chosen by a kind fixed at construction, for use
 * wherever a Kotlin Function1 is expected. Most kinds return a Boolean from a digit-only scan or a
 * full-string regex match. Kind 0 returns its input and kind 7 returns a transliterated String.
 * Kinds 2 and 26 parse a date through FieldValidators.parseDate and compare it with today's date
 * in the system default time zone. Each call casts to String and null-checks through getClass
 * first, and nothing is kept between calls.
 */
package app.input;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.LocalDate;

public final class ValidationFunctions implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 28 reach the default length check.
     */
    public final int kind;

    public ValidationFunctions(int i) {
        this.kind = i;
    }

    /**
     * A non-String argument throws ClassCastException and null throws NullPointerException before
     * any branch logic runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                value.getClass();
                // Identity: the same String comes back, which makes this the pass-through kind
                // that ValidationSpec.defaultRule builds.
                return value;
            case 1:
                ((String) obj).getClass();
                // Accepts any non-null String, the empty one included.
                return true;
            case 2:
                String value2 = (String) obj;
                value2.getClass();
                LocalDate hireDate = FieldValidators.parseDate(value2);
                // Subtracts a period of 18 years from today's date and requires that result to be
                // strictly after the parsed date. A date exactly 18 years back gives compareTo 0
                // and fails, one a day earlier passes, and a null from parseDate fails.
                return Boolean.valueOf(hireDate != null && kotlinx.datetime.LocalDateKt.minus(kotlinx.datetime.TimeZoneKt.toLocalDateTime(kotlinx.datetime.Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate(), new kotlinx.datetime.DatePeriod(18, 0, 0)).compareTo(hireDate) > 0);
            case 3:
                String it = (String) obj;
                it.getClass();
                // isBlank is true for empty text and for whitespace only, so "" and "  " fail
                // while " a " passes.
                if (!kotlin.text.StringsKt.isBlank(it)) {
                    return true;
                }
                return false;
            case 4:
                String it2 = (String) obj;
                it2.getClass();
                // Digit-only scan that passes the empty string; kinds 5, 12, 15, 17 through 22,
                // 24, 25 and 28 repeat it.
                for (int i = 0; i < it2.length(); i++) {
                    if (!Character.isDigit(it2.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 5:
                String it3 = (String) obj;
                it3.getClass();
                for (int i = 0; i < it3.length(); i++) {
                    if (!Character.isDigit(it3.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 6:
                String v = (String) obj;
                v.getClass();
                Pattern passportRegex1 = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                passportRegex1.getClass();
                Pattern passportRegex2 = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                passportRegex2.getClass();
                Pattern passportRegex3 = Pattern.compile("^\\d[a-zA-Z]{2}\\d{6}$");
                passportRegex3.getClass();
                Pattern passportRegex4 = Pattern.compile("^\\d[a-zA-Z]{2}\\d{7}$");
                passportRegex4.getClass();
                // Accepts two letters with six or seven digits, each optionally preceded by one
                // digit, giving lengths 8 to 10; "1AB1234567" matches only the fourth pattern. The
                // || chain stops at the first match.
                return Boolean.valueOf(passportRegex1.matcher(v).matches() || passportRegex2.matcher(v).matches() || passportRegex3.matcher(v).matches() || passportRegex4.matcher(v).matches());
            case 7:
                String latin = (String) obj;
                latin.getClass();
                ArrayList chars = new ArrayList(latin.length());
                for (int i = 0; i < latin.length(); i++) {
                    char c = latin.charAt(i);
                    char upper = Character.toUpperCase(c);
                    // Looks up the uppercase form of each character in
                    // FieldValidators.cyrillicToLatin; a hit replaces the character, lowercased
                    // again when the input was lowercase, and a miss keeps the original.
                    Character latinChar = (Character) ((Map) FieldValidators.cyrillicToLatin).get(Character.valueOf(upper));
                    if (latinChar != null) {
                        char latinValue = latinChar;
                        c = Character.isLowerCase(c) ? Character.toLowerCase(latinValue) : latinValue;
                    }
                    // Exactly one output character is added per input character, so the result has
                    // the input's length.
                    chars.add(Character.valueOf(c));
                }
                // Joins with empty separator, prefix and postfix; the limit of -1 means no
                // truncation, so the "..." marker is never used.
                return kotlin.collections.CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
            case 8:
                String documentNumber = (String) obj;
                documentNumber.getClass();
                Pattern passportPattern = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                passportPattern.getClass();
                Pattern idPattern = Pattern.compile("^\\d{9}$");
                idPattern.getClass();
                // Two letters with six digits, or nine digits with no letters: "ab123456" and
                // "123456789" pass.
                return Boolean.valueOf(passportPattern.matcher(documentNumber).matches() || idPattern.matcher(documentNumber).matches());
            case 9:
                String documentNumber2 = (String) obj;
                documentNumber2.getClass();
                Pattern regex1 = Pattern.compile("^[a-zA-Z]{3}\\d{7}$");
                regex1.getClass();
                Pattern regex2 = Pattern.compile("^\\d{9}$");
                regex2.getClass();
                Pattern regex3 = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                regex3.getClass();
                // Three letters and seven digits, nine digits, or two letters and seven digits.
                return Boolean.valueOf(regex1.matcher(documentNumber2).matches() || regex2.matcher(documentNumber2).matches() || regex3.matcher(documentNumber2).matches());
            case 10:
                String title = (String) obj;
                title.getClass();
                Pattern national_passport_default = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                national_passport_default.getClass();
                // Kinds 16 and 23 use this same two-letters-seven-digits shape.
                return Boolean.valueOf(national_passport_default.matcher(title).matches());
            case 11:
                String documentNumber3 = (String) obj;
                documentNumber3.getClass();
                Pattern regex1Ua = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                regex1Ua.getClass();
                Pattern regex2Ua = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                regex2Ua.getClass();
                // Two letters followed by six or seven digits.
                return Boolean.valueOf(regex1Ua.matcher(documentNumber3).matches() || regex2Ua.matcher(documentNumber3).matches());
            case 12:
                String v2 = (String) obj;
                v2.getClass();
                for (int i = 0; i < v2.length(); i++) {
                    if (!Character.isDigit(v2.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 13:
                String titleEn = (String) obj;
                titleEn.getClass();
                Pattern en = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                en.getClass();
                // Two letters and six digits, eight characters; kind 14 is identical.
                return Boolean.valueOf(en.matcher(titleEn).matches());
            case 14:
                String title2 = (String) obj;
                title2.getClass();
                Pattern pattern = Pattern.compile("^[a-zA-Z]{2}\\d{6}$");
                pattern.getClass();
                return Boolean.valueOf(pattern.matcher(title2).matches());
            case 15:
                String value3 = (String) obj;
                value3.getClass();
                for (int i = 0; i < value3.length(); i++) {
                    if (!Character.isDigit(value3.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 16:
                String title3 = (String) obj;
                title3.getClass();
                Pattern pattern2 = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                pattern2.getClass();
                return Boolean.valueOf(pattern2.matcher(title3).matches());
            case 17:
                String value4 = (String) obj;
                value4.getClass();
                for (int i = 0; i < value4.length(); i++) {
                    if (!Character.isDigit(value4.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 18:
                String value5 = (String) obj;
                value5.getClass();
                for (int i = 0; i < value5.length(); i++) {
                    if (!Character.isDigit(value5.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 19:
                String it5 = (String) obj;
                it5.getClass();
                for (int i = 0; i < it5.length(); i++) {
                    if (!Character.isDigit(it5.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 20:
                String value6 = (String) obj;
                value6.getClass();
                for (int i = 0; i < value6.length(); i++) {
                    if (!Character.isDigit(value6.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 21:
                String digits = (String) obj;
                digits.getClass();
                for (int i = 0; i < digits.length(); i++) {
                    if (!Character.isDigit(digits.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 22:
                String value9 = (String) obj;
                value9.getClass();
                for (int i = 0; i < value9.length(); i++) {
                    if (!Character.isDigit(value9.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 23:
                String v3 = (String) obj;
                v3.getClass();
                Pattern pattern3 = Pattern.compile("^[a-zA-Z]{2}\\d{7}$");
                pattern3.getClass();
                return Boolean.valueOf(pattern3.matcher(v3).matches());
            case 24:
                String it6 = (String) obj;
                it6.getClass();
                for (int i = 0; i < it6.length(); i++) {
                    if (!Character.isDigit(it6.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 25:
                String v4 = (String) obj;
                v4.getClass();
                for (int i = 0; i < v4.length(); i++) {
                    if (!Character.isDigit(v4.charAt(i))) {
                        return false;
                    }
                }
                return true;
            case 26:
                String it7 = (String) obj;
                it7.getClass();
                LocalDate date = FieldValidators.parseDate(it7);
                LocalDate today = kotlinx.datetime.TimeZoneKt.toLocalDateTime(kotlinx.datetime.Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate();
                // Passes when the parsed date is today or earlier, and fails for a future date or
                // a null from parseDate. Today comes from the system default zone, so the boundary
                // moves with that zone.
                return Boolean.valueOf(date != null && date.compareTo(today) <= 0);
            case 27:
                String value7 = (String) obj;
                value7.getClass();
                Pattern pattern4 = Pattern.compile("^(?:[0-9]|10)$");
                pattern4.getClass();
                // Whole numbers 0 to 10 with no leading zero or sign: "0", "9" and "10" pass,
                // while "01" and "11" fail.
                return Boolean.valueOf(pattern4.matcher(value7).matches());
            case 28:
                String v5 = (String) obj;
                v5.getClass();
                for (int i = 0; i < v5.length(); i++) {
                    if (!Character.isDigit(v5.charAt(i))) {
                        return false;
                    }
                }
                return true;
            default:
                String value8 = (String) obj;
                value8.getClass();
                // Reached for kinds outside 0 to 28. Only the length is checked, 8 to 11
                // inclusive, so "abcdefgh" passes and a 12-character string fails whatever its
                // content.
                if (value8.length() >= 8 && value8.length() <= 11) {
                    return true;
                }
                return false;
        }
    }
}
