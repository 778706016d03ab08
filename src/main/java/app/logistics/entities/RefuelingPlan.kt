/*
 * Three nullable refuel flags: at source, at destination, and on route.
 */
package app.logistics.entities

data class RefuelingPlan(
    val needRefuelSrc: Boolean?,
    val needRefuelDst: Boolean?,
    val needRefuelOnRoute: Boolean?
)
