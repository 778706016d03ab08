/*
 * Chooses text for the language in the static currentLanguage and fills its format placeholders.
 * pluralForm picks a plural variant by quantity: a three-way last-digit rule for Russian and
 * exactly-1-or-not for the other languages. formatLongs and formatStrings then pass that variant
 * to String.format. translate selects one language's variant, and translateWithArgs translates a
 * template and formats it with arguments handled according to the type of the first one. Every
 * method reads currentLanguage, so assigning it changes the results of all later calls.
 */
package app.locale2;

import app.logging.Log2;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public abstract class Translations {

    /**
     * Global selector with default EN; Translations only reads it, so assigning it elsewhere
     * switches every later result.
     */
    public static Language currentLanguage = Language.EN;

    /**
     * Computes the forms for all nine languages before switching, so every holder is read even
     * when one is needed. Worked cases: 1 gives Russian one and English one; 21 gives Russian one
     * and English many; 11 and 12 give Russian many; 22 gives Russian two; 0 gives many
     * everywhere. In Java -1 % 10 is -1, so -1 takes the many form in Russian and in every other
     * language.
     */
    public static String pluralForm(int quantity, PluralRules pluralRules) {
        // Russian picks one of three forms by the last one or two digits
        String ru = quantity % 10 == 1 && quantity % 100 != 11
                ? pluralRules.getRuForms().one
                : (quantity % 10 == 2 && quantity % 100 != 12
                || quantity % 10 == 3 && quantity % 100 != 13
                || quantity % 10 == 4 && quantity % 100 != 14
                ? pluralRules.getRuForms().two
                : pluralRules.getRuForms().many);

        // Only quantity 1 takes the one form, so 21 or 101 use many here.
        String en = quantity == 1 ? pluralRules.getEnForms().one : pluralRules.getEnForms().many;
        String hy = quantity == 1 ? pluralRules.getHyForms().one : pluralRules.getHyForms().many;
        String ka = quantity == 1 ? pluralRules.getKaForms().one : pluralRules.getKaForms().many;
        String kk = quantity == 1 ? pluralRules.getKkForms().one : pluralRules.getKkForms().many;
        String tr = quantity == 1 ? pluralRules.getTrForms().one : pluralRules.getTrForms().many;
        String tj = quantity == 1 ? pluralRules.getTjForms().one : pluralRules.getTjForms().many;
        String uz = quantity == 1 ? pluralRules.getUzForms().one : pluralRules.getUzForms().many;
        String ky = quantity == 1 ? pluralRules.getKyForms().one : pluralRules.getKyForms().many;


        // The enum switch needs the trailing throw because Java sees no return after it.
        switch (currentLanguage) {
            case RU:
                return ru;
            case EN:
                return en;
            case HY:
                return hy;
            case KA:
                return ka;
            case KK:
                return kk;
            case TR:
                return tr;
            case TJ:
                return tj;
            case UZ:
                return uz;
            case KY:
                return ky;
        }
        // Reached only if a Language constant has no case above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * toTypedArray boxes the long[] into a Long[]. The Object[] cast makes String.format spread
     * the values as separate arguments instead of one array. Example: a form "%d items" with longs
     * {3} gives "3 items". A %s or %d that does not match the supplied values makes String.format
     * throw, and surplus values are ignored.
     */
    public static String formatLongs(int quantity, PluralRules pluralRules, long... longs) {
        String plural = pluralForm(quantity, pluralRules);
        return String.format(plural, (Object[]) ArraysKt.toTypedArray(longs));
    }

    /**
     * The Object[] cast spreads the strings as separate format arguments; a form "%s" with ("x")
     * gives "x".
     */
    public static String formatStrings(int quantity, PluralRules pluralRules, String... strings) {
        String plural = pluralForm(quantity, pluralRules);
        return String.format(plural, (Object[]) strings);
    }

    /**
     * Returns the getter matching currentLanguage without formatting, so a template comes back
     * with its placeholders intact.
     */
    public static String translate(TextTranslations value) {
        switch (currentLanguage) {
            case RU:
                return value.getRu();
            case EN:
                return value.getEn();
            case HY:
                return value.getHy();
            case KA:
                return value.getKa();
            case KK:
                return value.getKk();
            case TR:
                return value.getTr();
            case TJ:
                return value.getTj();
            case UZ:
                return value.getUz();
            case KY:
                return value.getKy();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Dispatches only on the runtime type of the first argument. Empty args make firstOrNull
     * return null, which falls through to the final branch.
     */
    public static String translateWithArgs(TextTranslations value, Object... args) {
        Object firstArg = ArraysKt.firstOrNull(args);

        // Every argument is cast to TextTranslations and translated into the current language, so
        // a later argument of another type throws ClassCastException.
        if (firstArg instanceof TextTranslations) {
            String str = translate(value);
            List<String> strings = new ArrayList<>(args.length);
            for (Object obj : args) {
                strings.add(translate((TextTranslations) obj));
            }

            return String.format(str, (Object[]) strings.toArray(new String[0]));
        } else if (firstArg instanceof Lesson) {
            String str = translate(value);
            List<String> strings = new ArrayList<>(args.length);
            for (Object obj : args) {
                String innerStr = translateWithArgs((TextTranslations) firstArg, ((Lesson) firstArg).args);
                strings.add(innerStr);
            }
            return String.format(str, (Object[]) strings.toArray(new String[0]));
        } else if (firstArg instanceof String) {
            String str = translate(value);
            List<String> strings = new ArrayList<>();
            for (Object obj : args) {
                if (obj instanceof String) {
                    strings.add((String) obj);
                }
            }

            return String.format(str, (Object[]) strings.toArray(new String[0]));
        } else if (firstArg instanceof Double) {
            String str = translate(value);
            List<Double> doubles = new ArrayList<>();
            for (Object obj : args) {
                if (obj instanceof Double) {
                    doubles.add((Double) obj);
                }
            }

            // toArray() already returns Object[], which String.format takes as its varargs
            // directly.
            return String.format(str, doubles.toArray());
        } else if (firstArg instanceof Long) {
            String str = translate(value);
            List<Long> longs = new ArrayList<>();
            for (Object obj : args) {
                if (obj instanceof Long) {
                    longs.add((Long) obj);
                }
            }

            return String.format(str, longs.toArray());
        } else {
            Log2.d("Incorrect translate type");
            return null;
        }
    }
}
