/*
 * A Parcelable enum of the three location render modes, each carrying an int code. Writing to a
 * parcel stores only the constant's name; reading back goes through the creator built by
 * LocationParcelCreator with argument 16.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenderMode implements Parcelable {

    COMPASS(4),

    GPS(8),

    NORMAL(18);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<RenderMode> CREATOR = new androidx.fragment.app.LocationParcelCreator(16);

    /**
     * Holds the same codes that LocationComponentConverters.renderModeCode returns for each
     * constant.
     */
    private final int value;

    RenderMode(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only the name is written, so the int code is restored from the constant itself, not from
        // the parcel.
        parcel.writeString(name());
    }
}
