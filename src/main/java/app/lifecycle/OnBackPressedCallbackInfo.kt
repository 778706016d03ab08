/*
 * Pairs an optional LifecycleOwner with a HeaderBuilder callback and gives the pair value
 * equality, hash and text form over both.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.common.CachedVectorC

class OnBackPressedCallbackInfo(
    val owner: LifecycleOwner?,
    val callback: HeaderBuilder,
) : CachedVectorC() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false
        if (this.callback != other.callback) return false
        if (this.owner != other.owner) return false
        return true
    }

    /**
     * The hash is 31 * callback hash + owner hash, with a null owner adding 0, and it uses the
     * same two fields that equals compares.
     */
    override fun hashCode(): Int {
        val result = 31 * callback.hashCode()
        val ownerHash = owner?.hashCode() ?: 0
        return result + ownerHash
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")"
    }
}
