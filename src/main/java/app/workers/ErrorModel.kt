package app.workers

/** An error a worker reports to the screen. */
interface ErrorModel
