package ru.wb.quatalio._base.dialogs

import ru.wb.quatalio._base.adapter.BaseRowHolder

/**
 * The state the G2 task screens (TasksScSc) set on an office sheet, written from their calls: no
 * file of the tree held it. Expand opens the sheet with its rows; Collapse hides it, and with
 * withAnimation the list sheet scrolls back to its top as it goes (the same flag the sibling
 * screens' State.Collapse names isScrollTop).
 */
sealed class BottomSheetDialogState {
    class Expand(val rowHolders: List<BaseRowHolder>) : BottomSheetDialogState()
    class Collapse(val withAnimation: Boolean = false) : BottomSheetDialogState()
}
