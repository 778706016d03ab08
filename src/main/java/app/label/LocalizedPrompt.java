/*
 * Holds a fixed set of prompt texts, each enum constant carrying one plural-form object per
 * language: Russian, English, Armenian, Georgian, Kazakh, Turkish, Tajik, Uzbek and Kyrgyz.
 * Callers read them through the PluralRules getters, which return the objects passed to the
 * constructor untouched. Picking a form for a count and filling any %s slot are left to the
 * PluralForms types or their callers. serializerDelegate() exposes a lazily built serializer for
 * this @Serializable enum.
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
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Marked for kotlinx.serialization; the serializer object itself comes from the lazy holder
 * declared below.
 */
@Serializable
public enum LocalizedPrompt implements PluralRules {
    /**
     * Prompt with a %s slot for the thing to add; Russian supplies three strings, the other
     * languages two, matching each constructor's argument count.
     */
    AddYourV1(
        new PluralFormsRu("Добавьте ваше %s", "Добавьте ваши %s", "Добавьте ваши %s"),
        new PluralFormsEn("Add your %s", "Add your %s"),
        new PluralFormsHy("Ավելացրեք ձեր %s-ը", "Ավելացրեք ձեր %s-երը"),
        new PluralFormsKa("დაამატეთ თქვენი %s", "დაამატეთ თქვენი %s"),
        new PluralFormsKk("Өзіңіздің %s қосыңыз", "Өзіңіздің %s қосыңыз"),
        new PluralFormsTr("%s'nizi ekleyin", "%s'nizi ekleyin"),
        new PluralFormsTj("%s-и худро илова кунед", "%s-ҳои худро илова кунед"),
        new PluralFormsUz("%singizni qo‘shing", "%slaringizni qo‘shing"),
        new PluralFormsKy("Өзүңүздүн %s кошуңуз", "Өзүңүздүн %s кошуңуз")
    ),
    /**
     * Differs from AddYourV1 only in the Russian singular, which uses the masculine possessive
     * instead of the neuter one; every other language repeats the same strings.
     */
    AddYourV2(
        new PluralFormsRu("Добавьте ваш %s", "Добавьте ваши %s", "Добавьте ваши %s"),
        new PluralFormsEn("Add your %s", "Add your %s"),
        new PluralFormsHy("Ավելացրեք ձեր %s-ը", "Ավելացրեք ձեր %s-երը"),
        new PluralFormsKa("დაამატეთ თქვენი %s", "დაამატეთ თქვენი %s"),
        new PluralFormsKk("Өзіңіздің %s қосыңыз", "Өзіңіздің %s қосыңыз"),
        new PluralFormsTr("%s'nizi ekleyin", "%s'nizi ekleyin"),
        new PluralFormsTj("%s-и худро илова кунед", "%s-ҳои худро илова кунед"),
        new PluralFormsUz("%singizni qo‘shing", "%slaringizni qo‘shing"),
        new PluralFormsKy("Өзүңүздүн %s кошуңуз", "Өзүңүздүн %s кошуңуз")
    ),
    /**
     * Two-line text: the embedded \n splits the deadline sentence from the consequence sentence.
     * Singular and plural differ only in the pronoun of the second sentence, and no %s slot
     * appears.
     */
    FillDataBeforeSeptember(
        new PluralFormsRu(
            "Заполните данные до 1 сентября.\nПотом без него не получится взять задание",
            "Заполните данные до 1 сентября.\nПотом без них не получится взять задание",
            "Заполните данные до 1 сентября.\nПотом без них не получится взять задание"
        ),
        new PluralFormsEn(
            "Fill in the data by September 1.\nAfter that, you won't be able to take the assignment without it",
            "Fill in the data by September 1.\nAfter that, you won't be able to take the assignment without them"
        ),
        new PluralFormsHy(
            "Լրացրեք տվյալները մինչև սեպտեմբերի 1-ը։\nԴրանից հետո առանց դրա չեք կարողանա վերցնել առաջադրանքը",
            "Լրացրեք տվյալները մինչև սեպտեմբերի 1-ը։\nԴրանից հետո առանց դրանց չեք կարողանա վերցնել առաջադրանքը"
        ),
        new PluralFormsKa(
            "შეავსეთ მონაცემები 1 სექტემბრამდე.\nამის შემდეგ მის გარეშე დავალებას ვერ აიღებთ",
            "შეავსეთ მონაცემები 1 სექტემბრამდე.\nამის შემდეგ მათ გარეშე დავალებას ვერ აიღებთ"
        ),
        new PluralFormsKk(
            "Деректерді 1 қыркүйекке дейін толтырыңыз.\nОдан кейін онсыз тапсырманы ала алмайсыз",
            "Деректерді 1 қыркүйекке дейін толтырыңыз.\nОдан кейін оларсыз тапсырманы ала алмайсыз"
        ),
        new PluralFormsTr(
            "Verileri 1 Eylül'e kadar doldurun.\nSonrasında onsuz görevi alamazsınız",
            "Verileri 1 Eylül'e kadar doldurun.\nSonrasında onlar olmadan görevi alamazsınız"
        ),
        new PluralFormsTj(
            "Маълумотро то 1 сентябр пур кунед.\nПас аз он бе он супоришро гирифта наметавонед",
            "Маълумотро то 1 сентябр пур кунед.\nПас аз он бе онҳо супоришро гирифта наметавонед"
        ),
        new PluralFormsUz(
            "Ma’lumotlarni 1-sentabrgacha to‘ldiring.\nShundan keyin usiz topshiriqni ola olmaysiz",
            "Ma’lumotlarni 1-sentabrgacha to‘ldiring.\nShundan keyin ularsiz topshiriqni ola olmaysiz"
        ),
        new PluralFormsKy(
            "Маалыматтарды 1-сентябрга чейин толтуруңуз.\nАндан кийин ансыз тапшырманы ала албайсыз",
            "Маалыматтарды 1-сентябрга чейин толтуруңуз.\nАндан кийин аларсыз тапшырманы ала албайсыз"
        )
    ),
    /**
     * In most languages this matches the second line of FillDataBeforeSeptember, standing alone
     * without the deadline and with no %s slot.
     */
    CannotTakeAssignmentWithoutIt(
        new PluralFormsRu(
            "Без него не получится взять задание",
            "Без них не получится взять задание",
            "Без них не получится взять задание"
        ),
        new PluralFormsEn("You won't be able to take the assignment without it", "You won't be able to take the assignment without them"),
        new PluralFormsHy("Առանց դրա չեք կարողանա վերցնել առաջադրանքը", "Առանց դրանց չեք կարողանա վերցնել առաջադրանքը"),
        new PluralFormsKa("ამის გარეშე დავალებას ვერ აიღებთ", "მათ გარეშე დავალებას ვერ აიღებთ"),
        new PluralFormsKk("Онсыз тапсырманы ала алмайсыз", "Оларсыз тапсырманы ала алмайсыз"),
        new PluralFormsTr("Onsuz görevi alamazsınız", "Onlar olmadan görevi alamazsınız"),
        new PluralFormsTj("Бе он супоришро гирифта наметавонед", "Бе онҳо супоришро гирифта наметавонед"),
        new PluralFormsUz("Usiz topshiriqni ola olmaysiz", "Ularsiz topshiriqni ola olmaysiz"),
        new PluralFormsKy("Ансыз тапшырманы ала албайсыз", "Аларсыз тапшырманы ала албайсыз")
    );

