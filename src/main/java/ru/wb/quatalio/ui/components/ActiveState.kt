package ru.wb.quatalio.ui.components

/**
 * Private to this file, so no code outside it can refer to these states.
 */
private enum class ActiveState{
    Default,
    Hover,
    Pressed,
}
