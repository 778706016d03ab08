package app.tare.defect3

import app.core.coroutines.UiAction

/** A tap on the language sheet's row [index] (an index into Language.entries); guess. */
data class LanguageSelected(val index: Int) : UiAction
