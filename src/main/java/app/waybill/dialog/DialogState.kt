package app.waybill.dialog

/**
 * The dialog the waybill screen shows over its content: malfunctions eliminated, or the waybill
 * was opened.
 */
enum class DialogState {
    MALFUNCTIONS_ELIMINATED,
    WAYBILL_IS_OPENED,
}
