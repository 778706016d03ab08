/*
 * Joins segments with "/" and adds no leading or trailing slash, so ("a", "b") gives "a/b".
 */
package ru.wb.quatalio.data.network.apis.base

fun pathBuilder(vararg path: String): String {
    return path.joinToString("/")
}
