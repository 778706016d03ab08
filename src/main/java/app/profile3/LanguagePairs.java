package app.profile3;

import collections.MapUtils;
import java.util.Map;
import app.locale2.Language;
import kotlin.Unit;
import tuples.Pair2;

/**
 * Static lookup tables keyed by Language, built once when the class loads; the class is abstract
 * with no members beyond these two fields.
 */
public abstract class LanguagePairs {
    /**
     * Maps each of the nine languages to its own cancel text; the keys are the same nine used by
     * translationPairs.
     */
    public static final Object cancelTexts;
    /**
     * Two-level map: source language, then target language, to the text naming that translation
     * direction; every inner map holds all nine languages as keys.
     */
    public static final Object translationPairs;

    static {
        // Cancel text for each language
        Unit firstText = Unit.LanguageRussianCancel;
        Unit secondText = Unit.LanguageEnglishCancel;
        Unit thirdText = Unit.LanguageArmenianCancel;
        Unit fourthText = Unit.LanguageGeorgianCancel;
        Unit fifthText = Unit.LanguageKazakhCancel;
        Unit sixthText = Unit.LanguageTurkishCancel;
        Unit seventhText = Unit.LanguageTajikCancel;
        Unit eighthText = Unit.LanguageUzbekCancel;
        Unit ninthText = Unit.LanguageKyrgyzCancel;
        // Key order follows the Unit locals above, so reordering the locals without the pairs
        // would attach a cancel text to the wrong language.
        cancelTexts = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.KK, fifthText), new Pair2(Language.TR, sixthText), new Pair2(Language.TJ, seventhText), new Pair2(Language.UZ, eighthText), new Pair2(Language.KY, ninthText)});
        // Translation direction texts per source language; the source language itself maps to an empty text
        firstText = Unit.LanguageFromRussianToEnglish;
        secondText = Unit.LanguageFromRussianToArmenian;
        thirdText = Unit.LanguageFromRussianToGeorgian;
        fourthText = Unit.LanguageFromRussianToKazakh;
        fifthText = Unit.LanguageFromRussianToTurkish;
        sixthText = Unit.LanguageFromRussianToTajikistan;
        seventhText = Unit.LanguageFromRussianToUzbekistan;
        eighthText = Unit.LanguageFromRussianToKyrgyz;
        // The source language maps to CommonEmpty rather than being left out, so a lookup with
        // target equal to source still finds an entry.
        Map ru = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.RU, Unit.CommonEmpty), new Pair2(Language.EN, firstText), new Pair2(Language.HY, secondText), new Pair2(Language.KA, thirdText), new Pair2(Language.KK, fourthText), new Pair2(Language.TR, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromEnglishToRussian;
        secondText = Unit.LanguageFromEnglishToArmenian;
        thirdText = Unit.LanguageFromEnglishToGeorgian;
        fourthText = Unit.LanguageFromEnglishToKazakh;
        fifthText = Unit.LanguageFromEnglishToTurkish;
        sixthText = Unit.LanguageFromEnglishToTajikistan;
        seventhText = Unit.LanguageFromEnglishToUzbekistan;
        eighthText = Unit.LanguageFromEnglishToKyrgyz;
        // Same layout as the Russian map with English as the source; RU now takes the first slot
        // because EN is the self entry.
        Map en = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.EN, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.HY, secondText), new Pair2(Language.KA, thirdText), new Pair2(Language.KK, fourthText), new Pair2(Language.TR, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromArmenianToRussian;
        secondText = Unit.LanguageFromArmenianToEnglish;
        thirdText = Unit.LanguageFromArmenianToGeorgian;
        fourthText = Unit.LanguageFromArmenianToKazakh;
        fifthText = Unit.LanguageFromArmenianToTurkish;
        sixthText = Unit.LanguageFromArmenianToTajikistan;
        seventhText = Unit.LanguageFromArmenianToUzbekistan;
        eighthText = Unit.LanguageFromArmenianToKyrgyz;
        Map hy = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.HY, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.KA, thirdText), new Pair2(Language.KK, fourthText), new Pair2(Language.TR, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromGeorgianToRussian;
        secondText = Unit.LanguageFromGeorgianToEnglish;
        thirdText = Unit.LanguageFromGeorgianToArmenian;
        fourthText = Unit.LanguageFromGeorgianToKazakh;
        fifthText = Unit.LanguageFromGeorgianToTurkish;
        sixthText = Unit.LanguageFromGeorgianToTajikistan;
        seventhText = Unit.LanguageFromGeorgianToUzbekistan;
        eighthText = Unit.LanguageFromGeorgianToKyrgyz;
        Map ka = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.KA, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KK, fourthText), new Pair2(Language.TR, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromKazakhToRussian;
        secondText = Unit.LanguageFromKazakhToEnglish;
        thirdText = Unit.LanguageFromKazakhToArmenian;
        fourthText = Unit.LanguageFromKazakhToGeorgian;
        fifthText = Unit.LanguageFromKazakhToTurkish;
        sixthText = Unit.LanguageFromKazakhToTajikistan;
        seventhText = Unit.LanguageFromKazakhToUzbekistan;
        eighthText = Unit.LanguageFromKazakhToKyrgyz;
        Map kk = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.KK, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.TR, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromTurkishToRussian;
        secondText = Unit.LanguageFromTurkishToEnglish;
        thirdText = Unit.LanguageFromTurkishToArmenian;
        fourthText = Unit.LanguageFromTurkishToGeorgian;
        fifthText = Unit.LanguageFromTurkishToKazakh;
        sixthText = Unit.LanguageFromTurkishToTajikistan;
        seventhText = Unit.LanguageFromTurkishToUzbekistan;
        eighthText = Unit.LanguageFromTurkishToKyrgyz;
        // From Turkish onward Kazakh is the fifth local and Turkish is skipped, so the locals
        // shift by one relative to the earlier blocks.
        Map tr = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.TR, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.KK, fifthText), new Pair2(Language.TJ, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromTajikToRussian;
        secondText = Unit.LanguageFromTajikToEnglish;
        thirdText = Unit.LanguageFromTajikToArmenian;
        fourthText = Unit.LanguageFromTajikToGeorgian;
        fifthText = Unit.LanguageFromTajikToKazakh;
        sixthText = Unit.LanguageFromTajikToTurkish;
        seventhText = Unit.LanguageFromTajikToUzbek;
        eighthText = Unit.LanguageFromTajikToKyrgyz;
        // Here Tajik is the source, so TR moves to the sixth local and TJ maps to CommonEmpty.
        Map tj = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.TJ, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.KK, fifthText), new Pair2(Language.TR, sixthText), new Pair2(Language.UZ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromUzbekToRussian;
        secondText = Unit.LanguageFromUzbekToEnglish;
        thirdText = Unit.LanguageFromUzbekToArmenian;
        fourthText = Unit.LanguageFromUzbekToGeorgian;
        fifthText = Unit.LanguageFromUzbekToKazakh;
        sixthText = Unit.LanguageFromUzbekToTurkish;
        seventhText = Unit.LanguageFromUzbekToTajik;
        eighthText = Unit.LanguageFromUzbekToKyrgyz;
        Map uz = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.UZ, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.KK, fifthText), new Pair2(Language.TR, sixthText), new Pair2(Language.TJ, seventhText), new Pair2(Language.KY, eighthText)});
        firstText = Unit.LanguageFromKyrgyzToRussian;
        secondText = Unit.LanguageFromKyrgyzToEnglish;
        thirdText = Unit.LanguageFromKyrgyzToArmenian;
        fourthText = Unit.LanguageFromKyrgyzToGeorgian;
        fifthText = Unit.LanguageFromKyrgyzToKazakh;
        sixthText = Unit.LanguageFromKyrgyzToTurkish;
        seventhText = Unit.LanguageFromKyrgyzToTajik;
        eighthText = Unit.LanguageFromKyrgyzToUzbek;
        // The Kyrgyz inner map is built inline from the last set of locals, so this must stay
        // after the Kyrgyz assignments above and after all eight named maps exist.
        translationPairs = MapUtils.ofPairs(new Pair2[]{new Pair2(Language.RU, ru), new Pair2(Language.EN, en), new Pair2(Language.HY, hy), new Pair2(Language.KA, ka), new Pair2(Language.KK, kk), new Pair2(Language.TR, tr), new Pair2(Language.TJ, tj), new Pair2(Language.UZ, uz), new Pair2(Language.KY, MapUtils.ofPairs(new Pair2[]{new Pair2(Language.KY, Unit.CommonEmpty), new Pair2(Language.RU, firstText), new Pair2(Language.EN, secondText), new Pair2(Language.HY, thirdText), new Pair2(Language.KA, fourthText), new Pair2(Language.KK, fifthText), new Pair2(Language.TR, sixthText), new Pair2(Language.TJ, seventhText), new Pair2(Language.UZ, eighthText)}))});
    }
}
