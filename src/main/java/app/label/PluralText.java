/*
 * Holds a fixed set of count-based labels, each with its text in nine languages, and exposes them
 * through the PluralRules getters. Each constant stores one forms object per language. The Russian
 * object takes three strings and the others take two, and no form is picked inside this enum. The
 * kotlinx serializer is built once, on demand, through the lazy delegate that
 * QuantityTextCompanion reads.
 */
package app.label;

import kotlin.LazyKt;
import app.locale2.PluralFormsEn;
import app.locale2.PluralFormsHy;
import app.locale2.PluralFormsKa;
import app.locale2.PluralFormsKk;
import app.locale2.PluralFormsKy;
import app.locale2.PluralFormsRu;
import app.locale2.PluralFormsTj;
import app.locale2.PluralFormsTr;
import app.locale2.PluralFormsUz;
import app.locale2.PluralRules;
import app.model3.EnumClassProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum PluralText implements PluralRules {

    /**
     * Every string holds one %s where the count goes. The Russian triple gives the word as it
     * reads after 1, after 3 and after 5.
     */
    AvailableBoxes(
            new PluralFormsRu(
                    "%s коробка", "%s коробки", "%s коробок"
            ),
            new PluralFormsEn("%s box", "%s boxes"),
            new PluralFormsHy("%s տուփ", "%s տուփ"),
            new PluralFormsKa("%s ყუთი", "%s ყუთი"),
            new PluralFormsKk("%s қорап", "%s қорап"),
            new PluralFormsTr("%s kutu", "%s kutu"),
            new PluralFormsTj("%s қуттӣ", "%s қуттӣ"),
            new PluralFormsUz("%s quti", "%s quti"),
            new PluralFormsKy("%s куту", "%s куту")
    ),

    /**
     * Several languages repeat one string in both slots, so for them the text around the count
     * stays the same whatever the count.
     */
    AvailableTares(
            new PluralFormsRu("%s тара", "%s тары", "%s тар"),
            new PluralFormsEn("%s container", "%s containers"),
            new PluralFormsHy("%s տարա", "%s տարա"),
            new PluralFormsKa("%s კონტეინერი", "%s კონტეინერი"),
            new PluralFormsKk("%s тара", "%s тара"),
            new PluralFormsTr("%s konteyner", "%s konteyner"),
            new PluralFormsTj("%s зарф", "%s зарф"),
            new PluralFormsUz("%s idish", "%s idish"),
            new PluralFormsKy("%s тара", "%s тара")
    ),

    /**
     * These are whole phrases rather than bare nouns, so %s sits in a different place per
     * language, such as first in Turkish and after the verb in Russian.
     */
    Available(
            new PluralFormsRu(
                    "Доступна %s коробка", "Доступно %s коробки", "Доступно %s коробок"
            ),
            new PluralFormsEn("Available %s box", "Available %s boxes"),
            new PluralFormsHy("Առկա է %s տուփ", "Առկա է %s տուփ"),
            new PluralFormsKa("%s ყუთია შესაძლებელი", "%s ყუთია შესაძლებელი"),
            new PluralFormsKk("%s қорап қолжетімді", "%s қорап қолжетімді"),
            new PluralFormsTr("%s kutu mevcut", "%s kutu mevcut"),
            new PluralFormsTj("Дастрас %s қуттӣ", "Дастрас %s қуттӣ"),
            new PluralFormsUz("%s quti mavjud", "%s quti mavjud"),
            new PluralFormsKy("%s куту жеткиликтүү", "%s куту жеткиликтүү")
    ),

    /**
     * The ≈ sign is part of every string, so callers pass only the number of hours.
     */
    AboutHours(
            new PluralFormsRu("≈%s час", "≈%s часа", "≈%s часов"),
            new PluralFormsEn("≈%s hour", "≈%s hours"),
            new PluralFormsHy("≈%s ժամ", "≈%s ժամ"),
            new PluralFormsKa("≈%s საათი", "≈%s საათი"),
            new PluralFormsKk("≈%s сағат", "≈%s сағат"),
            new PluralFormsTr("≈%s saat", "≈%s saat"),
            new PluralFormsTj("≈%s соат", "≈%s соат"),
            new PluralFormsUz("≈%s soat", "≈%s soat"),
            new PluralFormsKy("≈%s саат", "≈%s саат")
    ),

    PointCount(
            new PluralFormsRu("%s точка", "%s точки", "%s точек"),
            new PluralFormsEn("%s point", "%s points"),
            new PluralFormsHy("%s կետ", "%s կետ"),
            new PluralFormsKa("%s წერტილი", "%s წერტილი"),
            new PluralFormsKk("%s нүкте", "%s нүкте"),
            new PluralFormsTr("%s nokta", "%s nokta"),
            new PluralFormsTj("%s нуқта", "%s нуқта"),
            new PluralFormsUz("%s nuqta", "%s nuqta"),
            new PluralFormsKy("%s чекит", "%s чекит")
    ),

    Pallets(
            new PluralFormsRu("%s паллет", "%s паллета", "%s паллетов"),
            new PluralFormsEn("%s pallet", "%s pallets"),
            new PluralFormsHy("%s պալետ", "%s պալետ"),
            new PluralFormsKa("%s პალეტი", "%s პალეტი"),
            new PluralFormsKk("%s паллет", "%s паллет"),
            new PluralFormsTr("%s palet", "%s palet"),
            new PluralFormsTj("%s паллет", "%s паллет"),
            new PluralFormsUz("%s pallet", "%s pallet"),
            new PluralFormsKy("%s паллет", "%s паллет")
    ),

    /**
     * Apart from English and Russian, the Armenian pair here is the only pair in the enum whose
     * two strings differ.
     */
    Routes(
            new PluralFormsRu("%s маршрут", "%s маршрута", "%s маршрутов"),
            new PluralFormsEn("%s route", "%s routes"),
            new PluralFormsHy("%s երթուղի", "%s երթուղիներ"),
            new PluralFormsKa("%s მარშრუტი", "%s მარშრუტი"),
            new PluralFormsKk("%s маршрут", "%s маршрут"),
            new PluralFormsTr("%s rota", "%s rota"),
            new PluralFormsTj("%s маршрут", "%s маршрут"),
            new PluralFormsUz("%s marshrut", "%s marshrut"),
            new PluralFormsKy("%s маршрут", "%s маршрут")
    );

    /**
     * Each field is set once in the constructor and returned as is by its matching getter, so a
     * constant's texts never change at run time.
     */
    private final PluralFormsRu russian;
    private final PluralFormsEn english;
    private final PluralFormsHy armenian;
    private final PluralFormsKa georgian;
    private final PluralFormsKk kazakh;
    private final PluralFormsTr turkish;
    private final PluralFormsTj tajik;
    private final PluralFormsUz uzbek;
    private final PluralFormsKy kyrgyz;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Its serializer method returns the value of cachedSerializerDelegate.
     */
    public static final QuantityTextCompanion Companion = new QuantityTextCompanion();
    /**
     * PUBLICATION mode takes no lock. Racing threads may run the provider more than once, but all
     * of them get the single value that is published.
     */
    private static final Lazy<KSerializer> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new EnumClassProvider(5));

    /**
     * Arguments arrive in the same language order as the constants above. Every parameter type is
     * distinct, so a swapped pair does not compile.
     */
    PluralText(
            PluralFormsRu russian, PluralFormsEn english, PluralFormsHy armenian,
            PluralFormsKa georgian, PluralFormsKk kazakh, PluralFormsTr turkish,
            PluralFormsTj tajik, PluralFormsUz uzbek, PluralFormsKy kyrgyz
    ) {
        this.russian = russian;
        this.english = english;
        this.armenian = armenian;
        this.georgian = georgian;
        this.kazakh = kazakh;
        this.turkish = turkish;
        this.tajik = tajik;
        this.uzbek = uzbek;
        this.kyrgyz = kyrgyz;
    }

    /**
     * Returns the Lazy itself, so construction happens only when a caller calls getValue.
     */
    public static Lazy<KSerializer> getSerializerDelegate() {
        return cachedSerializerDelegate;
    }

    /**
     * Each getter meets one PluralRules method by returning the stored object for its language
     * directly.
     */
    @Override public PluralFormsRu getRuForms() { return russian; }
    @Override public PluralFormsEn getEnForms() { return english; }
    @Override public PluralFormsHy getHyForms() { return armenian; }
    @Override public PluralFormsKa getKaForms() { return georgian; }
    @Override public PluralFormsKk getKkForms() { return kazakh; }
    @Override public PluralFormsTr getTrForms() { return turkish; }
    @Override public PluralFormsTj getTjForms() { return tajik; }
    @Override public PluralFormsUz getUzForms() { return uzbek; }
    @Override public PluralFormsKy getKyForms() { return kyrgyz; }
}
