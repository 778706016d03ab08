/*
 * Static helpers for input fields: isValid joins a ValidationSpec's check function to its
 * inclusive length range, and formatDate and parseDate convert between dates and eight-digit
 * ddMMyyyy strings.
 */
package app.input;

import java.time.LocalDate;




import kotlin.Pair;



public abstract class FieldValidators {
    // Cyrillic letters mapped to their Latin look-alikes
    public static final Object cyrillicToLatin = kotlin.collections.MapsKt.mapOf(new Pair('\u0410', 'A'), new Pair('\u0412', 'B'), new Pair('\u0415', 'E'), new Pair('\u041a', 'K'), new Pair('\u041c', 'M'), new Pair('\u041d', 'H'), new Pair('\u041e', 'O'), new Pair('\u0420', 'P'), new Pair('\u0421', 'C'), new Pair('\u0422', 'T'), new Pair('\u0423', 'Y'), new Pair('\u0425', 'X'), new Pair('\u0406', 'I'));

    public static final boolean isValid(ValidationSpec validationSpec, String value) {
        // The getClass calls throw NullPointerException on a null argument before any work is
        // done.
        validationSpec.getClass();
        value.getClass();
        // The check runs first and must return a Boolean, and length is tested only after it
        // passes, so with min 8 and max 9 a 10-character value is rejected even when the check
        // passes.
        if (((Boolean) validationSpec.getCheck().invoke(value)).booleanValue()) {
            int minLength = validationSpec.getMinLength();
            int maxLength = validationSpec.getMaxLength();
            int length = value.length();
            if (minLength <= length && length <= maxLength) {
                return true;
            }
        }
        return false;
    }

    // Formats the date as ddMMyyyy digits; the empty date 1-1-1 gives an empty string
    public static final String formatDate(kotlinx.datetime.LocalDate date) {
        date.getClass();
        LocalDate localDate = kotlinx.datetime.ConvertersKt.toJavaLocalDate(date);
        if (date.equals(new kotlinx.datetime.LocalDate(1, 1, 1))) {
            return "";
        }
        String day = kotlin.text.StringsKt.padStart(String.valueOf(localDate.getDayOfMonth()), 2, '0');
        String month = kotlin.text.StringsKt.padStart(String.valueOf(date.getMonthNumber()), 2, '0');
        // Example: 7 March 2024 gives "07", "03" and "2024", so the result is "07032024".
        String year = kotlin.text.StringsKt.padStart(String.valueOf(localDate.getYear()), 2, '0');
        return day + month + year;
    }

    // Parses ddMMyyyy digits; returns null when the text is malformed
    public static final kotlinx.datetime.LocalDate parseDate(String str) {
        str.getClass();
        try {
            // Substrings 4-8, 2-4 and 0-2 give year, month and day, so "07032024" becomes
            // 2024-03-07; characters after index 8 are ignored, and a short string, a non-numeric
            // part or an impossible date such as day 00 throws and ends as null.
            return new kotlinx.datetime.LocalDate(Integer.parseInt(str.substring(4, 8)), Integer.parseInt(str.substring(2, 4)), Integer.parseInt(str.substring(0, 2)));
        } catch (Exception e) {
            return null;
        }
    }
}
