package app.core.api

/**
 * A composable lambda instance of [block] (a compiled composable body, a FunctionN taking the
 * composer) under its group [key], typed as the composable slot it is handed to (the R8 call of
 * the list bodies, app/ui/ListTransform: `KeyedLambda(body, tracked, key)` for a lazy list's
 * item content).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <F> KeyedLambda(block: Any, tracked: Boolean, key: Int): F =
    composables.ComposableLambdaFactory.create(key, tracked, block) as F
