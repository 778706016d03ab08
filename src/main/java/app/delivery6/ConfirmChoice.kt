package app.delivery6

/**
 * What the returns confirmation sheet asks (ConfirmChoiceMap lists the constants in this order):
 * to reject every return, or to confirm the rejections selected.
 */
enum class ConfirmChoice {
    REJECT_ALL,
    CONFIRM_SELECTED,
}
