package app.keys

import app.settings.Prefixed

/**
 * The name a settings key is stored under: its prefix followed by its constant name.
 */
fun <K> preferenceName(key: K): String where K : Enum<K>, K : Prefixed = key.prefix + key.name
