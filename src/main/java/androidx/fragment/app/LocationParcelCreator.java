/*
 * Rebuilds several location-related objects from a Parcel through one Parcelable.Creator. The kind
 * given at construction picks the class, and createFromParcel and newArray switch on the same kind
 * values. Each case reads fields in the order that class writes them.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.ByOffsetFromEnd;
import app.location.ByRatio;
import app.location.CameraMode;
import app.location.LocationPriority;
import app.location.LocationRequestProperties;
import app.location.LocationStyle;
import app.location.LocationStyleParcelsKt;
import app.location.RenderMode;
import app.location.TrackingMode;

/**
 * One Parcelable.Creator for several classes; kind names the class, and each case reads the
 * fields in the order that class's writeToParcel writes them.
 */
public final class LocationParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. Only 8, 9 and 11 to 16 are handled; any other value throws
     * IllegalStateException in both methods.
     */
    private final int kind;

    public LocationParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 8:
                return new ByOffsetFromEnd(in.readFloat());
            case 9:
                return new ByRatio(in.readFloat());
            case 11:
                // Enums travel as their names. valueOf throws IllegalArgumentException on a name
                // with no matching constant.
                return TrackingMode.valueOf(in.readString());
            case 12:
                return CameraMode.valueOf(in.readString());
            case 13:
                return LocationPriority.valueOf(in.readString());
            case 14:
                // Java evaluates arguments left to right, so the reads run in this order: priority
                // name, long, long, float, long. Reordering the arguments would misread the
                // parcel.
                return new LocationRequestProperties(
                        LocationPriority.valueOf(in.readString()), in.readLong(), in.readLong(), in.readFloat(), in.readLong());
            case 15:
                return LocationStyleParcelsKt.readLocationStyle(in);
            case 16:
                return RenderMode.valueOf(in.readString());
            default:
                throw new IllegalStateException("no parcel creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Maps each kind to the element type that createFromParcel builds for it, so arrays match
        // the objects read.
        switch (kind) {
            case 8:
                return new ByOffsetFromEnd[size];
            case 9:
                return new ByRatio[size];
            case 11:
                return new TrackingMode[size];
            case 12:
                return new CameraMode[size];
            case 13:
                return new LocationPriority[size];
            case 14:
                return new LocationRequestProperties[size];
            case 15:
                return new LocationStyle[size];
            case 16:
                return new RenderMode[size];
            default:
                throw new IllegalStateException("no parcel creator for kind " + kind);
        }
    }
}
