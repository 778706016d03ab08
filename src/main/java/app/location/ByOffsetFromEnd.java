package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import ui.window.c1_2;

public final class ByOffsetFromEnd implements OffsetSpec {

    public static final Parcelable.Creator<ByOffsetFromEnd> CREATOR = new androidx.fragment.app.b_2(8);

    public final float value;

    public ByOffsetFromEnd(float value) {
        this.value = value;
        if (!(value >= 0.0F)) {
            c1_2.d("Must be non negative");
            throw null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ByOffsetFromEnd && s5.f_2.b(this.value, ((ByOffsetFromEnd) obj).value)) {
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
        return pn0.a_2.j("ByOffsetFromEnd(value=", s5.f_2.c(this.value), ")");
    }

    @Override
    public final void writeToParcel(Parcel p0, int p1) {
        p0.writeFloat(this.value);
    }
}
