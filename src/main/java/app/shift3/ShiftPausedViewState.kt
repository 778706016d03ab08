package app.shift3

import app.core.coroutines.ViewState

/**
 * The state of the paused-shift screen (ScreenContentLambda2 hands it to the screen body). The first
 * commit built it with one null value whose field no file reads or sets, so it holds none here.
 */
class ShiftPausedViewState : ViewState
