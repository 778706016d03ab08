/*
 * Holds one message string for each plural category of a single phrase.
 */
package ru.wb.quatalio.domain.res

data class Plural(
    val zero: String,
    val one: String,
    val two: String,
    val few: String,
    val many: String,
    val other: String
)
