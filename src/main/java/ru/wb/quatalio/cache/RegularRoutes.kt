/*
 * Holds one RegularRoutes row: a route id and the user it belongs to.
 */
package ru.wb.quatalio.cache

data class RegularRoutes(
    val id: String,
    val userId: Long
)
