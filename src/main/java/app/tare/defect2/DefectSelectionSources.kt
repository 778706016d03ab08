package app.tare.defect2

// Where the tare defect selection was opened from; DispatchLambda3 kind 3 hands the choice to
// PriviRixViewModel as SelectDefect, whose doClear is "from BrireNiaSource" (the sheet is cleared)
// and doClose "from TareSource" (the screen is closed). Guess: no file holds these or makes kind 3,
// so they are plain markers.

/** The selection was opened from the defect sheet. */
object BrireNiaSource

/** The selection was opened from the tare screen. */
object TareSource
