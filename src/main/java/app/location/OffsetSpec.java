/*
 * Parcelable offset rule, with a shortcut to the position defaults holder.
 */
package app.location;

import android.os.Parcelable;

public interface OffsetSpec extends Parcelable {

    public static final PositionDefaults DEFAULT = PositionDefaults.INSTANCE;
}
