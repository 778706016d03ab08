package ru.wb.quatalio.utils

import kotlinx.datetime.LocalDate

private fun String.parseAsJson(indent: Int): String {
    fun getSpaces(indent: Int, level: Int): String {
        return " ".repeat(level * indent)
    }

    // Empty input throws instead of returning an empty string.
    if (isEmpty())
        throw RuntimeException()

    val stringBuilder = StringBuilder()
    var depth = 0
    for (i in indices) when (val currentChar = elementAt(i)) {
        // перенос со сдвигом вправо
        '[', // опусить в отдельный метод
        '{' -> stringBuilder.append(
            when {
                ++depth > 0 -> " "
                else -> ""
            } + " $currentChar\n" +
                getSpaces(indent, depth)
        )

        // перенос со сдвигом влево
        ']', // опусить в отдельный метод
        '}' -> {
            depth--
            stringBuilder.append("\n" + getSpaces(indent, depth) + currentChar)
        }

        // простой перенос
        ',' -> {
            stringBuilder.append(
                "$currentChar\n" +
                    getSpaces(indent, depth)
            )
        }

        else -> stringBuilder.append(currentChar)
    }
    return stringBuilder.toString()
}

/**
 * Преобразует текст в регулярное выражение для дальнейшего поиска
 */
fun String.queryToRegexSearch(): Regex {
    // Lowercasing and dropping non-word characters leaves a pattern that matches its own text
    // literally.
    return this
        .lowercase()
        .replace(
            "\\W".toRegex(),
            ""
        )
        .toRegex(
            option = RegexOption.IGNORE_CASE
        )
}

/**
 * Проверяет наличие [Regex] в виде String в параметрах
 */
fun Regex.searchContainsMatchIn(
    vararg searchParams: String
): Boolean {
    // Each parameter is normalised the same way as the query, so punctuation and case don't block
    // a match. No parameters gives false.
    searchParams.forEach {
        if (
            this.containsMatchIn(
                input = it
                    .lowercase()
                    .replace(
                        "\\W".toRegex(),
                        ""
                    )
            )
        )
            return true
    }
    return false
}

/**
 * Переводит первый символ строки в нижний регистр
 */
fun String.toLowercaseFirstSymbol(): String {
    if (this.isNotEmpty()) {
        return this[0].lowercaseChar().toString() + this.substring(1)
    }
    return this
}

/**
 * Проверяет, содержит ли строка дату формате "ddMMyyyy"
 */
fun String.isDateCorrect(): Boolean {
    return this.asLocalDate() != null
}

/**
 * Преобразует строку в формате "ddMMyyyy" в [LocalDate]
 */
fun String.asLocalDate(): LocalDate? {
    return try {
        // Reorders "ddMMyyyy" into ISO form, e.g. "05032024" becomes "2024-03-05". A short or
        // invalid input throws inside the try and yields null.
        LocalDate.parse(this.substring(4) + "-" + this.substring(2, 4) + "-" + this.substring(0, 2))
    } catch (e: Exception) {
        null
    }
}

/**
 * Преобразует строку в формате "ddMMyyyy" в формат "yyyy-MM-dd"
 */
fun String.toYYYYMMDD(): String {
    // Unlike asLocalDate, this doesn't validate the result and throws on input shorter than four
    // characters.
    return this.substring(4) + "-" + this.substring(2, 4) + "-" + this.substring(0, 2)
}
