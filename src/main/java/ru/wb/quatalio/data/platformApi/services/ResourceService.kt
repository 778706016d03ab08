/*
 * Resolves WBString and WBPlural resources to text. Russian is the only registered locale, so
 * every lookup returns the ru variant. The formatting overloads resolve the text first and then
 * apply String.format, which uses the JVM default locale.
 */
package ru.wb.quatalio.data.platformApi.services

import androidx.compose.ui.text.intl.Locale
import ru.wb.quatalio.domain.contracts.system.ResourceServiceContract
import ru.wb.quatalio.domain.res.Plural
import ru.wb.quatalio.domain.res.WBPlural
import ru.wb.quatalio.domain.res.WBString

object ResourceService : ResourceServiceContract {
    private val RUSSIA = Locale("ru-RU")

    private val availableLocales: List<Locale> = listOf(RUSSIA)

    private var current = RUSSIA

    override fun string(res: WBString): String {
        return when (current) {
            RUSSIA -> res.ru
            else -> res.ru
        }
    }

    override fun string(res: WBString, vararg formatArgs: Any): String {
        return String.format(string(res), *formatArgs)
    }

    override fun plural(count: Int, res: WBPlural): String {
        return when (current) {
            RUSSIA -> res.ru.plural(count)
            else -> res.ru.plural(count)
        }
    }

    override fun plural(count: Int, res: WBPlural, vararg formatArgs: Any): String {
        return String.format(plural(count, res), *formatArgs)
    }

    override fun setLocale(locale: Locale) {
        if (locale != current) {
            // Any locale not found in availableLocales falls back to RUSSIA rather than leaving
            // current unchanged.
            current = availableLocales.find { it == locale }
                ?: RUSSIA
        }
    }

    /**
     * Picks a Russian plural form from the last one and two digits. For example, 21 gives one, 22
     * gives two, and 11 and 12 fall through to many via the 11..14 check. 25 gives many, while -1
     * has remainder -1 and so ends in zero.
     */
    private fun Plural.plural(count: Int) = when {
        count == 0 -> zero
        count % 10 == 1 && count % 100 != 11 -> one
        count % 10 in 2..4 && count % 100 !in 12..14 -> two
        count % 10 in 2..4 && count % 100 !in 12..14 -> few
        count % 10 == 0 ||
            count % 10 in 5..9 ||
            count % 100 in 11..14 -> many
        else -> zero
    }
}
