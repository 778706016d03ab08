/*
 * Builds two fixed lookup tables once, in the static initializer, over the same nine Language
 * constants. cancelTexts gives one cancel TextKey per language, while translationPairs is a
 * two-level map from a source language to a map from target language to the TextKey naming that
 * direction. Nine TextKey locals are reused as scratch slots: each block reassigns them to one
 * source language's texts and then snapshots them into a map with MapsKt.mapOf, so the order of
 * assignment and map building is what ties each text to its language.
 */
package app.profile3;

import kotlin.collections.MapsKt;
import java.util.Map;
import app.locale2.Language;
import app.strings.TextKey;
import kotlin.Pair;

public abstract class LanguagePairs {
    /**
     * Holds nine entries, one per language; a Language outside these nine gets null from get.
     */
    public static final Map<Language, TextKey> cancelTexts;
    /**
     * Outer keys are source languages and inner keys are target languages; every inner map holds
     * all nine languages, so translationPairs.get(Language.KA).get(Language.KK) yields
     * LanguageFromGeorgianToKazakh and get(Language.KA).get(Language.KA) yields CommonEmpty.
     */
    public static final Map<Language, Map<Language, TextKey>> translationPairs;

    static {
        // Cancel text for each language
        TextKey firstText = TextKey.LanguageRussianCancel;
        TextKey secondText = TextKey.LanguageEnglishCancel;
        TextKey thirdText = TextKey.LanguageArmenianCancel;
        TextKey fourthText = TextKey.LanguageGeorgianCancel;
        TextKey fifthText = TextKey.LanguageKazakhCancel;
        TextKey sixthText = TextKey.LanguageTurkishCancel;
        TextKey seventhText = TextKey.LanguageTajikCancel;
        TextKey eighthText = TextKey.LanguageUzbekCancel;
        // ninthText is used only for cancelTexts; the translation blocks below need eight slots,
        // since one of the nine languages is always the source.
        TextKey ninthText = TextKey.LanguageKyrgyzCancel;
        // Key order follows the TextKey locals above, so reordering the locals without the pairs
        // would attach a cancel text to the wrong language.
        cancelTexts = MapsKt.mapOf(new Pair[]{new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.KK, fifthText), new Pair(Language.TR, sixthText), new Pair(Language.TJ, seventhText), new Pair(Language.UZ, eighthText), new Pair(Language.KY, ninthText)});
        // Translation direction texts per source language; the source language itself maps to an empty text
        firstText = TextKey.LanguageFromRussianToEnglish;
        // Reassigning the locals is safe once the previous mapOf call has run, because each Pair
        // already captured the value it was given.
        secondText = TextKey.LanguageFromRussianToArmenian;
        thirdText = TextKey.LanguageFromRussianToGeorgian;
        fourthText = TextKey.LanguageFromRussianToKazakh;
        fifthText = TextKey.LanguageFromRussianToTurkish;
        sixthText = TextKey.LanguageFromRussianToTajikistan;
        seventhText = TextKey.LanguageFromRussianToUzbekistan;
        eighthText = TextKey.LanguageFromRussianToKyrgyz;
        // The source language comes first and the other eight follow in the fixed RU, EN, HY, KA,
        // KK, TR, TJ, UZ, KY order with the source skipped; mapOf keeps insertion order, so
        // iterating an inner map lists the source first.
        Map ru = MapsKt.mapOf(new Pair[]{new Pair(Language.RU, TextKey.CommonEmpty), new Pair(Language.EN, firstText), new Pair(Language.HY, secondText), new Pair(Language.KA, thirdText), new Pair(Language.KK, fourthText), new Pair(Language.TR, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        // From here the same pattern repeats per source language: the eight locals are set in
        // target order, skipping the source, and paired in that same order.
        firstText = TextKey.LanguageFromEnglishToRussian;
        secondText = TextKey.LanguageFromEnglishToArmenian;
        thirdText = TextKey.LanguageFromEnglishToGeorgian;
        fourthText = TextKey.LanguageFromEnglishToKazakh;
        fifthText = TextKey.LanguageFromEnglishToTurkish;
        sixthText = TextKey.LanguageFromEnglishToTajikistan;
        seventhText = TextKey.LanguageFromEnglishToUzbekistan;
        eighthText = TextKey.LanguageFromEnglishToKyrgyz;
        // If a pair were listed twice with the same key, mapOf would keep the later value, so a
        // slip in the pairs would silently drop one direction rather than fail.
        Map en = MapsKt.mapOf(new Pair[]{new Pair(Language.EN, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.HY, secondText), new Pair(Language.KA, thirdText), new Pair(Language.KK, fourthText), new Pair(Language.TR, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromArmenianToRussian;
        secondText = TextKey.LanguageFromArmenianToEnglish;
        thirdText = TextKey.LanguageFromArmenianToGeorgian;
        fourthText = TextKey.LanguageFromArmenianToKazakh;
        fifthText = TextKey.LanguageFromArmenianToTurkish;
        sixthText = TextKey.LanguageFromArmenianToTajikistan;
        seventhText = TextKey.LanguageFromArmenianToUzbekistan;
        eighthText = TextKey.LanguageFromArmenianToKyrgyz;
        // Armenian source: firstText pairs with RU, secondText with EN, and the remaining six
        // follow KA through KY.
        Map hy = MapsKt.mapOf(new Pair[]{new Pair(Language.HY, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.KA, thirdText), new Pair(Language.KK, fourthText), new Pair(Language.TR, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromGeorgianToRussian;
        secondText = TextKey.LanguageFromGeorgianToEnglish;
        thirdText = TextKey.LanguageFromGeorgianToArmenian;
        fourthText = TextKey.LanguageFromGeorgianToKazakh;
        fifthText = TextKey.LanguageFromGeorgianToTurkish;
        sixthText = TextKey.LanguageFromGeorgianToTajikistan;
        seventhText = TextKey.LanguageFromGeorgianToUzbekistan;
        eighthText = TextKey.LanguageFromGeorgianToKyrgyz;
        // Georgian source: thirdText now names Armenian, because KA is the skipped slot and HY
        // moves into third position.
        Map ka = MapsKt.mapOf(new Pair[]{new Pair(Language.KA, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KK, fourthText), new Pair(Language.TR, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromKazakhToRussian;
        secondText = TextKey.LanguageFromKazakhToEnglish;
        thirdText = TextKey.LanguageFromKazakhToArmenian;
        fourthText = TextKey.LanguageFromKazakhToGeorgian;
        fifthText = TextKey.LanguageFromKazakhToTurkish;
        sixthText = TextKey.LanguageFromKazakhToTajikistan;
        seventhText = TextKey.LanguageFromKazakhToUzbekistan;
        eighthText = TextKey.LanguageFromKazakhToKyrgyz;
        // Kazakh source: fourthText names Georgian and KK is skipped, so fifthText onward cover
        // TR, TJ, UZ and KY.
        Map kk = MapsKt.mapOf(new Pair[]{new Pair(Language.KK, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.TR, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromTurkishToRussian;
        secondText = TextKey.LanguageFromTurkishToEnglish;
        thirdText = TextKey.LanguageFromTurkishToArmenian;
        fourthText = TextKey.LanguageFromTurkishToGeorgian;
        fifthText = TextKey.LanguageFromTurkishToKazakh;
        sixthText = TextKey.LanguageFromTurkishToTajikistan;
        seventhText = TextKey.LanguageFromTurkishToUzbekistan;
        eighthText = TextKey.LanguageFromTurkishToKyrgyz;
        // Turkish source: the five slots before TR cover RU through KK, and sixthText onward cover
        // TJ, UZ and KY.
        Map tr = MapsKt.mapOf(new Pair[]{new Pair(Language.TR, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.KK, fifthText), new Pair(Language.TJ, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromTajikToRussian;
        secondText = TextKey.LanguageFromTajikToEnglish;
        thirdText = TextKey.LanguageFromTajikToArmenian;
        fourthText = TextKey.LanguageFromTajikToGeorgian;
        fifthText = TextKey.LanguageFromTajikToKazakh;
        sixthText = TextKey.LanguageFromTajikToTurkish;
        seventhText = TextKey.LanguageFromTajikToUzbek;
        eighthText = TextKey.LanguageFromTajikToKyrgyz;
        // Tajik source: sixthText names Turkish and seventhText Uzbek, leaving eighthText for
        // Kyrgyz.
        Map tj = MapsKt.mapOf(new Pair[]{new Pair(Language.TJ, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.KK, fifthText), new Pair(Language.TR, sixthText), new Pair(Language.UZ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromUzbekToRussian;
        secondText = TextKey.LanguageFromUzbekToEnglish;
        thirdText = TextKey.LanguageFromUzbekToArmenian;
        fourthText = TextKey.LanguageFromUzbekToGeorgian;
        fifthText = TextKey.LanguageFromUzbekToKazakh;
        sixthText = TextKey.LanguageFromUzbekToTurkish;
        seventhText = TextKey.LanguageFromUzbekToTajik;
        eighthText = TextKey.LanguageFromUzbekToKyrgyz;
        // Uzbek source: seventhText names Tajik, so only eighthText is left for Kyrgyz.
        Map uz = MapsKt.mapOf(new Pair[]{new Pair(Language.UZ, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.KK, fifthText), new Pair(Language.TR, sixthText), new Pair(Language.TJ, seventhText), new Pair(Language.KY, eighthText)});
        firstText = TextKey.LanguageFromKyrgyzToRussian;
        secondText = TextKey.LanguageFromKyrgyzToEnglish;
        thirdText = TextKey.LanguageFromKyrgyzToArmenian;
        fourthText = TextKey.LanguageFromKyrgyzToGeorgian;
        fifthText = TextKey.LanguageFromKyrgyzToKazakh;
        sixthText = TextKey.LanguageFromKyrgyzToTurkish;
        seventhText = TextKey.LanguageFromKyrgyzToTajik;
        eighthText = TextKey.LanguageFromKyrgyzToUzbek;
        // The Kyrgyz inner map is built inline as the last entry; its eighthText names Uzbek, and
        // the outer map keeps the same RU-to-KY key order as cancelTexts.
        translationPairs = MapsKt.mapOf(new Pair[]{new Pair(Language.RU, ru), new Pair(Language.EN, en), new Pair(Language.HY, hy), new Pair(Language.KA, ka), new Pair(Language.KK, kk), new Pair(Language.TR, tr), new Pair(Language.TJ, tj), new Pair(Language.UZ, uz), new Pair(Language.KY, MapsKt.mapOf(new Pair[]{new Pair(Language.KY, TextKey.CommonEmpty), new Pair(Language.RU, firstText), new Pair(Language.EN, secondText), new Pair(Language.HY, thirdText), new Pair(Language.KA, fourthText), new Pair(Language.KK, fifthText), new Pair(Language.TR, sixthText), new Pair(Language.TJ, seventhText), new Pair(Language.UZ, eighthText)}))});
    }
}
