/*
 * Holds a bounding box as four doubles: minimum and maximum latitude and longitude. The fields are
 * fixed once the object is built. The four-argument constructor sets them directly. The masked
 * constructor is the one BboxDtoSerializer calls after decoding, and it rejects the input unless
 * all four fields were read. Equality, hash code and text form all take the fields in the same
 * order: min lat, min lon, max lat, max lon.
 */
package pelrarel;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;
import app.media2.StringBuilderUtils;

@Serializable
public final class BboxDto {
    public static final BboxDtoCompanion Companion = new BboxDtoCompanion();
    public final double maxLat;
    public final double maxLon;
    public final double minLat;
    public final double minLon;

    /**
     * Each bit of seen marks one decoded field: 1 is min lat, 2 is min lon, 4 is max lat and 8 is
     * max lon. All four bits must be set. With seen 7 (max lon absent), 7 & 15 is 7, not 15, so
     * the missing-field exception is raised with the descriptor.
     */
    public BboxDto(int seen, double minLat, double minLon, double maxLat, double maxLon) {
        if (15 != (seen & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 15, BboxDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BboxDto)) {
            return false;
        }
        BboxDto bboxDto = (BboxDto) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, unlike ==, which
        // keeps equals in line with Double.hashCode.
        return Double.compare(this.minLat, bboxDto.minLat) == 0 && Double.compare(this.minLon, bboxDto.minLon) == 0 && Double.compare(this.maxLat, bboxDto.maxLat) == 0 && Double.compare(this.maxLon, bboxDto.maxLon) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The running hash starts from minLat times 31 and is passed through
        // StringBuilderUtils.hashDouble with minLon and then maxLat; Double.hashCode(maxLon) is
        // added last.
        return Double.hashCode(this.maxLon) + StringBuilderUtils.hashDouble(this.maxLat, StringBuilderUtils.hashDouble(this.minLon, Double.hashCode(this.minLat) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BboxDto(minLat=");
        sb.append(this.minLat);
        sb.append(", minLon=");
        sb.append(this.minLon);
        sb.append(", maxLat=");
        sb.append(this.maxLat);
        sb.append(", maxLon=");
        return AdapterFactories.appendDoubleEnd(sb, this.maxLon, ")");
    }

    public BboxDto(double minLat, double minLon, double maxLat, double maxLon) {
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }
}
