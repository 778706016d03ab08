/*
 * Resolves a code to the ZentaDorProvider with an equal wireName, else UNKNOWN, and the first
 * match wins.
 */
package app.fuel

class ProviderFinder {
    companion object {
        @JvmStatic
        fun findByCode(code: String): ZentaDorProvider = ZentaDorProvider.entries.firstOrNull { it.wireName == code } ?: ZentaDorProvider.UNKNOWN
    }
}
