/*
 * Holds three selection messages, each carrying plural forms for nine languages. The PluralRules
 * getters expose those forms so callers can choose a language's text for a count. Each constant
 * keeps its forms in final fields that the constructor sets once. Serialization goes through a
 * serializer built lazily in a static delegate and reached through the Companion's serializer(),
 * whose first call triggers creation.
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
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

/**
 * Marked for kotlinx.serialization; the static Companion field below provides serializer() for
 * this enum.
 */
@Serializable
public enum SelectionMessages implements PluralRules {
    /**
     * Russian gets three strings and every other language gets two; for Armenian through Kyrgyz
     * both strings are identical, so only the %s value varies with the count.
     */
    SelectedWarehouses(new PluralFormsRu("%s склад", "%s склада", "%s складов"), new PluralFormsEn("%s warehouse", "%s warehouses"), new PluralFormsHy("%s պահեստ", "%s պահեստ"), new PluralFormsKa("%s საწყობი", "%s საწყობი"), new PluralFormsKk("%s қойма", "%s қойма"), new PluralFormsTr("%s depo", "%s depo"), new PluralFormsTj("%s анбор", "%s анбор"), new PluralFormsUz("%s ombor", "%s ombor"), new PluralFormsKy("%s кампа", "%s кампа")),
    /**
     * Every string has a single %s, so all forms of a message take the same one argument.
     */
    HowMuchBoxesCanChoose(new PluralFormsRu("Можно выбрать только %s коробку", "Можно выбрать только %s коробки", "Можно выбрать только %s коробок"), new PluralFormsEn("Only %s box can be selected", "Only %s boxes can be selected"), new PluralFormsHy("Կարող եք ընտրել միայն %s տուփ", "Կարող եք ընտրել միայն %s տուփ"), new PluralFormsKa("მხოლოდ %s ყუთი შეიძლება აირჩიო", "მხოლოდ %s ყუთი შეიძლება აირჩიო"), new PluralFormsKk("Тек қана %s қорап таңдауға болады", "Тек қана %s қорап таңдауға болады"), new PluralFormsTr("Sadece %s kutu seçilebilir", "Sadece %s kutu seçilebilir"), new PluralFormsTj("Танҳо %s қуттиро интихоб кардан мумкин аст", "Танҳо %s қуттиро интихоб кардан мумкин аст"), new PluralFormsUz("Faqat %s quti tanlash mumkin", "Faqat %s quti tanlash mumkin"), new PluralFormsKy("%s кутуну гана тандаса болот", "%s кутуну гана тандаса болот")),
    /**
     * A new constant must pass all nine form sets in the constructor's order, and the last
     * constant ends with the semicolon.
     */
    HowMuchContainersCanChoose(new PluralFormsRu("Можно выбрать только %s контейнер", "Можно выбрать только %s контейнера", "Можно выбрать только %s контейнеров"), new PluralFormsEn("Only %s container can be selected", "Only %s containers can be selected"), new PluralFormsHy("Կարող եք ընտրել միայն %s կոնտեյներ", "Կարող եք ընտրել միայն %s կոնտեյներ"), new PluralFormsKa("მხოლოდ %s კონტეინერი შეიძლება აირჩიო", "მხოლოდ %s კონტეინერი შეიძლება აირჩიო"), new PluralFormsKk("Тек қана %s контейнер таңдауға болады", "Тек қана %s контейнер таңдауға болады"), new PluralFormsTr("Sadece %s konteyner seçilebilir", "Sadece %s konteyner seçilebilir"), new PluralFormsTj("Танҳо %s контейнерро интихоб кардан мумкин аст", "Танҳо %s контейнерро интихоб кардан мумкин аст"), new PluralFormsUz("Faqat %s konteyner tanlash mumkin", "Faqat %s konteyner tanlash mumkin"), new PluralFormsKy("%s контейнерди гана тандаса болот", "%s контейнерди гана тандаса болот"));

    /**
     * One field per language, assigned once in the constructor and returned as is by the matching
     * getter.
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
     * Built during class initialisation from values(), after all three constants exist, so it
     * lists them in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * With PUBLICATION mode, concurrent first callers may each run the initializer, but only the
     * first value produced is stored and returned to all of them.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(6));

    /**
     * Reads cachedSerializerDelegate only when serializer() is called, by which point class
     * initialisation has already set it.
     */
    public static final SelectionMessagesSerializer Companion = new SelectionMessagesSerializer();

    /**
     * Stores the arguments without checks, in the order ru, en, hy, ka, kk, tr, tj, uz, ky that
     * the constants above follow.
     */
    SelectionMessages(PluralFormsRu pluralFormsRu, PluralFormsEn pluralFormsEn, PluralFormsHy pluralFormsHy, PluralFormsKa pluralFormsKa, PluralFormsKk pluralFormsKk, PluralFormsTr pluralFormsTr, PluralFormsTj pluralFormsTj, PluralFormsUz pluralFormsUz, PluralFormsKy pluralFormsKy) {
        this.ru = pluralFormsRu;
        this.en = pluralFormsEn;
        this.hy = pluralFormsHy;
        this.ka = pluralFormsKa;
        this.kk = pluralFormsKk;
        this.tr = pluralFormsTr;
        this.tj = pluralFormsTj;
        this.uz = pluralFormsUz;
        this.ky = pluralFormsKy;
    }

    // Lazily created serializer, read by the companion's serializer()
    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    /**
     * The getters map to the fields one to one and do no lookup or fallback to another language.
     */
    @Override
    public final PluralFormsRu getRuForms() {
        return this.ru;
    }

    @Override
    public final PluralFormsKy getKyForms() {
        return this.ky;
    }

    @Override
    public final PluralFormsTj getTjForms() {
        return this.tj;
    }

    @Override
    public final PluralFormsTr getTrForms() {
        return this.tr;
    }

    @Override
    public final PluralFormsHy getHyForms() {
        return this.hy;
    }

    @Override
    public final PluralFormsKa getKaForms() {
        return this.ka;
    }

    @Override
    public final PluralFormsKk getKkForms() {
        return this.kk;
    }

    @Override
    public final PluralFormsUz getUzForms() {
        return this.uz;
    }

    @Override
    public final PluralFormsEn getEnForms() {
        return this.en;
    }
}
