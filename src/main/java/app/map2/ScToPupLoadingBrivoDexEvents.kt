package app.map2

import app.core.coroutines.UiAction

// What the sorting centre to pick-up points loading queue screen sends its view model (the names
// its view model reads).

/** Starts the screen's state over. */
data object Reset : UiAction

/** Stops the cancel's spinner. */
data object Start : UiAction

/** Leaves the queue (gives the reservation up) and goes on to the loading. */
data object Stop : UiAction
