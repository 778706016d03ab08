/*
 * Enum of count labels about boxes and containers: each of its five constants stores one plural
 * template set per language and returns them through the PluralRules getters. Every template has a
 * single %s slot for the number. The Russian set takes three strings and every other set takes
 * two. The enum is marked for kotlinx serialization, and its serializer is built lazily on first
 * request and shared through getCachedSerializer and the Companion object.
 */
package app.label;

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
import app.support.AppSupportUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Declaration order fixes each constant's ordinal and the order of values(). Every constant passes
 * its nine sets in constructor order: ru, en, hy, ka, kk, tr, tj, uz, ky. Because each language
 * has its own PluralForms type, a misplaced set fails to compile, but the order of strings inside
 * a set is not checked, so keep the existing pattern (English singular first, plural second).
 */
@Serializable
public enum ContainerLabel implements PluralRules {

    /**
     * For Georgian, Turkish, Tajik, Uzbek and Kyrgyz both strings are identical, so the phrase is
     * the same whatever count is supplied; filling the Russian "%s коробки" with 3 gives "3
     * коробки".
     */
    Box(
        new PluralFormsRu(
            "%s коробка",
            "%s коробки",
            "%s коробок"
        ),
        new PluralFormsEn(
            "%s box",
            "%s boxes"
        ),
        new PluralFormsHy(
            "%s տուփ",
            "%s տուփեր"
        ),
        new PluralFormsKa(
            "%s ყუთი",
            "%s ყუთი"
        ),
        new PluralFormsKk(
            "%s қорап",
            "%s қораптар"
        ),
        new PluralFormsTr(
            "%s kutu",
            "%s kutu"
        ),
        new PluralFormsTj(
            "%s қуттӣ",
            "%s қуттӣ"
        ),
        new PluralFormsUz(
            "%s quti",
            "%s quti"
        ),
        new PluralFormsKy(
            "%s куту",
            "%s куту"
        )
    ),
    /**
     * Only the English, Russian, Armenian and Kazakh sets use different strings for their forms;
     * the other languages repeat one string.
     */
    Container(
        new PluralFormsRu(
            "%s контейнер",
            "%s контейнера",
            "%s контейнеров"
        ),
        new PluralFormsEn(
            "%s container",
            "%s containers"
        ),
        new PluralFormsHy(
            "%s կոնտեյներ",
            "%s կոնտեյներներ"
        ),
        new PluralFormsKa(
            "%s კონტეინერი",
            "%s კონტეინერი"
        ),
        new PluralFormsKk(
            "%s контейнер",
            "%s контейнерлер"
        ),
        new PluralFormsTr(
            "%s konteyner",
            "%s konteyner"
        ),
        new PluralFormsTj(
            "%s контейнер",
            "%s контейнер"
        ),
        new PluralFormsUz(
            "%s konteyner",
            "%s konteyner"
        ),
        new PluralFormsKy(
            "%s контейнер",
            "%s контейнер"
        )
    ),
    /**
     * The Russian verb changes along with the noun (Выбран in the first form, Выбрано in the
     * others), and the Armenian second form moves the number to the front, so each form is a whole
     * phrase rather than a noun plus a shared suffix.
     */
    SelectedContainer(
        new PluralFormsRu(
            "Выбран %s контейнер",
            "Выбрано %s контейнера",
            "Выбрано %s контейнеров"
        ),
        new PluralFormsEn(
            "%s container selected",
            "%s containers selected"
        ),
        new PluralFormsHy(
            "Ընտրված է %s կոնտեյներ",
            "%s կոնտեյներներ ընտրված է"
        ),
        new PluralFormsKa(
            "%s კონტეინერი არჩეულია",
            "%s კონტეინერი არჩეულია"
        ),
        new PluralFormsKk(
            "%s контейнер таңдалды",
            "%s контейнерлер таңдалды"
        ),
        new PluralFormsTr(
            "%s konteyner seçildi",
            "%s konteyner seçildi"
        ),
        new PluralFormsTj(
            "%s контейнер интихоб шуд",
            "%s контейнер интихоб шуд"
        ),
        new PluralFormsUz(
            "%s konteyner tanlandi",
            "%s konteyner tanlandi"
        ),
        new PluralFormsKy(
            "%s контейнер тандалды",
            "%s контейнер тандалды"
        )
    ),
    /**
     * Russian agreement changes the leading word (Доступна versus Доступно), and the Armenian
     * forms differ only in their final word.
     */
    AvailableBox(
        new PluralFormsRu(
            "Доступна %s коробка",
            "Доступно %s коробки",
            "Доступно %s коробок"
        ),
        new PluralFormsEn(
            "%s box available",
            "%s boxes available"
        ),
        new PluralFormsHy(
            "%s տուփ հասանելի է",
            "%s տուփ հասանելի են"
        ),
        new PluralFormsKa(
            "%s ყუთი ხელმისაწვდომია",
            "%s ყუთი ხელმისაწვდომია"
        ),
        new PluralFormsKk(
            "%s қорап қолжетімді",
            "%s қораптар қолжетімді"
        ),
        new PluralFormsTr(
            "%s kutu mevcut",
            "%s kutu mevcut"
        ),
        new PluralFormsTj(
            "%s қуттӣ дастрас аст",
            "%s қуттӣ дастрас аст"
        ),
        new PluralFormsUz(
            "%s quti mavjud",
            "%s quti mavjud"
        ),
        new PluralFormsKy(
            "%s куту жеткиликтүү",
            "%s куту жеткиликтүү"
        )
    ),
    /**
     * Same layout as AvailableBox, except that the Russian first form uses Доступен to agree with
     * контейнер.
     */
    AvailableContainer(
        new PluralFormsRu(
            "Доступен %s контейнер",
            "Доступно %s контейнера",
            "Доступно %s контейнеров"
        ),
        new PluralFormsEn(
            "%s container available",
            "%s containers available"
        ),
        new PluralFormsHy(
            "%s կոնտեյներ հասանելի է",
            "%s կոնտեյներ հասանելի են"
        ),
        new PluralFormsKa(
            "%s კონტეინერი ხელმისაწვდომია",
            "%s კონტეინერი ხელმისაწვდომია"
        ),
        new PluralFormsKk(
            "%s контейнер қолжетімді",
            "%s контейнерлер қолжетімді"
        ),
        new PluralFormsTr(
            "%s konteyner mevcut",
            "%s konteyner mevcut"
        ),
        new PluralFormsTj(
            "%s контейнер дастрас аст",
            "%s контейнер дастрас аст"
        ),
        new PluralFormsUz(
            "%s konteyner mavjud",
            "%s konteyner mavjud"
        ),
        new PluralFormsKy(
            "%s контейнер жеткиликтүү",
            "%s контейнер жеткиликтүү"
        )
    );

