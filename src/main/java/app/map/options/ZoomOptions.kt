/*
 * Parcels zoom control settings: optional min and max levels, visibility, alignment, paddings and
 * a visibility animation. Nullable values get a presence marker, the paddings are flattened into a
 * float array, and the animation is written by name.
 */
package app.map.options

import android.os.Parcel
import android.os.Parcelable
import alignment.Alignment
import filters.Alignments
import animation.VisibilityAnimation
import app.support.AppUtils
import direction.LayoutDirection
import layout.PaddingValues
import layout.endPadding
import layout.startPadding

data class ZoomOptions(
    val min: Double?,
    val max: Double?,
    val visible: Boolean,
    val alignment: Alignment,
    val paddings: PaddingValues,
    val visibilityAnimation: VisibilityAnimation,
) : Parcelable {

    /**
     * flags is ignored; this gives hidden controls with no limits, the default alignment, 8 on
     * every side and no animation.
     */
    constructor(flags: Int) : this(
        min = null,
        max = null,
        visible = false,
        Alignments.defaultAlignment,
        PaddingValues(8.0f, 8.0f, 8.0f, 8.0f),
        VisibilityAnimation.NONE,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable double is written as a 0 marker alone, or as 1 followed by the value; min =
        // 2.5 writes int 1 then double 2.5.
        if (this.min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.min)
        }
        if (this.max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.max)
        }
        dest.writeInt(if (this.visible) 1 else 0)
        AppUtils.writeAlignment(this.alignment, dest)
        val paddings = this.paddings
        // Start and end paddings are resolved for left-to-right, so the array is always start,
        // top, end, bottom under that direction.
        val direction = LayoutDirection.Ltr
        dest.writeFloatArray(
            floatArrayOf(
                paddings.startPadding(direction),
                paddings.top,
                paddings.endPadding(direction),
                paddings.bottom
            )
        )
        // The enum is stored by name, so renaming a constant changes what gets written.
        dest.writeString(this.visibilityAnimation.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZoomOptions> =
            androidx.fragment.app.LocationParcelCreator(26)
    }
}
