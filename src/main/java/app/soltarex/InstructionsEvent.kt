package app.soltarex

import app.core.coroutines.UiAction

/** The tap on the instructions screen's button (CallbackAction sends it). */
object InstructionsEvent : UiAction
