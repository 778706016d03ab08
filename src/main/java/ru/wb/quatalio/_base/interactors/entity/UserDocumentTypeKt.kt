/*
 * Builds per-country lists of the documents a user must provide and of the VAT types they may
 * choose. Both tables are indexed by country, then role, then a legal-type string such as
 * "personal", "ooo", "ip" or "self_employed". Lists are composed by appending to shared base
 * lists, so changing a base list changes every list derived from it. The public lookups walk these
 * nested maps and return an empty result when any level is missing. A parser maps lower-case
 * document codes to the enum.
 */
@file:JvmName("UserDocumentTypeKt")

package ru.wb.quatalio._base.interactors.entity

/**
 * Base for every Russian list. The + operator returns a new list with the base entries first, so
 * derived lists keep this order at their front.
 */
private val commonRuPersonalDocuments = listOf(
    UserDocumentType.RU_PASSPORT,
    UserDocumentType.CONTACTS,
)

/**
 * Adds tax and payment items to the personal base, giving RU_PASSPORT, CONTACTS, RU_INN,
 * BANK_ACCOUNT, VAT.
 */
private val commonRuSupplierDocuments = commonRuPersonalDocuments + listOf(
    UserDocumentType.RU_INN,
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT,
)

private val ruDriverPersonalRequired = commonRuPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val ruSupplierSelfEmployedRequired = commonRuSupplierDocuments + listOf(
    UserDocumentType.RU_SNILS,
    UserDocumentType.DRIVER_LICENSE,
)

private val ruSupplierIPRequired = commonRuSupplierDocuments + listOf(
    UserDocumentType.RU_OGRN,
    UserDocumentType.RU_OKPO,
    UserDocumentType.DRIVER_LICENSE,
)

/**
 * Built from the IP list rather than the common supplier list, so it also inherits RU_OGRN,
 * RU_OKPO and DRIVER_LICENSE. This gives 11 entries ending in COMPANY_NAME, and any edit to the IP
 * list flows into it.
 */
private val ruSupplierOOORequired = ruSupplierIPRequired + listOf(
    UserDocumentType.RU_OKOPF,
    UserDocumentType.RU_KPP,
    UserDocumentType.COMPANY_NAME,
)

