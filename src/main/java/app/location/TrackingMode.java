/*
 * Lists seven camera tracking modes, each with an int code, as a Parcelable enum written to
 * parcels by name.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingMode implements Parcelable {
    /**
     * The codes are neither contiguous nor equal to the ordinals: NONE has code 8 but ordinal 0,
     * so a code cannot be used as a position.
     */
    NONE(8),
    NONE_COMPASS(16),
    NONE_GPS(22),
    TRACKING(24),
    TRACKING_COMPASS(32),
    TRACKING_GPS(34),
    TRACKING_GPS_NORTH(36);

    private final int value;

    TrackingMode(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() { return entries; }

    public final int getValue() { return value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) throw new NullPointerException();
        // Writing the name keeps the parcel independent of both the codes and the declaration
        // order.
        dest.writeString(name());
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final TrackingModeCompanion Companion = new TrackingModeCompanion();
    public static final Parcelable.Creator<TrackingMode> CREATOR = new androidx.fragment.app.LocationParcelCreator(11);
}
