package app.basket

/**
 * A sheet the basket screen shows over its content; BasketViewState holds null while none is shown.
 */
sealed interface BasketBottomSheet

/**
 * The sheet state the basket's multi-step flow sets when it opens its sheet.
 */
object BasketBottomSheetState : BasketBottomSheet
