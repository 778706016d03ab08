/*
 * Gives the four states a balance Detail row's status can take.
 */
package ru.wb.quatalio.domain.screens.balance.entities

enum class SupplierBalanceDetailState {
    NONE,
    RETURN,
    SUBTRACT,
    CHARGE
}
