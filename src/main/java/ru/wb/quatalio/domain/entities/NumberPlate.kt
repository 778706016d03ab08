/*
 * Catalogue of vehicle number plate formats, one entry per format. Each entry pairs a short label
 * with a template string and an accepted length range for the raw plate text. NumberPlate.apply
 * reads the template, filling every 'A' and every '0' with the next input character and copying
 * all other characters, such as spaces and hyphens, as they are. Entries with equal templates, for
 * example ARMENIA and KAZAKHSTAN, format input identically.
 */
package ru.wb.quatalio.domain.entities

/**
 * minLength and maxLength are stored per entry and are not computed from pattern.
 */
enum class NumberPlate(
    val description: String,
    val pattern: String,
    val minLength: Int,
    val maxLength: Int
) {

    /**
     * The template has nine slots, matching maxLength 9. An eight-character input leaves the final
     * slot empty, because apply stops after the input's last character.
     */
    RUSSIA(
        description = "Авто",
        pattern = "A 000 AA 000",
        minLength = 8,
        maxLength = 9,
    ),

    RUSSIA_TOWER(
        description = "Прицеп",
        pattern = "AA 0000 000",
        minLength = 8,
        maxLength = 9,
    ),

    BELARUS_PASSENGER(
        description = "Легковые",
        pattern = "0000 AA-0",
        minLength = 7,
        maxLength = 7,
    ),

    BELARUS_TRACK(
        description = "Грузовые",
        pattern = "AA 0000-0",
        minLength = 7,
        maxLength = 7,
    ),

    ARMENIA_PERSONAL(
        description = "ФЛ",
        pattern = "00 AA 000",
        minLength = 7,
        maxLength = 7,
    ),

    ARMENIA(
        description = "ЮЛ",
        pattern = "000 AA 00",
        minLength = 7,
        maxLength = 7,
    ),

    KYRGYZSTAN_OLD(
        description = "ЮЛ, 1994г.",
        pattern = "000 AA",
        minLength = 5,
        maxLength = 5,
    ),

    KYRGYZSTAN_OLD_PERSONAL(
        description = "ФЛ, 1994г.",
        pattern = "A 0000 AA",
        minLength = 7,
        maxLength = 7,
    ),

    KYRGYZSTAN_1999(
        description = "1999г.",
        pattern = "0000 AA",
        minLength = 6,
        maxLength = 6,
    ),

    /**
     * K and G are neither 'A' nor '0', so apply writes them literally and does not consume input
     * characters for them.
     */
    KYRGYZSTAN(
        description = "2016г.",
        pattern = "00 KG 000 AAA",
        minLength = 10,
        maxLength = 10,
    ),

    KYRGYZSTAN_INDIVIDUAL(
        description = "Индивидуальные",
        pattern = "00 KG AA000",
        minLength = 9,
        maxLength = 9,
    ),

    TAJIKISTAN(
        description = "Авто",
        pattern = "0000 AA 00",
        minLength = 8,
        maxLength = 8,
    ),

    UZBEKISTAN(
        description = "Авто",
        pattern = "00 A000AA",
        minLength = 8,
        maxLength = 8,
    ),

    AZERBAIJAN(
        description = "Авто",
        pattern = "00 AA 000",
        minLength = 7,
        maxLength = 7,
    ),

    KAZAKHSTAN_PERSONAL(
        description = "ФЛ, 2012г.",
        pattern = "000 AAA 00",
        minLength = 8,
        maxLength = 8,
    ),

    KAZAKHSTAN_PERSONAL_OLD(
        description = "ФЛ, 1993г.",
        pattern = "A 000 AAA",
        minLength = 7,
        maxLength = 7,
    ),

    KAZAKHSTAN(
        description = "ЮЛ",
        pattern = "000 AA 00",
        minLength = 7,
        maxLength = 7,
    ),

    KAZAKHSTAN_TRACK(
        description = "Грузовые",
        pattern = "A 0000 00",
        minLength = 7,
        maxLength = 7,
    )
}
