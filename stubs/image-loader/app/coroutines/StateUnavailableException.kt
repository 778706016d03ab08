// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.coroutines

/** The failure a loading or failed state's fallback painter reports when there is none. */
class StateUnavailableException : Exception("No fallback painter")
