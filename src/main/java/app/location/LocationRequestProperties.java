/*
 * Holds one location request's settings, which are priority, two intervals, displacement and
 * maximum wait, as an immutable value with field-by-field equality. writeToParcel writes the
 * priority by name and then interval, fastestInterval, displacement and maxWaitTime, so a reader
 * must take them in that same order. The four-argument constructor fills chosen fields with
 * defaults according to a bit mask.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestProperties implements Parcelable {
    public final LocationPriority priority;
    public final long interval;
    public final long fastestInterval;
    public final float displacement;
    public final long maxWaitTime;

    public int describeContents() { return 0; }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationRequestProperties)) return false;
        LocationRequestProperties other = (LocationRequestProperties) obj;
        // Priorities are enum constants, so comparing identity is enough.
        if (this.priority != other.priority) return false;
        if (this.interval != other.interval) return false;
        if (this.fastestInterval != other.fastestInterval) return false;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, which
        // matches Float.hashCode below.
        if (Float.compare(this.displacement, other.displacement) != 0) return false;
        return this.maxWaitTime == other.maxWaitTime;
    }

    public int hashCode() {
        // The constructor rejects a null priority, so this cannot throw.
        int result = priority.hashCode();
        result = result * 31 + Long.hashCode(interval);
        result = result * 31 + Long.hashCode(fastestInterval);
        result = result * 31 + Float.hashCode(displacement);
        result = result * 31 + Long.hashCode(maxWaitTime);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocationRequestProperties(priority=").append(priority);
        sb.append(", interval=").append(interval);
        sb.append(", fastestInterval=").append(fastestInterval);
        sb.append(", displacement=").append(displacement);
        sb.append(", maxWaitTime=").append(maxWaitTime);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        if (out == null) throw new NullPointerException();
        // The priority goes first, as its name, ahead of the four numeric fields.
        priority.writeToParcel(out, flags);
        out.writeLong(interval);
        out.writeLong(fastestInterval);
        out.writeFloat(displacement);
        out.writeLong(maxWaitTime);
    }

    public static final Parcelable.Creator<LocationRequestProperties> CREATOR = new androidx.fragment.app.LocationParcelCreator(14);

    public LocationRequestProperties(
            LocationPriority priority,
            long interval,
            long fastestInterval,
            float displacement,
            long maxWaitTime
    ) {
        if (priority == null) throw new NullPointerException();
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.displacement = displacement;
        this.maxWaitTime = maxWaitTime;
    }

    // Bits of defaultsMask select default values for priority, interval and fastestInterval.
    public LocationRequestProperties(
            LocationPriority priority,
            long interval,
            long fastestInterval,
            int defaultsMask
    ) {
        // Bit 1 replaces the priority, bit 2 the interval and bit 4 the fastest interval. For
        // example, mask 6 keeps the given priority and sets both intervals to 750, while mask 1
        // only swaps the priority for PRIORITY_HIGH_ACCURACY. Displacement and maxWaitTime are
        // always 0, and a null priority without bit 1 still throws.
        this(
                (defaultsMask & 1) != 0 ? LocationPriority.PRIORITY_HIGH_ACCURACY : priority,
                (defaultsMask & 2) != 0 ? 750L : interval,
                (defaultsMask & 4) != 0 ? 750L : fastestInterval,
                0.0F,
                0L
        );
    }

}
