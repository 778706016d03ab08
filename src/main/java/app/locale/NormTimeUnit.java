/*
 * An enum of approximate duration units, each holding ready format strings in nine languages.
 * Every string starts with ≈ and keeps a %s slot for the number. Callers reach each language's
 * forms through the PluralRules getters. Russian gets three forms and every other language two,
 * with identical pairs for several languages that do not change the word. The enum is serializable
 * through a serializer built lazily from its constants under a fixed serial name.
 */
package app.locale;

import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;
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
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum NormTimeUnit implements PluralRules {
    /**
     * The Russian forms are час, часа and часов; the English pair splits hour and hours.
     */
    NormTimeHours(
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
    /**
     * The minute unit follows the same layout, with Russian again split into минута, минуты and
     * минут.
     */
    NormTimeMinutes(
            new PluralFormsRu("≈%s минута", "≈%s минуты", "≈%s минут"),
            new PluralFormsEn("≈%s minute", "≈%s minutes"),
            new PluralFormsHy("≈%s րոպե", "≈%s րոպե"),
            new PluralFormsKa("≈%s წუთი", "≈%s წუთი"),
            new PluralFormsKk("≈%s минут", "≈%s минут"),
            new PluralFormsTr("≈%s dakika", "≈%s dakika"),
            new PluralFormsTj("≈%s дақиқа", "≈%s дақиқа"),
            new PluralFormsUz("≈%s daqiqa", "≈%s daqiqa"),
            new PluralFormsKy("≈%s мүнөт", "≈%s мүнөт")
    );


    /**
     * Each field holds one language's forms. They are set once by the constructor and never
     * replaced.
     */
    private final PluralFormsRu ruLabels;
    private final PluralFormsEn enLabels;
    private final PluralFormsHy hyLabels;
    private final PluralFormsKa kaLabels;
    private final PluralFormsKk kkLabels;
    private final PluralFormsTr trLabels;
    private final PluralFormsTj tjLabels;
    private final PluralFormsUz uzLabels;
    private final PluralFormsKy kyLabels;

    /**
     * Lets callers reach the cached serializer without touching the Lazy field directly.
     */
    public static final NormTimeUnitCompanion Companion = new NormTimeUnitCompanion();
    /**
     * Built once from values(), in declaration order: hours, then minutes.
     */
    private static final EnumEntries<NormTimeUnit> entries = EnumEntriesKt.enumEntries(values());

    NormTimeUnit(PluralFormsRu ruForms, PluralFormsEn enForms, PluralFormsHy hyForms,
                 PluralFormsKa kaForms, PluralFormsKk kkForms, PluralFormsTr trForms,
                 PluralFormsTj tjForms, PluralFormsUz uzForms, PluralFormsKy kyForms) {
        this.ruLabels = ruForms;
        this.enLabels = enForms;
        this.hyLabels = hyForms;
        this.kaLabels = kaForms;
        this.kkLabels = kkForms;
        this.trLabels = trForms;
        this.tjLabels = tjForms;
        this.uzLabels = uzForms;
        this.kyLabels = kyForms;
    }

    /**
     * In PUBLICATION mode, threads racing on first access may each build a serializer, but every
     * caller gets the single value that was published first. The serializer uses the constants
     * from values().
     */
    private static final Lazy cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("ru.wb.quatalio.domain.strings.WBPluralBalance", values()));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    @Override
    public final PluralFormsEn getEnForms() {
        return this.enLabels;
    }

    @Override
    public final PluralFormsHy getHyForms() {
        return this.hyLabels;
    }

    @Override
    public final PluralFormsKa getKaForms() {
        return this.kaLabels;
    }

    @Override
    public final PluralFormsKk getKkForms() {
        return this.kkLabels;
    }

    @Override
    public final PluralFormsKy getKyForms() {
        return this.kyLabels;
    }

    @Override
    public final PluralFormsRu getRuForms() {
        return this.ruLabels;
    }

    @Override
    public final PluralFormsTj getTjForms() {
        return this.tjLabels;
    }

    @Override
    public final PluralFormsTr getTrForms() {
        return this.trLabels;
    }

    @Override
    public final PluralFormsUz getUzForms() {
        return this.uzLabels;
    }
}
