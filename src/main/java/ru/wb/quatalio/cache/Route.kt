/*
 * Holds a route keyed by a string id; every other field may be null.
 */
package ru.wb.quatalio.cache

data class Route(
    val id: String,
    val userId: Long?,
    val name: String?,
    val routesId: String?
)
