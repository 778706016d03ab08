package ru.wb.quatalio.ui.theme

/** Holder of the app's vector icons; each icon is an extension property in ui/theme/icons. */
object WBIcons