private val commonByDocuments = listOf(
    UserDocumentType.BY_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val commonBySupplierDocuments = commonByDocuments + listOf(
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT,
)

private val byDriverPersonalRequired = commonByDocuments + UserDocumentType.DRIVER_LICENSE

private val bySupplierSelfEmployedRequired = commonBySupplierDocuments + listOf(
    UserDocumentType.BY_UNP,
    UserDocumentType.DRIVER_LICENSE
)

private val bySupplierIPRequired = commonBySupplierDocuments + listOf(
    UserDocumentType.BY_OKPO,
    UserDocumentType.BY_UNP,
    UserDocumentType.DRIVER_LICENSE
)

/**
 * The Belarusian company list is the IP list with COMPANY_NAME appended, so any change to the IP
 * list applies here too.
 */
private val bySupplierOOORequired = bySupplierIPRequired + UserDocumentType.COMPANY_NAME

/**
 * The Armenian base already holds AM_INN and AM_SOCIAL_CARD, so the driver list derived from it
 * requires them as well.
 */
private val commonAmDocuments = listOf(
    UserDocumentType.AM_PASSPORT,
    UserDocumentType.AM_INN,
    UserDocumentType.AM_SOCIAL_CARD,
    UserDocumentType.CONTACTS,
)

private val commonAmSupplierDocuments = commonAmDocuments + listOf(
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT,
)

private val amDriverPersonalRequired = commonAmDocuments + UserDocumentType.DRIVER_LICENSE

private val amSupplierIPRequired = commonAmSupplierDocuments + UserDocumentType.DRIVER_LICENSE

/**
 * Gets COMPANY_NAME where the IP list gets DRIVER_LICENSE, so neither Armenian supplier list
 * contains the other.
 */
private val amSupplierOOORequired = commonAmSupplierDocuments + UserDocumentType.COMPANY_NAME

/**
 * The Kyrgyz, Tajik, Uzbek, Azerbaijani and Kazakh lists share one pattern: national passport,
 * then CONTACTS, then DRIVER_LICENSE for drivers. These countries have no supplier lists.
 */
private val commonKgPersonalDocuments = listOf(
    UserDocumentType.KG_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val kgDriverPersonalRequired = commonKgPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonTjPersonalDocuments = listOf(
    UserDocumentType.TJ_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val tjDriverPersonalRequired = commonTjPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonUzPersonalDocuments = listOf(
    UserDocumentType.UZ_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val uzDriverPersonalRequired = commonUzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonAzPersonalDocuments = listOf(
    UserDocumentType.AZ_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val azDriverPersonalRequired = commonAzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonKzPersonalDocuments = listOf(
    UserDocumentType.KZ_PASSPORT,
    UserDocumentType.CONTACTS,
)

private val kzDriverPersonalRequired = commonKzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

/**
 * Only DRIVER and SUPPLIER keys exist. Only Russia, Belarus and Armenia have a SUPPLIER map, and
 * Armenia's has no "self_employed" entry.
 */
private val userDocumentsRequired: HashMap<Country, HashMap<Role, HashMap<String, List<UserDocumentType>>>> = hashMapOf(
    Pair(Country.RUSSIA, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", ruDriverPersonalRequired) // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", ruSupplierOOORequired), // Поставщик ООО
            Pair("ip", ruSupplierIPRequired), // Поставщик ИП
            Pair("self_employed", ruSupplierSelfEmployedRequired), // Поставщик самозанятый
        )),
    )),
    Pair(Country.BELARUS, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", byDriverPersonalRequired), // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", bySupplierOOORequired), // Поставщик ООО
            Pair("ip", bySupplierIPRequired), // Поставщик ИП
            Pair("self_employed", bySupplierSelfEmployedRequired), // Поставщик самозанятый
        )),
    )),
    Pair(Country.ARMENIA, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", amDriverPersonalRequired), // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", amSupplierOOORequired), // Поставщик ООО
            Pair("ip", amSupplierIPRequired), // Поставщик ИП
        )),
    )),
    Pair(Country.KYRGYZSTAN, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", kgDriverPersonalRequired), // Водитель - физ лицо
        )),
    )),
    Pair(Country.TAJIKISTAN, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", tjDriverPersonalRequired), // Водитель - физ лицо
        )),
    )),
    Pair(Country.UZBEKISTAN, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", uzDriverPersonalRequired), // Водитель - физ лицо
        )),
    )),
    Pair(Country.AZERBAIJAN, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", azDriverPersonalRequired), // Водитель - физ лицо
        )),
    )),
    Pair(Country.KAZAKHSTAN, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", kzDriverPersonalRequired), // Водитель - физ лицо
        )),
    )),
)

/**
 * Covers only Russia, Belarus and Armenia. Drivers map to a stored empty list, and other countries
 * fall through to the empty default in getVatType. Example: Belarus, SUPPLIER, "ip" gives
 * [BY_ENVD].
 */
private val vatTypes: HashMap<Country, HashMap<Role, HashMap<String, List<VatType>>>> = hashMapOf(
    Pair(Country.RUSSIA, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", emptyList()), // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", listOf(VatType.RU_NDS, VatType.RU_NO_NDS)), // Поставщик ООО
            Pair("ip", listOf(VatType.RU_NDS, VatType.RU_NO_NDS)), // Поставщик ИП
            Pair("self_employed", listOf(VatType.RU_NO_NDS)), // Поставщик самозанятый
        )),
    )),
    Pair(Country.BELARUS, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", emptyList()), // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", listOf(VatType.BY_NDS, VatType.BY_NO_NDS)), // Поставщик ООО
            Pair("ip", listOf(VatType.BY_ENVD)), // Поставщик ИП
            Pair("self_employed", listOf(VatType.BY_NO_NDS)), // Поставщик самозанятый
        )),
    )),
    Pair(Country.ARMENIA, hashMapOf(
        Pair(Role.DRIVER, hashMapOf(
            Pair("personal", emptyList()), // Водитель - физ лицо
        )),
        Pair(Role.SUPPLIER, hashMapOf(
            Pair("ooo", listOf(
                VatType.AM_NDS,
                VatType.AM_MICRO,
                VatType.AM_NO_NDS,
            )), // Поставщик ООО
            Pair("ip", listOf(
                VatType.AM_NDS,
                VatType.AM_MICRO,
                VatType.AM_NO_NDS,
            )), // Поставщик ИП
        )),
    )),
)

