/*
 * Declares the five camera modes as a Parcelable enum that goes into a parcel by its constant
 * name.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraMode implements Parcelable {
    NONE,
    FREE,
    FREE_NORTH,
    TRACKING_NORTH,
    TRACKING_GPS;

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) throw new NullPointerException();
        // The parcel carries the constant's name, not its ordinal, so what is written depends on
        // the names and not on declaration order.
        dest.writeString(name());
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<CameraMode> CREATOR = new androidx.fragment.app.LocationParcelCreator(12);
}
