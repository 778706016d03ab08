package app.errors

/** A failed request as the office card's analytics report it: [type], the kind of the request's error, and its status [code] (0 without one). Guess. */
class LoadError(val type: String, val code: Int)
