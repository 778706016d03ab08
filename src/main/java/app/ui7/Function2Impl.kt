package app.ui7

/**
 * The key of a lazy list's item: [keyOf] applied to the item at the index. DispatchLambda3 kind 14
 * makes kind 6 (the FAQ sections, keyed by their ids) and kind 3 is made by DispatchLambda3 kind 1
 * (the photo groups, keyed by KeyLambda kind 20). Guess: no file holds this class; the form is the one
 * of the index kinds of app.render.LambdaDispatcher.
 */
class Function2Impl(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        3, 6 -> keyOf(items[index]) as Any
        else -> throw IllegalStateException("Function2Impl kind $kind is not in the build")
    }
}
