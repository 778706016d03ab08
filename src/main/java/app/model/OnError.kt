/*
 * Wraps an error message in a value that implements Marker.
 */
package app.model

data class OnError(val message: String) : Marker
