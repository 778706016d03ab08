package app.result

/** A load that gave its [data]; any other answer (or none) is no success. */
data class LoadSuccess(val data: Any?)
