/*
 * A CategoryState variant carrying a gate name and a Long expireSecond value.
 */
package app.cart.model

data class SuccessReserved(
    val gateName: String,
    val expireSecond: Long
) : CategoryState
