/*
 * Countries that CountryKt maps to codes, names, flags and plates.
 */
package ru.wb.quatalio.domain.entities.model

enum class Country {
    RUSSIA,
    BELARUS,
    ARMENIA,
    KYRGYZSTAN,
    TAJIKISTAN,
    UZBEKISTAN,
    AZERBAIJAN,
    KAZAKHSTAN
}
