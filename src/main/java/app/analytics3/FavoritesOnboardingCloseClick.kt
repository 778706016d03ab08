/*
 * Describes the favorites onboarding close-click event, passing its event name and parameter map
 * to MenuHolderBase at construction.
 */
package app.analytics3

import app.menu.holder.MenuHolderBase

/**
 * The step number is converted to a string so every parameter value is a String.
 */
internal data class FavoritesOnboardingCloseClick(
    val userId: String,
    val supplierId: String,
    val employeeId: String,
    val stepNumber: Int
) : MenuHolderBase(
    name = "favorites_onboarding_close_click",
    params = mapOf(
        "user_id" to userId,
        "supplier_id" to supplierId,
        "employee_id" to employeeId,
        "step_number" to stepNumber.toString()
    )
)