/**
 * Returns the whole legal-type map for a country and role; for example, Russia and SUPPLIER give
 * the keys "ooo", "ip" and "self_employed". A null role becomes Role.UNKNOWN, which neither table
 * contains, so it ends in an empty map. A null or unlisted country does the same, because the
 * HashMap lookup finds nothing.
 */
fun getLegalTypeRequired(
    citizenship: Country?,
    role: Role?,
) =
    userDocumentsRequired[citizenship]
        ?.get(role ?: Role.UNKNOWN)
        ?: emptyMap()

/**
 * Walks the same levels as getLegalTypeRequired. A null legal type is looked up as "", which no
 * entry uses, so it yields an empty list. Example: Russia, DRIVER, "personal" gives [RU_PASSPORT,
 * CONTACTS, DRIVER_LICENSE]. Kyrgyzstan, SUPPLIER, "ooo" gives an empty list because Kyrgyzstan
 * has no SUPPLIER map.
 */
fun getUserDocumentsRequired(
    citizenship: Country?,
    role: Role?,
    legalType: String?
) =
    userDocumentsRequired[citizenship]
        ?.get(role ?: Role.UNKNOWN)
        ?.get(legalType ?: "") ?: emptyList()

/**
 * Uses the same null handling over vatTypes. An empty result does not tell a driver, whose list is
 * stored empty, apart from an unlisted country, role or legal type.
 */
fun getVatType(
    citizenship: Country?,
    role: Role?,
    legalType: String?,
) =
    vatTypes[citizenship]
        ?.get(role ?: Role.UNKNOWN)
        ?.get(legalType ?: "")
        ?: emptyList()

/**
 * Matching is exact and case-sensitive. Each constant has exactly one code, its name in lower
 * case, so "RU_INN", " ru_inn" and any unknown string return null.
 */
fun String.toUserDocumentType(): UserDocumentType? = when (this) {
    "am_social_card" -> UserDocumentType.AM_SOCIAL_CARD
    "bank_account" -> UserDocumentType.BANK_ACCOUNT
    "am_inn" -> UserDocumentType.AM_INN
    "by_unp" -> UserDocumentType.BY_UNP
    "am_passport" -> UserDocumentType.AM_PASSPORT
    "by_passport" -> UserDocumentType.BY_PASSPORT
    "uz_passport" -> UserDocumentType.UZ_PASSPORT
    "ru_inn" -> UserDocumentType.RU_INN
    "ru_kpp" -> UserDocumentType.RU_KPP
    "kg_passport" -> UserDocumentType.KG_PASSPORT
    "contacts" -> UserDocumentType.CONTACTS
    "tj_passport" -> UserDocumentType.TJ_PASSPORT
    "kz_passport" -> UserDocumentType.KZ_PASSPORT
    "vat" -> UserDocumentType.VAT
    "by_okpo" -> UserDocumentType.BY_OKPO
    "ru_okopf" -> UserDocumentType.RU_OKOPF
    "ru_snils" -> UserDocumentType.RU_SNILS
    "az_passport" -> UserDocumentType.AZ_PASSPORT
    "driver_license" -> UserDocumentType.DRIVER_LICENSE
    "ru_passport" -> UserDocumentType.RU_PASSPORT
    "company_name" -> UserDocumentType.COMPANY_NAME
    "ru_ogrn" -> UserDocumentType.RU_OGRN
    "ru_okpo" -> UserDocumentType.RU_OKPO
    else -> null
}
