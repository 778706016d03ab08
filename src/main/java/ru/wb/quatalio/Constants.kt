/*
 * Holds compile-time constants shared across the app: push identifiers, store link templates,
 * document links, and per-country field lengths paired with input masks. Most masks contain as
 * many '#' positions as the matching length constant, so a length and its mask have to change
 * together. Document links are joined at compile time from a viewer prefix, a storage base and a
 * file name.
 */
package ru.wb.quatalio

object Constants {

    /**
     * These private prefixes are used only to build the document constants below. Joining them
     * inside a const is allowed because every operand is itself a compile-time constant.
     */
    private const val BASE_URL_FOR_DOC = "https://storage.yandexcloud.net/milero/"
    private const val GOOGLE_URL_VIEWER = "https://drive.google.com/viewerng/viewer?embedded=true&url="

    const val IOS = "Ios"
    const val PUSH_GOOGLE = "Android"
    const val PUSH_CHANNEL_ID = "WB Drive push channel"
    const val PUSH_CHANNEL_NAME = "WB Drive push"

    /**
     * Both templates have one %s slot, which takes an application id when the string is formatted.
     */
    const val WEB_URL = "https://play.google.com/store/apps/details?id=%s"
    const val MARKET_URL = "market://details?id=%s"
    const val DURATION_CAMERA_SCAN = 1000L
    const val PUBLIC_OFFER = "https://docs.example/files/public/public-offer.pdf"
    const val PRIVACY_POLICY = "https://docs.example/files/public/privacy-policy.txt"
    const val VERIFICATION_CODE_LENGTH = 6
    const val RU_INN_INDIVIDUAL_LENGTH = 12
    const val RU_INN_COMPANY_LENGTH = 10
    const val BY_UNP_LENGTH = 9
    const val AM_INN_LENGTH = 8
    const val AZ_INN_LENGTH = 10
    const val TJ_INN_LENGTH = 9
    const val KG_INN_LENGTH = 14
    const val UZ_INN_LENGTH = 9
    const val KH_INN_LENGTH = 9
    const val BANK_ACCOUNT_LENGTH = 20
    const val BANK_BIC_LENGTH = 9
    const val KPP_LENGTH = 9
    const val RU_KPP_LENGTH = 9
    const val OKPO_LENGTH = 10
    const val RU_OKPO_8_LENGTH = 8
    const val RU_OKPO_10_LENGTH = 10
    const val BY_OKPO_8_LENGTH = 8
    const val BY_OKPO_10_LENGTH = 10
    const val DATE_LENGTH = 8
    const val RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH = 6
    const val AM_PASSPORT_ISSUE_SUBDIVISION_LENGTH = 3
    const val PASSPORT_ISSUE_SUBDIVISION_LENGTH = 6
    const val OGRN_LENGTH = 13
    const val RU_OGRN_LENGTH = 13
    const val RU_OGRN_IP_LENGTH = 15
    const val DEBOUNCE_TIME = 500L

    /**
     * The result is the viewer prefix, then the storage base, then the file name. The viewer's url
     * parameter therefore receives the full document address.
     */
    const val INSTRUCTION_TASKS_SUPPLIER = GOOGLE_URL_VIEWER + BASE_URL_FOR_DOC +
        "InstructionTasksSupplier.pdf"
    const val INSTRUCTION_TASKS_DRIVER = GOOGLE_URL_VIEWER + BASE_URL_FOR_DOC +
        "InstructionTasksDriver.pdf"
    const val OFFER_CONTRACT_DRIVER_SUPPLIER = GOOGLE_URL_VIEWER + BASE_URL_FOR_DOC +
        "OfferContractDriverSupplier.pdf"

    const val OFFER_CONTRACT_SELF_EMPLOYED = GOOGLE_URL_VIEWER + BASE_URL_FOR_DOC +
        "OfferContractSelfEmployed_v15.pdf"

