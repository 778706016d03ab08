/*
 * Defines a fixed set of user-facing messages about shifts and warehouse boxes, each holding
 * format strings in nine languages. Every constant is built from one plural-forms object per
 * language, and the PluralRules getters return those objects unchanged, so choosing the string for
 * a given count happens inside those objects rather than here. The strings carry %s placeholders
 * for the caller to fill: one for the hour count in the shift messages and two in
 * WarehouseBoxesCount. One lazily created serializer, kept in a static holder, is exposed through
 * getCachedSerializer.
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
 * Marks the enum for kotlinx serialization; the serializer this class hands out through
 * getCachedSerializer is the one built by the lazy holder declared after the constants.
 */
@Serializable()
public enum LocalizedText implements PluralRules {
    /**
     * Two placeholders, filled in order: the first comes before the warehouse noun and is the
     * number the plural choice follows, and the second is the approximate box count after the
     * tilde. In English only Warehouse versus Warehouses differs between the forms while the pcs
     * part stays fixed, so with 3 warehouses and 40 boxes, if the count 3 selects the second
     * English string, the text reads 3 Warehouses, then the separator, then Boxes ~40 pcs.
     */
    WarehouseBoxesCount(new PluralFormsRu("%s \u0421\u043a\u043b\u0430\u0434 \u2022 \u041a\u043e\u0440\u043e\u0431\u043a\u0438 ~%s \u0448\u0442",
            "%s \u0421\u043a\u043b\u0430\u0434\u0430 \u2022 \u041a\u043e\u0440\u043e\u0431\u043a\u0438 ~%s \u0448\u0442",
            "%s \u0421\u043a\u043b\u0430\u0434\u043e\u0432 \u2022 \u041a\u043e\u0440\u043e\u0431\u043a\u0438 ~%s \u0448\u0442"),
            new PluralFormsEn("%s Warehouse \u2022 Boxes ~%s pcs", "%s Warehouses \u2022 Boxes ~%s pcs"),
            new PluralFormsHy("%s \u054a\u0561\u0570\u0565\u057d\u057f \u2022 \u054f\u0578\u0582\u0583 ~%s \u0570\u0561\u057f",
            "%s \u054a\u0561\u0570\u0565\u057d\u057f \u2022 \u054f\u0578\u0582\u0583 ~%s \u0570\u0561\u057f"),
            new PluralFormsKa("%s \u10e1\u10d0\u10ec\u10e7\u10dd\u10d1\u10d8 \u2022 \u10e7\u10e3\u10d7\u10d8 ~%s \u10ea\u10d0\u10da\u10d8",
            "%s \u10e1\u10d0\u10ec\u10e7\u10dd\u10d1\u10d8 \u2022 \u10e7\u10e3\u10d7\u10d8 ~%s \u10ea\u10d0\u10da\u10d8"),
            new PluralFormsKk("%s \u049a\u043e\u0439\u043c\u0430 \u2022 \u049a\u043e\u0440\u0430\u043f ~%s \u0434\u0430\u043d\u0430",
            "%s \u049a\u043e\u0439\u043c\u0430 \u2022 \u049a\u043e\u0440\u0430\u043f ~%s \u0434\u0430\u043d\u0430"),
            new PluralFormsTr("%s Depo \u2022 Kutu ~%s adet", "%s Depo \u2022 Kutu ~%s adet"),
            new PluralFormsTj("%s \u0410\u043d\u0431\u043e\u0440 \u2022 \u049a\u0443\u0442\u0442\u04e3 ~%s \u0434\u043e\u043d\u0430",
            "%s \u0410\u043d\u0431\u043e\u0440 \u2022 \u049a\u0443\u0442\u0442\u04e3 ~%s \u0434\u043e\u043d\u0430"),
            new PluralFormsUz("%s Ombor \u2022 Quti ~%s dona", "%s Ombor \u2022 Quti ~%s dona"),
            new PluralFormsKy("%s \u041a\u0430\u043c\u043f\u0430 \u2022 \u041a\u0443\u0442\u0443 ~%s \u0434\u0430\u0430\u043d\u0430",
            "%s \u041a\u0430\u043c\u043f\u0430 \u2022 \u041a\u0443\u0442\u0443 ~%s \u0434\u0430\u0430\u043d\u0430")),
    /**
     * One placeholder for the hour count, after a sentence announcing the start. The ru set
     * receives three strings and every other language two, matching each form class's constructor.
     * In every language other than ru and English the two strings are identical, as in the tr and
     * uz pairs, so the count changes the wording only in those two languages; the same holds for
     * every constant here.
     */
    ShiftStartedDurationHours(new PluralFormsRu("\u0421\u043c\u0435\u043d\u0430 \u043d\u0430\u0447\u0430\u043b\u0430\u0441\u044c. \u0415\u0451 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c %s \u0447\u0430\u0441",
            "\u0421\u043c\u0435\u043d\u0430 \u043d\u0430\u0447\u0430\u043b\u0430\u0441\u044c. \u0415\u0451 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c %s \u0447\u0430\u0441\u0430",
            "\u0421\u043c\u0435\u043d\u0430 \u043d\u0430\u0447\u0430\u043b\u0430\u0441\u044c. \u0415\u0451 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c %s \u0447\u0430\u0441\u043e\u0432"),
            new PluralFormsEn("Shift started. Its duration is %s hour", "Shift started. Its duration is %s hours"),
            new PluralFormsHy("\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u057d\u056f\u057d\u057e\u0565\u056c \u0567: \u0534\u0580\u0561 \u057f\u0587\u0578\u0572\u0578\u0582\u0569\u0575\u0578\u0582\u0576\u0568 %s \u056a\u0561\u0574 \u0567",
            "\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u057d\u056f\u057d\u057e\u0565\u056c \u0567: \u0534\u0580\u0561 \u057f\u0587\u0578\u0572\u0578\u0582\u0569\u0575\u0578\u0582\u0576\u0568 %s \u056a\u0561\u0574 \u0567"),
            new PluralFormsKa("\u10ea\u10d5\u10da\u10d0 \u10d3\u10d0\u10d8\u10ec\u10e7\u10dd. \u10db\u10d8\u10e1\u10d8 \u10ee\u10d0\u10dc\u10d2\u10e0\u10eb\u10da\u10d8\u10d5\u10dd\u10d1\u10d0\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8",
            "\u10ea\u10d5\u10da\u10d0 \u10d3\u10d0\u10d8\u10ec\u10e7\u10dd. \u10db\u10d8\u10e1\u10d8 \u10ee\u10d0\u10dc\u10d2\u10e0\u10eb\u10da\u10d8\u10d5\u10dd\u10d1\u10d0\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8"),
            new PluralFormsKk("\u0410\u0443\u044b\u0441\u044b\u043c \u0431\u0430\u0441\u0442\u0430\u043b\u0434\u044b. \u041e\u043d\u044b\u04a3 \u04b1\u0437\u0430\u049b\u0442\u044b\u0493\u044b %s \u0441\u0430\u0493\u0430\u0442",
            "\u0410\u0443\u044b\u0441\u044b\u043c \u0431\u0430\u0441\u0442\u0430\u043b\u0434\u044b. \u041e\u043d\u044b\u04a3 \u04b1\u0437\u0430\u049b\u0442\u044b\u0493\u044b %s \u0441\u0430\u0493\u0430\u0442"),
            new PluralFormsTr("Vardiya ba\u015flad\u0131. S\u00fcresi %s saat",
            "Vardiya ba\u015flad\u0131. S\u00fcresi %s saat"),
            new PluralFormsTj("\u041d\u0430\u0432\u0431\u0430\u0442 \u043e\u0493\u043e\u0437 \u0448\u0443\u0434. \u0414\u0430\u0432\u043e\u043c\u043d\u043e\u043a\u0438\u0438 \u043e\u043d %s \u0441\u043e\u0430\u0442 \u0430\u0441\u0442",
            "\u041d\u0430\u0432\u0431\u0430\u0442 \u043e\u0493\u043e\u0437 \u0448\u0443\u0434. \u0414\u0430\u0432\u043e\u043c\u043d\u043e\u043a\u0438\u0438 \u043e\u043d %s \u0441\u043e\u0430\u0442 \u0430\u0441\u0442"),
            new PluralFormsUz("Smena boshlandi. Uning davomiyligi %s soat", "Smena boshlandi. Uning davomiyligi %s soat"),
            new PluralFormsKy("\u0421\u043c\u0435\u043d\u0430 \u0431\u0430\u0448\u0442\u0430\u043b\u0434\u044b. \u0410\u043d\u044b\u043d \u0443\u0437\u0430\u043a\u0442\u044b\u0433\u044b %s \u0441\u0430\u0430\u0442",
            "\u0421\u043c\u0435\u043d\u0430 \u0431\u0430\u0448\u0442\u0430\u043b\u0434\u044b. \u0410\u043d\u044b\u043d \u0443\u0437\u0430\u043a\u0442\u044b\u0433\u044b %s \u0441\u0430\u0430\u0442")),
    /**
     * Future-tense duration message with the hour count as its only argument; with 8 and the
     * English plural string chosen, the text becomes Shift will last 8 hours. Unlike
     * ShiftStartedDurationHours it has no leading sentence.
     */
    ShiftWillLastHours(new PluralFormsRu("\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0438\u0442\u0441\u044f %s \u0447\u0430\u0441",
            "\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0438\u0442\u0441\u044f %s \u0447\u0430\u0441\u0430",
            "\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0438\u0442\u0441\u044f %s \u0447\u0430\u0441\u043e\u0432"),
            new PluralFormsEn("Shift will last %s hour", "Shift will last %s hours"),
            new PluralFormsHy("\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u056f\u057f\u0587\u056b %s \u056a\u0561\u0574",
            "\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u056f\u057f\u0587\u056b %s \u056a\u0561\u0574"),
            new PluralFormsKa("\u10ea\u10d5\u10da\u10d0 \u10d2\u10d0\u10d2\u10e0\u10eb\u10d4\u10da\u10d3\u10d4\u10d1\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8",
            "\u10ea\u10d5\u10da\u10d0 \u10d2\u10d0\u10d2\u10e0\u10eb\u10d4\u10da\u10d3\u10d4\u10d1\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8"),
            new PluralFormsKk("\u0410\u0443\u044b\u0441\u044b\u043c %s \u0441\u0430\u0493\u0430\u0442\u049b\u0430 \u0441\u043e\u0437\u044b\u043b\u0430\u0434\u044b",
            "\u0410\u0443\u044b\u0441\u044b\u043c %s \u0441\u0430\u0493\u0430\u0442\u049b\u0430 \u0441\u043e\u0437\u044b\u043b\u0430\u0434\u044b"),
            new PluralFormsTr("Vardiya %s saat s\u00fcrecek", "Vardiya %s saat s\u00fcrecek"),
            new PluralFormsTj("\u041d\u0430\u0432\u0431\u0430\u0442 %s \u0441\u043e\u0430\u0442 \u0434\u0430\u0432\u043e\u043c \u043c\u0435\u043a\u0443\u043d\u0430\u0434",
            "\u041d\u0430\u0432\u0431\u0430\u0442 %s \u0441\u043e\u0430\u0442 \u0434\u0430\u0432\u043e\u043c \u043c\u0435\u043a\u0443\u043d\u0430\u0434"),
            new PluralFormsUz("Smena %s soat davom etadi", "Smena %s soat davom etadi"),
            new PluralFormsKy("\u0421\u043c\u0435\u043d\u0430 %s \u0441\u0430\u0430\u0442\u043a\u0430 \u0441\u043e\u0437\u0443\u043b\u0430\u0442",
            "\u0421\u043c\u0435\u043d\u0430 %s \u0441\u0430\u0430\u0442\u043a\u0430 \u0441\u043e\u0437\u0443\u043b\u0430\u0442")),
    /**
     * Each of the nineteen strings contains exactly one \n, so the message spans two lines
     * wherever line breaks are rendered. The break falls at different places per language: English
     * puts %s on the first line and tr on the second, so a layout must not assume which line holds
     * the number.
     */
    MinimumHoursRequiredBetweenShifts(new PluralFormsRu("\u041c\u0435\u0436\u0434\u0443 \u0441\u043c\u0435\u043d\u0430\u043c\u0438 \u0434\u043e\u043b\u0436\u043d\u043e \u043f\u0440\u043e\u0439\u0442\u0438\n\u043c\u0438\u043d\u0438\u043c\u0443\u043c %s \u0447\u0430\u0441",
            "\u041c\u0435\u0436\u0434\u0443 \u0441\u043c\u0435\u043d\u0430\u043c\u0438 \u0434\u043e\u043b\u0436\u043d\u043e \u043f\u0440\u043e\u0439\u0442\u0438\n\u043c\u0438\u043d\u0438\u043c\u0443\u043c %s \u0447\u0430\u0441\u0430",
            "\u041c\u0435\u0436\u0434\u0443 \u0441\u043c\u0435\u043d\u0430\u043c\u0438 \u0434\u043e\u043b\u0436\u043d\u043e \u043f\u0440\u043e\u0439\u0442\u0438\n\u043c\u0438\u043d\u0438\u043c\u0443\u043c %s \u0447\u0430\u0441\u043e\u0432"),
            new PluralFormsEn("At least %s hour must pass\nbetween shifts", "At least %s hours must pass\nbetween shifts"),
            new PluralFormsHy("\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0565\u0580\u056b \u0574\u056b\u057b\u0587 \u057a\u0565\u057f\u0584 \u0567 \u0561\u0576\u0581\u0576\u056b\n\u0561\u057c\u0576\u057e\u0561\u0566\u0576 %s \u056a\u0561\u0574",
            "\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0565\u0580\u056b \u0574\u056b\u057b\u0587 \u057a\u0565\u057f\u0584 \u0567 \u0561\u0576\u0581\u0576\u056b\n\u0561\u057c\u0576\u057e\u0561\u0566\u0576 %s \u056a\u0561\u0574"),
            new PluralFormsKa("\u10ea\u10d5\u10da\u10d4\u10d1\u10e1 \u10e8\u10dd\u10e0\u10d8\u10e1 \u10e3\u10dc\u10d3\u10d0 \u10d2\u10d0\u10d5\u10d8\u10d3\u10d4\u10e1\n\u10db\u10d8\u10dc\u10d8\u10db\u10e3\u10db %s \u10e1\u10d0\u10d0\u10d7\u10d8",
            "\u10ea\u10d5\u10da\u10d4\u10d1\u10e1 \u10e8\u10dd\u10e0\u10d8\u10e1 \u10e3\u10dc\u10d3\u10d0 \u10d2\u10d0\u10d5\u10d8\u10d3\u10d4\u10e1\n\u10db\u10d8\u10dc\u10d8\u10db\u10e3\u10db %s \u10e1\u10d0\u10d0\u10d7\u10d8"),
            new PluralFormsKk("\u0410\u0443\u044b\u0441\u044b\u043c\u0434\u0430\u0440 \u0430\u0440\u0430\u0441\u044b\u043d\u0434\u0430\n\u043a\u0435\u043c\u0456\u043d\u0434\u0435 %s \u0441\u0430\u0493\u0430\u0442 \u04e9\u0442\u0443\u0456 \u043a\u0435\u0440\u0435\u043a",
            "\u0410\u0443\u044b\u0441\u044b\u043c\u0434\u0430\u0440 \u0430\u0440\u0430\u0441\u044b\u043d\u0434\u0430\n\u043a\u0435\u043c\u0456\u043d\u0434\u0435 %s \u0441\u0430\u0493\u0430\u0442 \u04e9\u0442\u0443\u0456 \u043a\u0435\u0440\u0435\u043a"),
            new PluralFormsTr("Vardiyalar aras\u0131nda\nen az %s saat ge\u00e7melidir",
            "Vardiyalar aras\u0131nda\nen az %s saat ge\u00e7melidir"),
            new PluralFormsTj("\u0414\u0430\u0440 \u0431\u0430\u0439\u043d\u0438 \u043d\u0430\u0432\u0431\u0430\u0442\u04b3\u043e \u0431\u043e\u044f\u0434\n\u04b3\u0430\u0434\u0434\u0438 \u0430\u049b\u0430\u043b %s \u0441\u043e\u0430\u0442 \u0433\u0443\u0437\u0430\u0440\u0430\u0434",
            "\u0414\u0430\u0440 \u0431\u0430\u0439\u043d\u0438 \u043d\u0430\u0432\u0431\u0430\u0442\u04b3\u043e \u0431\u043e\u044f\u0434\n\u04b3\u0430\u0434\u0434\u0438 \u0430\u049b\u0430\u043b %s \u0441\u043e\u0430\u0442 \u0433\u0443\u0437\u0430\u0440\u0430\u0434"),
            new PluralFormsUz("Smenalar orasida\nkamida %s soat o'tishi kerak",
            "Smenalar orasida\nkamida %s soat o'tishi kerak"),
            new PluralFormsKy("\u0421\u043c\u0435\u043d\u0430\u043b\u0430\u0440 \u0430\u0440\u0430\u0441\u044b\u043d\u0434\u0430\n\u043a\u0435\u043c\u0438\u043d\u0434\u0435 %s \u0441\u0430\u0430\u0442 \u04e9\u0442\u04af\u0448\u04af \u043a\u0435\u0440\u0435\u043a",
            "\u0421\u043c\u0435\u043d\u0430\u043b\u0430\u0440 \u0430\u0440\u0430\u0441\u044b\u043d\u0434\u0430\n\u043a\u0435\u043c\u0438\u043d\u0434\u0435 %s \u0441\u0430\u0430\u0442 \u04e9\u0442\u04af\u0448\u04af \u043a\u0435\u0440\u0435\u043a")),
    /**
     * Last constant, closed by a semicolon so the enum body can follow. A new message goes before
     * this semicolon, separated by a comma, and must pass nine form objects in the constructor's
     * order ru, en, hy, ka, kk, tr, tj, uz, ky, with three ru strings and two for each of the
     * rest.
     */
    ShiftExtendedByHours(new PluralFormsRu("\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0430 \u043d\u0430 %s \u0447\u0430\u0441",
            "\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0430 \u043d\u0430 %s \u0447\u0430\u0441\u0430",
            "\u0421\u043c\u0435\u043d\u0430 \u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0430 \u043d\u0430 %s \u0447\u0430\u0441\u043e\u0432"),
            new PluralFormsEn("Shift extended by %s hour", "Shift extended by %s hours"),
            new PluralFormsHy("\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u0565\u0580\u056f\u0561\u0580\u0561\u0581\u057e\u0565\u056c \u0567 %s \u056a\u0561\u0574\u0578\u057e",
            "\u0540\u0565\u0580\u0569\u0561\u0583\u0578\u056d\u0568 \u0565\u0580\u056f\u0561\u0580\u0561\u0581\u057e\u0565\u056c \u0567 %s \u056a\u0561\u0574\u0578\u057e"),
            new PluralFormsKa("\u10ea\u10d5\u10da\u10d0 \u10d2\u10d0\u10ee\u10d0\u10dc\u10d2\u10e0\u10eb\u10da\u10d8\u10d5\u10d3\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8\u10d7",
            "\u10ea\u10d5\u10da\u10d0 \u10d2\u10d0\u10ee\u10d0\u10dc\u10d2\u10e0\u10eb\u10da\u10d8\u10d5\u10d3\u10d0 %s \u10e1\u10d0\u10d0\u10d7\u10d8\u10d7"),
            new PluralFormsKk("\u0410\u0443\u044b\u0441\u044b\u043c %s \u0441\u0430\u0493\u0430\u0442\u049b\u0430 \u04b1\u0437\u0430\u0440\u0442\u044b\u043b\u0434\u044b",
            "\u0410\u0443\u044b\u0441\u044b\u043c %s \u0441\u0430\u0493\u0430\u0442\u049b\u0430 \u04b1\u0437\u0430\u0440\u0442\u044b\u043b\u0434\u044b"),
            new PluralFormsTr("Vardiya %s saat uzat\u0131ld\u0131", "Vardiya %s saat uzat\u0131ld\u0131"),
            new PluralFormsTj("\u041d\u0430\u0432\u0431\u0430\u0442 %s \u0441\u043e\u0430\u0442 \u0434\u0430\u0440\u043e\u0437 \u043a\u0430\u0440\u0434\u0430 \u0448\u0443\u0434",
            "\u041d\u0430\u0432\u0431\u0430\u0442 %s \u0441\u043e\u0430\u0442 \u0434\u0430\u0440\u043e\u0437 \u043a\u0430\u0440\u0434\u0430 \u0448\u0443\u0434"),
            new PluralFormsUz("Smena %s soatga uzaytirildi", "Smena %s soatga uzaytirildi"),
            new PluralFormsKy("\u0421\u043c\u0435\u043d\u0430 %s \u0441\u0430\u0430\u0442\u043a\u0430 \u0443\u0437\u0430\u0440\u0442\u044b\u043b\u0434\u044b",
            "\u0421\u043c\u0435\u043d\u0430 %s \u0441\u0430\u0430\u0442\u043a\u0430 \u0443\u0437\u0430\u0440\u0442\u044b\u043b\u0434\u044b"));
    /**
     * Read-only entry list made from values() during class initialization. Java creates the five
     * constants before running this static initializer, so values() already contains all of them
     * in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Single companion object created with the class and reachable as LocalizedText.Companion; it
     * is built without arguments and holds no reference to any constant.
     */
    public static final LocalizedTextCompanion Companion = new LocalizedTextCompanion();
    /**
     * Holder for the serializer, created on the first getValue() call rather than at class load.
     * In PUBLICATION mode, threads racing on that first call may each run the EnumClassProvider
     * initializer, but only the first returned serializer is kept and every later call receives
     * that one.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(12));
    /**
     * Nine per-language form sets, one per constructor parameter, assigned once in the constructor
     * and never reassigned. Their declaration order, with tr before tj, matches the parameter
     * order, which is also the order each constant lists its arguments.
     */
    private final app.locale2.PluralFormsRu ru;
    private final app.locale2.PluralFormsEn en;
    private final app.locale2.PluralFormsHy hy;
    private final app.locale2.PluralFormsKa ka;
    private final app.locale2.PluralFormsKk kk;
    private final app.locale2.PluralFormsTr tr;
    private final app.locale2.PluralFormsTj tj;
    private final app.locale2.PluralFormsUz uz;
    private final app.locale2.PluralFormsKy ky;
    
