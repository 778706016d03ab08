/*
 * An offset measured back from the far edge of an axis, in dp, that rejects negative values and
 * NaN, compares by float value and is parceled as one float.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;


public final class ByOffsetFromEnd implements OffsetSpec {

    public static final Parcelable.Creator<ByOffsetFromEnd> CREATOR = new androidx.fragment.app.LocationParcelCreator(8);

    public final float value;

    public ByOffsetFromEnd(float value) {
        this.value = value;
        // NaN fails every comparison, so it is rejected here as well as negative numbers; -0.0F
        // passes because it compares equal to zero.
        if (!(value >= 0.0F)) {
            throw new IllegalArgumentException("Must be non negative");
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare ranks -0.0F and 0.0F as different values, so those two are not equal
            // here, which keeps equals consistent with Float.hashCode.
            if (obj instanceof ByOffsetFromEnd && Float.compare(this.value, ((ByOffsetFromEnd) obj).value) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ByOffsetFromEnd(value=" + (Float.isNaN(this.value) ? "Dp.Unspecified" : this.value + ".dp") + ")";
    }

    @Override
    public final void writeToParcel(Parcel p0, int p1) {
        // Only the float is written, so the parceled form holds the value and nothing else.
        p0.writeFloat(this.value);
    }
}