    const val AM_PSN_LENGTH = 10
    const val AM_SOCIAL_CARD_LENGTH = 10
    const val AM_PASSPORT_NUMBER_LENGTH = 9
    /**
     * AM driver licences come in two lengths. The first mask has 2+6 positions and the second 2+7,
     * which matches AM_DRIVER_LICENSE_LENGTH_8 and _9.
     */
    const val AM_MASK_DRIVER_LICENSE_8 = "## ######"
    const val AM_MASK_DRIVER_LICENSE_9 = "## #######"
    const val AM_DRIVER_LICENSE_LENGTH_8 = 8
    const val AM_DRIVER_LICENSE_LENGTH_9 = 9
    const val DRIVER_LICENSE_LENGTH = 10
    const val RU_PASSPORT_NUMBER_LENGTH = 10
    const val BY_PASSPORT_NUMBER_LENGTH = 9
    const val KZ_PASSPORT_NUMBER_LENGTH = 9
    const val UZ_PASSPORT_NUMBER_LENGTH = 9
    const val TJ_PASSPORT_NUMBER_LENGTH = 9
    const val KG_PASSPORT_NUMBER_LENGTH = 9
    const val AZ_PASSPORT_NUMBER_LENGTH = 9
    const val SNILS_LENGTH = 11
    const val SWIFT_MIN_LENGTH = 8
    const val SWIFT_MAX_LENGTH = 11
    const val OKOPF_LENGTH = 5
    const val RU_OKOPF_LENGTH = 5
    const val LENGTH_BANK_ACCOUNT_RU = 20
    const val LENGTH_BANK_ACCOUNT_BY = 28
    const val LENGTH_BANK_ACCOUNT_UZ = 20
    const val LENGTH_BANK_ACCOUNT_KH = 20
    const val LENGTH_BANK_ACCOUNT_TJ = 20
    const val LENGTH_BANK_ACCOUNT_KG = 16
    const val LENGTH_BANK_ACCOUNT_AM = 12
    const val LENGTH_BANK_ACCOUNT_AZ = 28
    const val PAYMENT_ACCOUNT_LENGTH = 20

    /**
     * RU, UZ, KH and TJ use 5 groups of 4 = 20 positions, BY and AZ use 7 groups of 4 = 28, KG
     * uses 3+11+2 = 16 and AM uses 5+7 = 12. These match the LENGTH_BANK_ACCOUNT_* values, and the
     * generic mask also totals 20.
     */
    const val MASK_BANK_ACCOUNT = "##### ### # #### #### ###"
    const val MASK_BANK_ACCOUNT_RU = "#### #### #### #### ####"
    const val MASK_BANK_ACCOUNT_BY = "#### #### #### #### #### #### ####"
    const val MASK_BANK_ACCOUNT_UZ = "#### #### #### #### ####"
    const val MASK_BANK_ACCOUNT_KH = "#### #### #### #### ####"
    const val MASK_BANK_ACCOUNT_TJ = "#### #### #### #### ####"
    const val MASK_BANK_ACCOUNT_KG = "### ########### ##"
    const val MASK_BANK_ACCOUNT_AM = "##### #######"
    const val MASK_BANK_ACCOUNT_AZ = "#### #### #### #### #### #### ####"
    /**
     * RU_10 has 3+3+3+1 = 10 positions and RU_12 has 12, matching RU_INN_COMPANY_LENGTH and
     * RU_INN_INDIVIDUAL_LENGTH. KG has 4+4+4+2 = 14, matching KG_INN_LENGTH.
     */
    const val MASK_INN_RU_10 = "### ### ### #"
    const val MASK_INN_RU_12 = "### ### ### ###"
    const val MASK_INN_BY = "### ### ###"
    const val MASK_INN_UZ = "### ### ###"
    const val MASK_INN_KH = "#### #### ####"
    const val MASK_INN_TJ = "### ### ###"
    const val MASK_INN_KG = "#### #### #### ##"
    const val MASK_INN_AM_8 = "#### ####"
    const val MASK_INN_AM_10 = "#### #### ##"
    const val MASK_INN_AZ = "#### #### ##"
    const val MAX_PHONE_NUMBER_LENGTH = 11
    /**
     * 2+2+6 = 10 positions, equal to RU_PASSPORT_NUMBER_LENGTH. The 2+7 masks below give 9, equal
     * to the BY, KG, UZ and TJ lengths.
     */
    const val MASK_PASSPORT_RU = "## ## ######"
    const val MASK_PASSPORT_BY = "## #######"
    const val MASK_PASSPORT_KG = "## #######"
    const val MASK_PASSPORT_UZ = "## #######"
    const val MASK_PASSPORT_TJ = "## #######"
    /**
     * Eight positions, equal to DATE_LENGTH. The dots are separators and are not counted.
     */
    const val MASK_FULL_DATE = "##.##.####"
    /**
     * Marks one input position in the MASK_* strings. Spaces, dots and dashes in those strings are
     * separators.
     */
    const val MASK_SYMBOL = '#'
    /**
     * 3+3+3+2 = 11 positions, equal to SNILS_LENGTH.
     */
    const val MASK_SNILS = "###-###-### ##"
    const val MASK_PASSPORT_AM = "## #######"
    const val MASK_PASSPORT_SUBDIVISION = "###-###"
    const val RU_MASK_DRIVER_LICENSE = "## ## ######"
}