    /**
     * Entries list built from values() in declaration order, so reordering the constants changes
     * their positions here and their ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LocalizedPromptCompanion Companion = new LocalizedPromptCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the EnumClassProvider initializer, but
     * every caller then sees the single value that was published first.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(7));
    /**
     * One field per language, set once in the constructor and returned as-is by the matching
     * getter. The constructor stores whatever it receives, null included, so each constant must
     * pass all nine objects.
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
     * Argument order must match the field order in each constant's declaration above: ru, en, hy,
     * ka, kk, tr, tj, uz, ky.
     */
    LocalizedPrompt(PluralFormsRu ru, PluralFormsEn en, PluralFormsHy hy, PluralFormsKa ka, PluralFormsKk kk,
                    PluralFormsTr tr, PluralFormsTj tj, PluralFormsUz uz, PluralFormsKy ky) {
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
     * Returns the same Lazy on every call; calling getValue() on it creates the serializer on
     * first use.
     */
    public static final Lazy serializerDelegate() {
        return cachedSerializerDelegate;
    }

    /**
     * Each PluralRules getter below returns its field by reference, so all callers share the same
     * forms objects.
     */
    @Override
    public final PluralFormsRu getRuForms() {
        return ru;
    }

    @Override
    public final PluralFormsKy getKyForms() {
        return ky;
    }

    @Override
    public final PluralFormsTj getTjForms() {
        return tj;
    }

    @Override
    public final PluralFormsTr getTrForms() {
        return tr;
    }

    @Override
    public final PluralFormsHy getHyForms() {
        return hy;
    }

    @Override
    public final PluralFormsKa getKaForms() {
        return ka;
    }

    @Override
    public final PluralFormsKk getKkForms() {
        return kk;
    }

    @Override
    public final PluralFormsUz getUzForms() {
        return uz;
    }

    /**
     * For AddYourV1 and AddYourV2 both English strings are identical, as are the Georgian, Kazakh,
     * Turkish and Kyrgyz ones, so the count cannot change those texts.
     */
    @Override
    public final PluralFormsEn getEnForms() {
        return en;
    }
}
