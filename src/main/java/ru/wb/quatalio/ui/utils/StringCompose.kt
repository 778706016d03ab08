package ru.wb.quatalio.ui.utils

import ru.wb.quatalio.domain.res.WBPlural
import ru.wb.quatalio.domain.res.WBString

/** Text of [string] (the app's strings are Russian only), with its %s placeholders filled from [args]. */
fun stringCompose(string: WBString, vararg args: Any?): String =
    if (args.isEmpty()) string.ru else string.ru.format(*args)

/**
 * Form of [plural] that Russian uses for [count] (0 takes the zero form), with its placeholders
 * filled from [args].
 */
fun pluralCompose(count: Int, plural: WBPlural, vararg args: Any?): String {
    val forms = plural.ru
    val mod10 = count % 10
    val mod100 = count % 100
    val text = when {
        count == 0 -> forms.zero
        mod10 == 1 && mod100 != 11 -> forms.one
        mod10 in 2..4 && mod100 !in 12..14 -> forms.few
        else -> forms.many
    }
    return if (args.isEmpty()) text else text.format(*args)
}

/** Receiver form of [stringCompose]. */
@JvmName("stringComposeReceiver")
fun WBString.stringCompose(vararg args: Any?): String = stringCompose(this, *args)
