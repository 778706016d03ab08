package app.assistant.task

import app.core.coroutines.UiAction

/**
 * The staff route details' main button ("Get to work", TkCallback's second selector): takes the
 * chosen route, opening a waybill for it.
 */
object ChatDefaultClick : UiAction
