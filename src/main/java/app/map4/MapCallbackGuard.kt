/*
 * Clears the owner's pending camera position when a camera animation finishes or is cancelled, but
 * only while that position is still the one this callback was created for.
 */
package app.map4

import org.maplibre.android.maps.MapLibreMap

class MapCallbackGuard : MapLibreMap.CancelableCallback {
    constructor(expected: CameraPosition2, owner: LocationResultListener) {
        this.expected = expected
        this.owner = owner
    }
    override fun onCancel() {
        // A newer pending position set by a later animation is left untouched.
        if (expected == owner.pending) {
            owner.pending = null
        }
    }
    override fun onFinish() {
        if (expected == owner.pending) {
            owner.pending = null
        }
    }
    @JvmField
    val expected: CameraPosition2
    @JvmField
    val owner: LocationResultListener
}
