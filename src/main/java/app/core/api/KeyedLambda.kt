package app.core.api

/**
 * A composable lambda instance of [block] (a compiled composable body, a FunctionN taking the
 * composer) under its group [key], typed as the composable slot it is handed to (the R8 call of
 * the list bodies, app/ui/ListTransform: `KeyedLambda(body, tracked, key)` for a lazy list's
 * item content). A block that is a composable lambda already (a written row's body, which the Compose
 * compiler wraps) is handed on as it is: a wrapper of it would call it as a two-argument function.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <F> KeyedLambda(block: Any, tracked: Boolean, key: Int): F =
    (block as? androidx.compose.runtime.internal.ComposableLambda ?: androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)) as F
