package app.map4

import android.os.Parcel
import android.os.Parcelable
import graphics.ColorValue
import app.layout.LayoutDirection
import app.support.AppUtils
import app.ui.components.ButtonComponent
import app.ui.components.PaddingValues
import filters.ColorKey

/**
 * Options for customizing the attribution displayed on the map.
 *
 * @property isEnabled Whether the attribution is enabled.
 * @property alignment The alignment of the attribution on the map.
 * @property paddings The padding around the attribution content.
 * @property linkTextColor The color of the link text in the attribution.
 * @property textColor The color of the attribution text.
 */
public data class AttributionOptions(
    val isEnabled: Boolean,
    val alignment: ColorKey,
    val paddings: PaddingValues,
    val linkTextColor: ColorValue,
    val textColor: ColorValue,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here is the wire format; the CREATOR must read the same sequence or fields shift.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isEnabled) 1 else 0)
    AppUtils.writeAlignment(alignment, dest)
    // Paddings are resolved as left-to-right, so start is left and end is right regardless of the
    // device's layout direction.
    val start = ButtonComponent.calculateLeftPadding(paddings, LayoutDirection.Ltr)
    val end = ButtonComponent.calculateRightPadding(paddings, LayoutDirection.Ltr)
    val top = paddings.top
    val bottom = paddings.bottom

    // Written as start, top, end, bottom; readers must unpack in that order.
    val paddingsArray = floatArrayOf(start, top, end, bottom)
    dest.writeFloatArray(paddingsArray)
    // Each colour is written as a constant 0 followed by its four components.
    dest.writeInt(0)
    dest.writeFloatArray(
        floatArrayOf(linkTextColor.red, linkTextColor.green, linkTextColor.blue, linkTextColor.alpha))
    dest.writeInt(0)
    dest.writeFloatArray(floatArrayOf(textColor.red, textColor.green, textColor.blue, textColor.alpha))
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AttributionOptions> = ConnectLambda(0)
  }
}
