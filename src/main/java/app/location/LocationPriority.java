/*
 * Lists four location request priorities, each with an int code equal to its ordinal (0 to 3), as
 * a Parcelable enum written to parcels by name.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationPriority implements Parcelable {
    PRIORITY_HIGH_ACCURACY(0),
    PRIORITY_BALANCED_POWER_ACCURACY(1),
    PRIORITY_LOW_POWER(2),
    PRIORITY_NO_POWER(3);

    private final int value;

    LocationPriority(int value) {
        this.value = value;
    }

    public static EnumEntries<LocationPriority> getEntries() { return entries; }

    /**
     * Returns the constructor's code; for example, PRIORITY_LOW_POWER gives 2.
     */
    public final int getValue() { return value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) throw new NullPointerException();
        // Only the name is written, so the parcel content does not depend on the int code or on
        // the ordinal.
        dest.writeString(name());
    }

    private static final EnumEntries<LocationPriority> entries = EnumEntriesKt.enumEntries(values());
    public static final LocationPriorityCompanion Companion = new LocationPriorityCompanion();
    public static final Parcelable.Creator<LocationPriority> CREATOR = new androidx.fragment.app.LocationParcelCreator(13);
}
