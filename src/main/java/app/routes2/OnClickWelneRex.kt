package app.routes2

import app.core.coroutines.UiAction

/**
 * The vehicle passes button of the ready routes screen (the one that carries the inactive-pass
 * badge, app/ui7 DrawEffectFunction kind 0): opens the internal passes screen. Its name is a guess;
 * the screen's click events stand in no file under their own names.
 */
object OnClickWelneRex : UiAction
