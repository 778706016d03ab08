/*
 * Enumerates the documents a user may be asked for, each with a Russian display title; constants
 * with a country prefix are grouped by country below.
 */
package ru.wb.quatalio.domain.entities.model

enum class UserDocumentType(val title: String) {
    CONTACTS("Контакты"),
    BANK_ACCOUNT("Банковские реквизиты"),
    COMPANY_NAME("Наименование компании"),
    DRIVER_LICENSE("Водительское удостоверение"),
    VAT("НДС"),

    //russia
    RU_PASSPORT("Паспорт РФ"),
    RU_INN("ИНН"),
    RU_OKPO("ОКПО"),
    RU_OGRN("ОГРН"),
    RU_SNILS("СНИЛС"),
    RU_OKOPF("ОКОПФ"),
    RU_KPP("КПП"),

    //belarus
    BY_PASSPORT("Паспорт/Личный номер"),
    BY_UNP("Учетный номер плательщика"),
    BY_OKPO("ОКПО"),

    //armenia
    AM_PASSPORT("Паспорт/Идентификационная карта"),
    AM_INN("ИНН"),
    AM_SOCIAL_CARD("Социальная карта"),
    AM_PSN("PSN"),

    //kyrgyzstan
    KG_PASSPORT("Паспорт"),

    //tajikistan
    TJ_PASSPORT("Паспорт"),

    //uzbekistan
    UZ_PASSPORT("Паспорт"),

    //azerbaijan
    AZ_PASSPORT("Паспорт"),

    //kazakhstan
    KZ_PASSPORT("Паспорт"),
}
