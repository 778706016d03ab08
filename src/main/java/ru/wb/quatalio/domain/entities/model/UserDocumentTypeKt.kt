/*
 * Builds fixed lists of required user documents for each citizenship, role and legal type, and
 * answers lookups into them. Per-country base lists are extended with + into role and legal-form
 * lists, each a new list that keeps its elements in declaration order. These lists are then placed
 * in a three-level map from country to role to legal type. getUserDocumentsRequired walks that map
 * and returns an empty list when any level has no entry. Kyrgyzstan, Tajikistan, Uzbekistan,
 * Azerbaijan and Kazakhstan only have an entry for drivers with the PERSONAL legal type.
 */
@file:JvmName("UserDocumentTypeKt")

package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.LegalType

/**
 * Base of every Russian list below, so it must be declared before them, because top-level
 * initializers run in file order.
 */
private val commonRuPersonalDocuments = listOf(
    UserDocumentType.RU_PASSPORT,
    UserDocumentType.CONTACTS
)

/**
 * Supplier base with 5 entries: passport and contacts first, then INN, bank account and VAT.
 */
private val commonRuSupplierDocuments = commonRuPersonalDocuments + listOf(
    UserDocumentType.RU_INN,
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT
)

/**
 * Plus with a single element appends it, giving 3 entries that end in DRIVER_LICENSE.
 */
private val ruDriverPersonalRequired =
    commonRuPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val ruSupplierSelfEmployedRequired =
    commonRuSupplierDocuments + listOf(UserDocumentType.RU_SNILS, UserDocumentType.DRIVER_LICENSE)

/**
 * 8 entries; the OOO list below extends this one, so anything added here also becomes required for
 * OOO.
 */
private val ruSupplierIPRequired =
    commonRuSupplierDocuments + listOf(
        UserDocumentType.RU_OGRN, UserDocumentType.RU_OKPO, UserDocumentType.DRIVER_LICENSE
    )

/**
 * Worked size: 8 from the IP list plus 3 gives 11.
 */
private val ruSupplierOOORequired =
    ruSupplierIPRequired + listOf(
        UserDocumentType.RU_OKOPF, UserDocumentType.RU_KPP, UserDocumentType.COMPANY_NAME
    )

private val commonByDocuments = listOf(
    UserDocumentType.BY_PASSPORT,
    UserDocumentType.CONTACTS
)

/**
 * Unlike the Russian supplier base, this adds no tax number; BY_UNP comes in through the
 * self-employed and IP lists.
 */
private val commonBySupplierDocuments = commonByDocuments + listOf(
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT
)

private val byDriverPersonalRequired =
    commonByDocuments + UserDocumentType.DRIVER_LICENSE

private val bySupplierSelfEmployedRequired =
    commonBySupplierDocuments + listOf(
        UserDocumentType.BY_UNP,
        UserDocumentType.DRIVER_LICENSE,
    )

private val bySupplierIPRequired =
    commonBySupplierDocuments + listOf(
        UserDocumentType.BY_OKPO,
        UserDocumentType.BY_UNP,
        UserDocumentType.DRIVER_LICENSE,
    )

/**
 * 8 entries: every IP document, DRIVER_LICENSE included, plus COMPANY_NAME.
 */
private val bySupplierOOORequired =
    bySupplierIPRequired + UserDocumentType.COMPANY_NAME

/**
 * Five entries, so Armenian drivers also need the INN, social card and PSN, not only a passport.
 */
private val commonAmDocuments = listOf(
    UserDocumentType.AM_PASSPORT,
    UserDocumentType.AM_INN,
    UserDocumentType.AM_SOCIAL_CARD,
    UserDocumentType.CONTACTS,
    UserDocumentType.AM_PSN,
)

private val commonAmSupplierDocuments = commonAmDocuments + listOf(
    UserDocumentType.BANK_ACCOUNT,
    UserDocumentType.VAT
)

private val amDriverPersonalRequired =
    commonAmDocuments + UserDocumentType.DRIVER_LICENSE

private val amSupplierIPRequired =
    commonAmSupplierDocuments + listOf(
        UserDocumentType.DRIVER_LICENSE
    )

