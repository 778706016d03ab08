package app.map4

import android.os.Parcel
import android.os.Parcelable
import app.map.options.ContentState

/**
 * Camera position of the map.
 *
 * @param target [ContentState] The location that the camera is pointing at.
 * @param zoom Zoom level of the camera.
 * @param tilt The camera's tilt angle.
 * @param bearing The camera's bearing angle.
 */
data class CameraPosition2(
    val target: ContentState? = null,
    val zoom: Double? = null,
    val tilt: Double? = null,
    val bearing: Double? = null,
    val motionType: ConnectRetryLambda = ConnectRetryLambda.DEFAULT,
    val animationDurationMs: Int = 1000,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String =
      "CameraPosition(target=$target, zoom=$zoom, tilt=$tilt, bearing=$bearing, motionType=$motionType, animationDurationMs=$animationDurationMs)"

  /**
   * Each nullable field is a 0/1 presence flag followed by the value only when present, so readers
   * must check the flag before reading.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (target == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      target.writeToParcel(dest, flags)
    }

    if (zoom == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(zoom)
    }

    if (tilt == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(tilt)
    }

    if (bearing == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(bearing)
    }
    // Motion type and duration are always written last, with no presence flag.
    motionType.writeToParcel(dest, flags)
    dest.writeInt(animationDurationMs)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CameraPosition2> = ConnectLambda(2)
  }
}