    /**
     * One form set per language, assigned once in the constructor and never reassigned, so a
     * constant's text cannot change after class loading.
     */
    private final PluralFormsRu ru;
    private final PluralFormsEn en;
    private final PluralFormsHy hy;
    private final PluralFormsKa ka;
    private final PluralFormsKk kk;
    private final PluralFormsTr tr;
    private final PluralFormsTj tj;
    private final PluralFormsUz uz;
    private final PluralFormsKy ky;

    /**
     * Stores the nine sets as given with no null check; a null argument would simply be returned
     * by the matching getter.
     */
    ContainerLabel(
        PluralFormsRu ru,
        PluralFormsEn en,
        PluralFormsHy hy,
        PluralFormsKa ka,
        PluralFormsKk kk,
        PluralFormsTr tr,
        PluralFormsTj tj,
        PluralFormsUz uz,
        PluralFormsKy ky
    ) {
        this.ru = ru;
        this.en = en;
        this.hy = hy;
        this.ka = ka;
        this.kk = kk;
        this.tr = tr;
        this.tj = tj;
        this.uz = uz;
        this.ky = ky;
    }

    /**
     * Each getter returns its stored set directly, with no fallback from one language to another.
     */
    @Override
    public PluralFormsRu getRuForms() {
        return ru;
    }

    @Override
    public PluralFormsEn getEnForms() {
        return en;
    }

    @Override
    public PluralFormsHy getHyForms() {
        return hy;
    }

    @Override
    public PluralFormsKa getKaForms() {
        return ka;
    }

    @Override
    public PluralFormsKk getKkForms() {
        return kk;
    }

    @Override
    public PluralFormsTr getTrForms() {
        return tr;
    }

    @Override
    public PluralFormsTj getTjForms() {
        return tj;
    }

    @Override
    public PluralFormsUz getUzForms() {
        return uz;
    }

    @Override
    public PluralFormsKy getKyForms() {
        return ky;
    }

    /**
     * Returns the lazy holder rather than the serializer itself;
     * ContainerLabelCompanion.serializer reads its value, which triggers construction on first
     * use.
     */
    public static Lazy<KSerializer<ContainerLabel>> getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    /**
     * In PUBLICATION mode racing threads may each run the provider, but every caller afterwards
     * sees the first value stored.
     */
    private static final Lazy<KSerializer<ContainerLabel>> cachedSerializerDelegate;

    private static final EnumEntries<ContainerLabel> entries;

    public static final ContainerLabelCompanion Companion;

    static {
        // The static block runs after all five constants are constructed, so values() already
        // lists every label, in declaration order.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ContainerLabelCompanion();
        // The provider receives 9. No serializer exists until the lazy value is first read.
        cachedSerializerDelegate = (Lazy) AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(9));
    }
}
