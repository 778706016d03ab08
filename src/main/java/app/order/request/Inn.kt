/*
 * Plain holder for a required number; unlike RuINN, it is not marked Serializable.
 */
package app.order.request

data class Inn(
    val number: String,
)
