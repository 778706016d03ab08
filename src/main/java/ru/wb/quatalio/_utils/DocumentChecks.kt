package ru.wb.quatalio._utils

import android.util.Patterns
import java.util.Calendar
import java.util.Date

/** True for text that has the form of an e-mail address. */
fun String.isValidAsEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * True for a SNILS number (separators allowed): 11 digits whose last two are the check number of
 * the first nine (each digit times its weight 9..1, summed, taken modulo 101, with 100 read as 0).
 */
fun String.isValidAsSNILS(): Boolean {
    val digits = filter { it.isDigit() }
    if (digits.length != 11) return false
    val sum = (0 until 9).sumOf { (digits[it] - '0') * (9 - it) }
    return sum % 101 % 100 == digits.substring(9).toInt()
}

/**
 * A passport issue date's error text, empty when valid (the registration documents' issue date
 * field): not later than today, and not before the holder's 14th birthday when the birth date is
 * known (Russian passports are first issued at 14). Written from its caller; the texts are guesses.
 */
fun Date.isValidAsPassportIssuedAt(birthDate: Date?): String {
    if (after(Date())) return "Дата выдачи не может быть позже сегодняшней"
    if (birthDate != null) {
        val fourteenth = Calendar.getInstance().apply { time = birthDate; add(Calendar.YEAR, 14) }.time
        if (before(fourteenth)) return "Дата выдачи не может быть раньше 14 лет"
    }
    return ""
}

/** Digits of an all-digit text of one of the given lengths, else null. */
private fun String.checkDigits(vararg lengths: Int): List<Int>? =
    if (length in lengths.toList() && all { it.isDigit() }) map { it - '0' } else null

/** The INN check digit: the weighted sum of the digits before it, modulo 11, with 10 read as 0. */
private fun List<Int>.innCheck(weights: IntArray): Int =
    weights.indices.sumOf { this[it] * weights[it] } % 11 % 10

/** True for a company's INN: 10 digits, the last the check digit of the first nine. */
fun String.isValidAsRuCompanyInn(): Boolean {
    val d = checkDigits(10) ?: return false
    return d[9] == d.innCheck(intArrayOf(2, 4, 10, 3, 5, 9, 4, 6, 8))
}

/** True for a person's INN: 12 digits, the last two check digits of the ten and eleven before them. */
fun String.isValidAsRuIndividualInn(): Boolean {
    val d = checkDigits(12) ?: return false
    return d[10] == d.innCheck(intArrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8)) &&
        d[11] == d.innCheck(intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8))
}

/** True for a company's OGRN: 13 digits, the last the first twelve as a number modulo 11, modulo 10. */
fun String.isValidAsRuOGRN(): Boolean {
    checkDigits(13) ?: return false
    return substring(0, 12).toLong() % 11 % 10 == (this[12] - '0').toLong()
}

/** True for an individual entrepreneur's OGRNIP: 15 digits, the last the first fourteen modulo 13, modulo 10. */
fun String.isValidAsRuOGRNIP(): Boolean {
    checkDigits(15) ?: return false
    return substring(0, 14).toLong() % 13 % 10 == (this[14] - '0').toLong()
}

/**
 * True for an OKPO code: 8 or 10 digits, the last the check digit of the others (weights 1, 2, ...
 * modulo 11; when that gives 10, weights 3, 4, ... modulo 11; 10 again reads as 0).
 */
fun String.isValidAsRuOKPO(): Boolean {
    val d = checkDigits(8, 10) ?: return false
    val body = d.dropLast(1)
    var check = body.indices.sumOf { body[it] * (it % 10 + 1) } % 11
    if (check == 10) check = body.indices.sumOf { body[it] * ((it + 2) % 10 + 1) } % 11 % 10
    return d.last() == check
}
