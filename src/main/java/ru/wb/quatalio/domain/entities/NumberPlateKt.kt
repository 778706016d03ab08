/*
 * Fills a plate template slot by slot from the input and stops writing right after the input's
 * last character.
 */
package ru.wb.quatalio.domain.entities

fun NumberPlate.apply(number: String): String {
    var i = 0
    return StringBuilder().apply {
        pattern.forEach {
            when (it) {
                'A', '0' -> append(number[i])
                    .also {
                        i++
                        if (i >= number.length) return@apply
                    }
                else -> append(it)
            }
        }
    }.toString()
}
