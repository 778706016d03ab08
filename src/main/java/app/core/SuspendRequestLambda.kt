/*
 * Resolves an ApiCallContext for the input and loads a source by that context's title. Depending
 * on kind, it then either turns the load result into a thrown Failure or returns the result's
 * value.
 */
package app.core

import app.core.api.LoadTransformLambda
import app.model3.Failure
import app.util5.Density

class SuspendRequestLambda(
    private val repository: DrawableResource,
    private val key: ConnectRetryLambda,
    private val store: Density,
    private val kind: Int,
) {
    suspend operator fun invoke(input: ConfigState): Any? = when (kind) {
        0 -> {
            val context = ApiCallContext.get(repository, input)
            val name = context.title
            val result = ApiSourceLoader.load(name, name, key, LoadTransformLambda(17))
            // Kind 0 never returns normally; every path through it ends in this throw.
            throw Failure.of(result)
        }
        else -> {
            val context = ApiCallContext.get(repository, input)
            val name = context.title
            val result = ApiSourceLoader.load(name, name, key, LocationSettingsLambda(28, store))
            (result as LoadResult).value
        }
    }
}
