package app.ui7

import app.model.photos.PhotoGroup

/**
 * The key of a lazy list's item. Kind 20 (DispatchLambda3 kind 1's photo groups): a group is keyed by its name.
 * Guess: no file holds this class or says which field is the key.
 */
class KeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        20 -> (item as PhotoGroup).name
        else -> throw IllegalStateException("KeyLambda kind $kind is not in the build")
    }
}
