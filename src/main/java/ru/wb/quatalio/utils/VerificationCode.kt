package ru.wb.quatalio.utils

/**
 * A location QR's verification code as the server checks it: the number written with at least four
 * digits, zeros in front (7 -> "0007"), as the program's own location QR check formats it.
 */
fun formatVerificationCode(code: Int): String = "%04d".format(code)
