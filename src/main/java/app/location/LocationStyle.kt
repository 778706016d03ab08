/*
 * Holds the display options for the location marker and writes them into a Parcel in a fixed
 * order, which the CREATOR must read back in the same order. Each nullable field is written as an
 * int presence flag, 0 for null and 1 followed by the value, while the two non-null fields are
 * written directly.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import parcels.writeTo

data class LocationStyle(
    val accuracyAlpha: Float?,
    @get:JvmName("getAccuracyColor") val accuracyColor: Color?,
    val enablePulse: Boolean?,
    val enablePulseFade: Boolean?,
    @get:JvmName("getPulseColor") val pulseColor: Color?,
    @get:JvmName("getBearingTintColor") val bearingTintColor: Color?,
    @get:JvmName("getForegroundTintColor") val foregroundTintColor: Color?,
    @get:JvmName("getBackgroundTintColor") val backgroundTintColor: Color?,
    @get:JvmName("getForegroundStaleTintColor") val foregroundStaleTintColor: Color?,
    @get:JvmName("getBackgroundStaleTintColor") val backgroundStaleTintColor: Color?,
    val backgroundDrawable: Int?,
    val foregroundDrawable: Int?,
    val gpsDrawable: Int?,
    val bearingDrawable: Int?,
    val enableStaleState: Boolean,
    val trackingAnimationDurationMultiplier: Float
) : Parcelable {

    /**
     * Example: accuracyAlpha = 0.5f writes 1 then 0.5, while null writes a single 0; changing the
     * order or adding a field here needs the matching change in the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accuracyAlpha == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(accuracyAlpha) }
        accuracyColor.writeTo(parcel)
        if (enablePulse == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (enablePulse) 1 else 0) }
        if (enablePulseFade == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (enablePulseFade) 1 else 0) }
        pulseColor.writeTo(parcel)
        bearingTintColor.writeTo(parcel)
        foregroundTintColor.writeTo(parcel)
        backgroundTintColor.writeTo(parcel)
        foregroundStaleTintColor.writeTo(parcel)
        backgroundStaleTintColor.writeTo(parcel)
        parcel.writeIntN(backgroundDrawable)
        parcel.writeIntN(foregroundDrawable)
        parcel.writeIntN(gpsDrawable)
        parcel.writeIntN(bearingDrawable)
        // Booleans are written as 1 or 0; enableStaleState and the multiplier carry no presence
        // flag because they cannot be null.
        parcel.writeInt(if (enableStaleState) 1 else 0)
        parcel.writeFloat(trackingAnimationDurationMultiplier)
    }

    /**
     * 0 means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Writes a presence flag followed by the value when present.
    private fun Parcel.writeIntN(value: Int?) {
        if (value == null) writeInt(0) else { writeInt(1); writeInt(value) }
    }

    /** This style with [enablePulse] set; Java cannot call the constructor (Compose Color fields). */
    fun withEnablePulse(enablePulse: Boolean?): LocationStyle = copy(enablePulse = enablePulse)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LocationStyle> =
            androidx.fragment.app.LocationParcelCreator(15) as Parcelable.Creator<LocationStyle>
    }
}
