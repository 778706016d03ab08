/*
 * Holds the map's UI options as one immutable value: compass margins, gesture switches,
 * velocity-animation switches, fling timing, attribution and zoom-button settings. It can be
 * flattened into a Parcel so it can cross process or Bundle boundaries. writeToParcel fixes the
 * byte layout, and CREATOR.createFromParcel reads it back positionally, so the two must stay in
 * step. The nested Padding, AttributionOptions and ZoomButtons values write themselves into the
 * same parcel at their slots.
 */
package app.map4

import android.os.Parcel
import android.os.Parcelable

// Map UI settings (Parcelable)
data class UiSettings2(
    val compassMargins: Padding,
    val compassEnabled: Boolean,
    val scrollGesturesEnabled: Boolean,
    val horizontalScrollGesturesEnabled: Boolean,
    val rotateGesturesEnabled: Boolean,
    val tiltGesturesEnabled: Boolean,
    val zoomGesturesEnabled: Boolean,
    val quickZoomGesturesEnabled: Boolean,
    val zoomRate: Float,
    val doubleTapGesturesEnabled: Boolean,
    val disableRotateWhenScaling: Boolean,
    val increaseScaleThresholdWhenRotating: Boolean,
    val rotateVelocityAnimationEnabled: Boolean,
    val scaleVelocityAnimationEnabled: Boolean,
    val flingVelocityAnimationEnabled: Boolean,
    val flingAnimationBaseTime: Long,
    val flingThreshold: Long,
    val attribution: AttributionOptions,
    val zoomButtons: ZoomButtons
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Overrides the data class's generated text but labels it UiSettings rather than UiSettings2,
     * so logs show that name.
     */
    override fun toString(): String =
        "UiSettings(compassMargins=$compassMargins, compassEnabled=$compassEnabled, " +
            "scrollGesturesEnabled=$scrollGesturesEnabled, " +
            "horizontalScrollGesturesEnabled=$horizontalScrollGesturesEnabled, " +
            "rotateGesturesEnabled=$rotateGesturesEnabled, tiltGesturesEnabled=$tiltGesturesEnabled, " +
            "zoomGesturesEnabled=$zoomGesturesEnabled, quickZoomGesturesEnabled=$quickZoomGesturesEnabled, " +
            "zoomRate=$zoomRate, doubleTapGesturesEnabled=$doubleTapGesturesEnabled, " +
            "disableRotateWhenScaling=$disableRotateWhenScaling, " +
            "increaseScaleThresholdWhenRotating=$increaseScaleThresholdWhenRotating, " +
            "rotateVelocityAnimationEnabled=$rotateVelocityAnimationEnabled, " +
            "scaleVelocityAnimationEnabled=$scaleVelocityAnimationEnabled, " +
            "flingVelocityAnimationEnabled=$flingVelocityAnimationEnabled, " +
            "flingAnimationBaseTime=$flingAnimationBaseTime, flingThreshold=$flingThreshold, " +
            "attribution=$attribution, zoomButtons=$zoomButtons)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Margins go first, so the reader must call Padding.CREATOR before reading any flag.
        compassMargins.writeToParcel (parcel, flags)
        // Each Boolean is stored as an Int, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt (if (compassEnabled) 1 else 0)
        parcel.writeInt (if (scrollGesturesEnabled) 1 else 0)
        parcel.writeInt (if (horizontalScrollGesturesEnabled) 1 else 0)
        parcel.writeInt (if (rotateGesturesEnabled) 1 else 0)
        parcel.writeInt (if (tiltGesturesEnabled) 1 else 0)
        parcel.writeInt (if (zoomGesturesEnabled) 1 else 0)
        parcel.writeInt (if (quickZoomGesturesEnabled) 1 else 0)
        // The one Float sits between the quick-zoom and double-tap flags, so reordering either
        // side shifts every later read.
        parcel.writeFloat (zoomRate)
        parcel.writeInt (if (doubleTapGesturesEnabled) 1 else 0)
        parcel.writeInt (if (disableRotateWhenScaling) 1 else 0)
        parcel.writeInt (if (increaseScaleThresholdWhenRotating) 1 else 0)
        parcel.writeInt (if (rotateVelocityAnimationEnabled) 1 else 0)
        parcel.writeInt (if (scaleVelocityAnimationEnabled) 1 else 0)
        parcel.writeInt (if (flingVelocityAnimationEnabled) 1 else 0)
        // Base time is written before threshold, both as Longs.
        parcel.writeLong (flingAnimationBaseTime)
        parcel.writeLong (flingThreshold)
        // The nested objects come last and are written by their own writeToParcel at this point in
        // the stream.
        attribution.writeToParcel (parcel, flags)
        zoomButtons.writeToParcel (parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UiSettings2> = object : Parcelable.Creator<UiSettings2> {
            override fun createFromParcel(it: Parcel): UiSettings2 {
                // This is read first because it was written first.
                val compassMargins = Padding.CREATOR.createFromParcel(it)

                // Kotlin evaluates arguments left to right, so each read here consumes the next
                // parcel value in argument order.
                return UiSettings2(compassMargins,
                    it.readInt() != 0, it.readInt() != 0, it.readInt() != 0,
                    it.readInt() != 0, it.readInt() != 0, it.readInt() != 0,
                    it.readInt() != 0, it.readFloat(), it.readInt() != 0,
                    it.readInt() != 0, it.readInt() != 0, it.readInt() != 0,
                    it.readInt() != 0, it.readInt() != 0,
                    it.readLong(), it.readLong(), AttributionOptions.CREATOR.createFromParcel(it),
                    ZoomButtons.CREATOR.createFromParcel(it)
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed arrays.
            override fun newArray(size: Int): Array<UiSettings2?> = arrayOfNulls(size)
        }
    }
}
