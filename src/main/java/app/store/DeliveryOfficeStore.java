/*
 * Holds one delivery office record: its id, coordinates, address, gate, ttnId, closing time,
 * warehouse flags, category, order number and pickup-point details. Two constructors fill the same
 * final fields. The first takes a presence mask from DeliveryOfficeStoreSerializer.deserialize,
 * rejects input that lacks a required element and puts defaults in the three optional ones; the
 * second takes every value directly. Equality and hashing use officeId alone, so records with the
 * same id count as equal in sets and maps even if their other fields differ. The static
 * serializers array supplies the lazily built list serializer that the serializer uses for element
 * 14.
 */
package app.store;

import java.util.List;

import app.cart.model.OfficeCategory;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DeliveryOfficeStore {
    /**
     * Shared companion whose serializer() hands out DeliveryOfficeStoreSerializer.INSTANCE.
     */
    public static final DeliveryOfficeStoreCompanion Companion = new DeliveryOfficeStoreCompanion();
    public final String address;
    public final String closeTime;
    public final long officeId;
    public final OfficeCategory officeCategory;
    public final String pupAccessibility;
    /**
     * Raw List that is encoded and decoded as a list of strings through the serializer held at
     * serializers[14].
     */
    public final List pupImgUrls;
    public final PupWorkScheduleStore pupWorkSchedule;
    public final String pupWayInfo;
    public final String gate;
    public final double latitude;
    public final double longitude;
    public final boolean isMiniWarehouse;
    public final boolean isWarehouse;
    public final long ttnId;
    public final Integer orderNumber;
    /**
     * Indexed by element position, and only index 14 is filled. PUBLICATION mode lets concurrent
     * first calls each run the initializer, but every caller then sees the one value that was
     * published first.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE))};

    /**
     * Bit i of mask is set when element i was decoded. 30975 is 32767 (all fifteen bits) minus
     * 256, 512 and 1024, so every element except isMiniWarehouse, officeCategory and orderNumber
     * must be present. For example, mask 32511 (bit 256 missing) passes, while mask 32766
     * (officeId's bit 1 missing) throws.
     */
    public DeliveryOfficeStore(int mask, long officeId, double latitude, double longitude, String address, String gate, long ttnId, String closeTime, boolean isWarehouse, boolean isMiniWarehouse, OfficeCategory officeCategory, Integer orderNumber, String pupAccessibility, PupWorkScheduleStore pupWorkSchedule, String pupWayInfo, List pupImgUrls) {
        if (30975 != (mask & 30975)) {
            // always throws
            PluginExceptionsKt.throwMissingFieldException(mask, 30975, DeliveryOfficeStoreSerializer.INSTANCE.getDescriptor());
            // Ends this path for Java's definite-assignment rules, because the compiler cannot
            // tell that the call above never returns.
            throw null;
        }
        this.officeId = officeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.gate = gate;
        this.ttnId = ttnId;
        this.closeTime = closeTime;
        this.isWarehouse = isWarehouse;
        // An absent isMiniWarehouse becomes false, the same value that serialize leaves out by
        // default, so encoding and then decoding gives back the original record.
        if ((mask & 256) == 0) {
            this.isMiniWarehouse = false;
        } else {
            this.isMiniWarehouse = isMiniWarehouse;
        }
        // An absent officeCategory becomes null, which matches the null that serialize skips.
        if ((mask & 512) == 0) {
            this.officeCategory = null;
        } else {
            this.officeCategory = officeCategory;
        }
        // An absent orderNumber becomes null, which matches the null that serialize skips.
        if ((mask & 1024) == 0) {
            this.orderNumber = null;
        } else {
            this.orderNumber = orderNumber;
        }
        // These four elements are required, so the mask check has passed for them; a null here
        // means the input held an explicit null.
        this.pupAccessibility = pupAccessibility;
        this.pupWorkSchedule = pupWorkSchedule;
        this.pupWayInfo = pupWayInfo;
        this.pupImgUrls = pupImgUrls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class and then compares only officeId; coordinates, address and all
        // other fields are ignored.
        return (obj == null || DeliveryOfficeStore.class != obj.getClass() || this.officeId != ((DeliveryOfficeStore) obj).officeId) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Hashes only officeId, which keeps it consistent with equals.
        return Long.hashCode(this.officeId);
    }

    @Override
    public final String toString() {
        // Lists every field in descriptor element order, including the ones that equals ignores.
        StringBuilder builder = new StringBuilder("DeliveryOfficeStore(officeId=").append(this.officeId).append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=").append(this.longitude).append(", address=");
        builder.append(this.address).append(", gate=").append(this.gate).append(", ttnId=");
        builder.append(this.ttnId).append(", closeTime=").append(this.closeTime);
        builder.append(", isWarehouse=").append(this.isWarehouse).append(", isMiniWarehouse=").append(this.isMiniWarehouse);
        builder.append(", officeCategory=");
        builder.append(this.officeCategory);
        builder.append(", orderNumber=");
        builder.append(this.orderNumber);
        builder.append(", pupAccessibility=");
        builder.append(this.pupAccessibility);
        builder.append(", pupWorkSchedule=");
        builder.append(this.pupWorkSchedule);
        builder.append(", pupWayInfo=");
        builder.append(this.pupWayInfo);
        builder.append(", pupImgUrls=");
        builder.append(this.pupImgUrls);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor with no checks and no defaults: the caller supplies every value,
     * including the nullable ones.
     */
    public DeliveryOfficeStore(long officeId, double latitude, double longitude, String address, String gate, long ttnId, String closeTime, boolean isWarehouse, boolean isMiniWarehouse, OfficeCategory officeCategory, Integer orderNumber, String pupAccessibility, PupWorkScheduleStore pupWorkSchedule, String pupWayInfo, List pupImgUrls) {
        this.officeId = officeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.gate = gate;
        this.ttnId = ttnId;
        this.closeTime = closeTime;
        this.isWarehouse = isWarehouse;
        this.isMiniWarehouse = isMiniWarehouse;
        this.officeCategory = officeCategory;
        this.orderNumber = orderNumber;
        this.pupAccessibility = pupAccessibility;
        this.pupWorkSchedule = pupWorkSchedule;
        this.pupWayInfo = pupWayInfo;
        this.pupImgUrls = pupImgUrls;
    }
}
