/*
 * Lists requisite kinds, each paired with a display title, and exposes all constants in
 * declaration order through getEntries. Titles are not unique: RU_INN and AM_INN share one,
 * RU_OKPO and BY_OKPO share one, and KG, TJ, UZ, AZ and KZ passports share one. Code must
 * therefore never map a title back to a single constant.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequisiteType {
    CONTACTS("Контакты"),
    BANK_ACCOUNT("Банковские реквизиты"),
    COMPANY_NAME("Наименование компании"),
    DRIVER_LICENSE("Водительское удостоверение"),
    VAT("НДС"),
    RU_PASSPORT("Паспорт РФ"),
    RU_INN("ИНН"),
    RU_OKPO("ОКПО"),
    RU_OGRN("ОГРН"),
    RU_SNILS("СНИЛС"),
    RU_OKOPF("ОКОПФ"),
    RU_KPP("КПП"),
    BY_PASSPORT("Паспорт/Личный номер"),
    BY_INN("Учетный номер плательщика"),
    BY_OKPO("ОКПО"),
    AM_PASSPORT("Паспорт/Идентификационная карта"),
    AM_INN("ИНН"),
    AM_SOCIAL_CARD("Социальная карта"),
    AM_PSN("PSN"),
    KG_PASSPORT("Паспорт"),
    TJ_PASSPORT("Паспорт"),
    UZ_PASSPORT("Паспорт"),
    AZ_PASSPORT("Паспорт"),
    KZ_PASSPORT("Паспорт"),
    GE_PASSPORT("ID-Карта"),
    GE_IDENTIFICATION_CODE("Идентификационный код ЮЛ"),
    GE_IBAN("IBAN"),
    GE_MFO("МФО");

    /**
     * The entries list is built once from values() when the enum class initializes, and getEntries
     * returns that same instance each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    RequisiteType(String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
