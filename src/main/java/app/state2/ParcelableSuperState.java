/*
 * Base for saved state that wraps a parent Parcelable, with EMPTY_STATE marking an absent parent.
 * The wrapping constructor turns EMPTY_STATE into null, the Parcel constructor turns a null read
 * back into EMPTY_STATE, and writeToParcel writes superState as is.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import collections.Modifier2;

import ui.window.Log2;

public abstract class ParcelableSuperState implements Parcelable {

    public static final Parcelable.Creator<ParcelableSuperState> CREATOR = new Modifier2(1);
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;

    public ParcelableSuperState() {
        this.superState = null;
    }

    public ParcelableSuperState(Parcelable parcelable) {
        String message = "superState must not be null";
        if (parcelable == null) {
            Log2.d(message);
            // throw null raises a NullPointerException after the message is logged.
            throw null;
        }
        if (parcelable == EMPTY_STATE) {
            parcelable = null;
        }
        this.superState = parcelable;
    }

    public ParcelableSuperState(Parcel source, ClassLoader loader) {
        Parcelable readParcelable = source.readParcelable(loader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
