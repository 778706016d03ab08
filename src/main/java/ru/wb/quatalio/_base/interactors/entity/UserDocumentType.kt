/*
 * Lists the document kinds a user may supply, each with a Russian display title. Shared kinds come
 * first, then kinds grouped by country prefix.
 */
package ru.wb.quatalio._base.interactors.entity

enum class UserDocumentType(private val title: String) {
    CONTACTS("Контакты"),
    BANK_ACCOUNT("Банковские реквизиты"),
    COMPANY_NAME("Наименование компании"),
    DRIVER_LICENSE("Водительское удостоверение"),
    VAT("НДС"),

    RU_PASSPORT("Паспорт РФ"),
    RU_INN("ИНН"),
    RU_OKPO ("ОКПО"),
    RU_OGRN("ОГРН"),
    RU_SNILS("СНИЛС"),
    RU_OKOPF("ОКОПФ"),
    RU_KPP("КПП"),

    BY_PASSPORT("Паспорт/Личный номер"),
    BY_UNP("Учетный номер плательщика"),
    BY_OKPO("ОКПО"),

    AM_PASSPORT("Паспорт/Идентификационная карта"),
    AM_INN("ИНН"),
    AM_SOCIAL_CARD("Социальная карта"),

    KG_PASSPORT("Паспорт"),

    TJ_PASSPORT("Паспорт"),

    UZ_PASSPORT("Паспорт"),

    AZ_PASSPORT("Паспорт"),

    KZ_PASSPORT("Паспорт"),
    ;

    /**
     * Exposes the private title. Several constants share a title, for example RU_INN and AM_INN,
     * so a title cannot identify a constant.
     */
    fun getTitle(): String = title
}
