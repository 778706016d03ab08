package ru.wb.quatalio.ui.components

/**
 * Internal to the module: WBChip picks its colours by these states.
 */
internal enum class ActiveState{
    Default,
    Hover,
    Pressed,
}
