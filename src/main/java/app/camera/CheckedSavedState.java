/*
 * Saved view state that carries one checked flag on top of the superclass state, and is restored
 * through the shared creator.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.ParcelableSuperState;

import collections.Modifier2;

public final class CheckedSavedState extends ParcelableSuperState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new Modifier2(5);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // This read must come after super has consumed its own fields, matching the write order in
        // writeToParcel. Any int other than 1 restores as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
