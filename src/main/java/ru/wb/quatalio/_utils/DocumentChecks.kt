package ru.wb.quatalio._utils

import android.util.Patterns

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