    /**
     * Each getter here implements one PluralRules accessor by returning the stored object itself,
     * so every caller asking a given constant for a given language receives the same instance.
     */
    @Override()
    public final app.locale2.PluralFormsRu getRuForms() {
        return ru;
    }
    
    /**
     * English and the seven languages after it take two strings each; only the ru set holds three.
     */
    @Override()
    public final app.locale2.PluralFormsEn getEnForms() {
        return en;
    }
    
    @Override()
    public final app.locale2.PluralFormsHy getHyForms() {
        return hy;
    }
    
    @Override()
    public final app.locale2.PluralFormsKa getKaForms() {
        return ka;
    }
    
    @Override()
    public final app.locale2.PluralFormsKk getKkForms() {
        return kk;
    }
    
    @Override()
    public final app.locale2.PluralFormsTr getTrForms() {
        return tr;
    }
    
    @Override()
    public final app.locale2.PluralFormsTj getTjForms() {
        return tj;
    }
    
    @Override()
    public final app.locale2.PluralFormsUz getUzForms() {
        return uz;
    }
    
    @Override()
    public final app.locale2.PluralFormsKy getKyForms() {
        return ky;
    }
    
    /**
     * Runs only for the five constants above, since Java allows enum constructors to be invoked
     * nowhere else. Every parameter has its own form type, so passing a language into the wrong
     * slot fails to compile; swapping the strings inside one form object, or dropping a %s from
     * one translation, is not caught here. Values are stored exactly as passed, with no checks.
     */
    LocalizedText(app.locale2.PluralFormsRu ru, app.locale2.PluralFormsEn en, app.locale2.PluralFormsHy hy, app.locale2.PluralFormsKa ka, app.locale2.PluralFormsKk kk, app.locale2.PluralFormsTr tr, app.locale2.PluralFormsTj tj, app.locale2.PluralFormsUz uz, app.locale2.PluralFormsKy ky) {
        // All nine fields are final, so each must be assigned exactly once here or the class does
        // not compile.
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
     * Returns the Lazy holder itself, not the serializer. The companion classes in this package
     * call getValue() on such a holder and cast the result to KSerializer, and that first
     * getValue() is what triggers creation.
     */
    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate$delegate;
    }
}