/**
 * Built from the supplier base rather than the IP list, so its 8 entries hold COMPANY_NAME but not
 * DRIVER_LICENSE.
 */
private val amSupplierOOORequired =
    commonAmSupplierDocuments + listOf(
        UserDocumentType.COMPANY_NAME
    )

/**
 * From here on, each remaining country gets only a passport-plus-contacts base and a 3-entry
 * driver list.
 */
private val commonKgPersonalDocuments = listOf(
    UserDocumentType.KG_PASSPORT,
    UserDocumentType.CONTACTS
)

private val kgDriverPersonalRequired =
    commonKgPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonTjPersonalDocuments = listOf(
    UserDocumentType.TJ_PASSPORT,
    UserDocumentType.CONTACTS
)

private val tjDriverPersonalRequired =
    commonTjPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonUzPersonalDocuments = listOf(
    UserDocumentType.UZ_PASSPORT,
    UserDocumentType.CONTACTS
)

private val uzDriverPersonalRequired =
    commonUzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonAzPersonalDocuments = listOf(
    UserDocumentType.AZ_PASSPORT,
    UserDocumentType.CONTACTS
)

private val azDriverPersonalRequired =
    commonAzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

private val commonKzPersonalDocuments = listOf(
    UserDocumentType.KZ_PASSPORT,
    UserDocumentType.CONTACTS
)

private val kzDriverPersonalRequired =
    commonKzPersonalDocuments + UserDocumentType.DRIVER_LICENSE

/**
 * Lookup table from country to role to legal type. It must stay after all the lists above, because
 * it captures their values when it is initialized.
 */
private val userDocumentsRequired =
    hashMapOf<Country, HashMap<Role, HashMap<LegalType, List<UserDocumentType>>>>(
        Pair(
            Country.RUSSIA,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, ruDriverPersonalRequired))),
                Pair(
                    Role.SUPPLIER,
                    hashMapOf(
                        Pair(LegalType.OOO, ruSupplierOOORequired),
                        Pair(LegalType.INDIVIDUAL_ENTREPRENEUR, ruSupplierIPRequired),
                        Pair(LegalType.SELF_EMPLOYED, ruSupplierSelfEmployedRequired)
                    )
                )
            )
        ),
        Pair(
            Country.BELARUS,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, byDriverPersonalRequired))),
                Pair(
                    Role.SUPPLIER,
                    hashMapOf(
                        Pair(LegalType.OOO, bySupplierOOORequired),
                        Pair(LegalType.INDIVIDUAL_ENTREPRENEUR, bySupplierIPRequired),
                        Pair(LegalType.SELF_EMPLOYED, bySupplierSelfEmployedRequired)
                    )
                )
            )
        ),
        Pair(
            Country.ARMENIA,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, amDriverPersonalRequired))),
                Pair(
                    Role.SUPPLIER,
                    hashMapOf(
                        Pair(LegalType.OOO, amSupplierOOORequired),
                        Pair(LegalType.INDIVIDUAL_ENTREPRENEUR, amSupplierIPRequired),
                    )
                )
            )
        ),
        Pair(
            Country.KYRGYZSTAN,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, kgDriverPersonalRequired)))
            )
        ),
        Pair(
            Country.TAJIKISTAN,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, tjDriverPersonalRequired)))
            )
        ),
        Pair(
            Country.UZBEKISTAN,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, uzDriverPersonalRequired)))
            )
        ),
        Pair(
            Country.AZERBAIJAN,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, azDriverPersonalRequired)))
            )
        ),
        Pair(
            Country.KAZAKHSTAN,
            hashMapOf(
                Pair(Role.DRIVER, hashMapOf(Pair(LegalType.PERSONAL, kzDriverPersonalRequired)))
            )
        )
    )

/**
 * Returns the stored list itself, which all callers share. For example, ARMENIA, SUPPLIER,
 * SELF_EMPLOYED finds no legal-type entry and yields an empty list, and so does any SUPPLIER
 * lookup for KAZAKHSTAN.
 */
fun getUserDocumentsRequired(
    citizenship: Country, role: Role, legalType: LegalType
): List<UserDocumentType> {
    return userDocumentsRequired[citizenship]?.get(role)?.get(legalType) ?: listOf()
}
