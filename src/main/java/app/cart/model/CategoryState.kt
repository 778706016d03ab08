package app.cart.model

/**
 * Outcome of reserving a gate; a successful reservation is a [SuccessReserved] with the gate's
 * name and how long it stays reserved.
 */
interface CategoryState
