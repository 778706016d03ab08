/*
 * VAT kinds, grouped by the prefixes RU, BY and AM, each with its own options.
 */
package ru.wb.quatalio.domain.entities

/**
 * Тип НДС
 * */
enum class VatType {
    RU_NDS,
    RU_NO_NDS,

    BY_ENVD,
    BY_NDS,
    BY_NO_NDS,

    AM_NDS,
    AM_NO_NDS,
    AM_MICRO,
}
