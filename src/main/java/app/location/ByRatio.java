/*
 * An offset given as a fraction of the free span on an axis, limited to the closed range 0 to 1
 * and parceled as one float.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;


public final class ByRatio implements OffsetSpec {

    public static final Parcelable.Creator<ByRatio> CREATOR = new androidx.fragment.app.LocationParcelCreator(9);

    public final float value;

    public ByRatio(float value) {
        this.value = value;
        // Both ends are inclusive, so 0 and 1 are accepted; NaN fails both comparisons and is
        // rejected.
        if (!(0.0F <= value) || !(value <= 1.0F)) {
            throw new IllegalArgumentException("Must be in [0..1]");
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ByRatio)) {
            return false;
        }

        // Float.compare makes 0.0F and -0.0F unequal here, in step with Float.hashCode below.
        return Float.compare(this.value, ((ByRatio) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ByRatio(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel p0, int p1) {
        // Only the ratio is written, so the parceled form holds this single float.
        p0.writeFloat(this.value);
    }
}
