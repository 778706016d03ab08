/*
 * Holds a decoded record of 24 fields, and its mask-taking constructor checks that the required
 * ones were present. The constructor's first argument carries bit i for each element i that
 * decoding saw. It throws a missing-field error through the library helper unless bits 1 to 5 and
 * 7 to 9 are all set. It copies those eight required values as given and stores null for each
 * other field whose bit is clear. The static childSerializers array supplies lazily built
 * serializers for the two list fields, indexed by element position.
 */
package tender.entities;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import serializers.ChildSerializerProvider;
import support.LazyHelper;

@Serializable
public final class TenderDataResponse {
    /**
     * Exposes serializer(), which returns the shared TenderDataResponseSerializer instance.
     */
    public static final TenderDataResponseCompanion Companion = new TenderDataResponseCompanion();
    /**
     * Has one slot per element, 24 in all, indexed like the constructor bits. Slots 8 and 9 line
     * up with items and tags; the rest are null.
     */
    public static final Lazy[] childSerializers;
    public final String code;
    public final int status;
    public final String title;
    public final String category;
    public final String brand;
    public final int quantity;
    public final Double price;
    public final long timestamp;
    public final List items;
    public final List tags;
    public final String address;
    public final Long expiry;
    public final Integer level;
    public final String note;
    public final Integer rank;
    public final Long count;
    public final String comment;
    public final String phone;
    public final Integer score;
    public final String region;
    public final Integer total;
    public final Boolean active;
    public final CurrentTaskLoadingResponse extra;
    public final Long storage;

    static {
        // In PUBLICATION mode, concurrent first accesses may each run the initializer, but every
        // caller sees the first value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only the two list fields need their own element serializers
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyHelper.create(mode, new ChildSerializerProvider(6)),
                LazyHelper.create(mode, new ChildSerializerProvider(7)), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null};
    }

    /**
     * Bit i of seen stands for field i in declaration order, from code at bit 0 through storage at
     * bit 23.
     */
    public TenderDataResponse(int seen, String code, int status, String title, String category, String brand, int quantity, Double price, long timestamp, List items, List tags,
            String address, Long expiry, Integer level, String note, Integer rank, Long count, String comment, String phone, Integer score, String region,
            Integer total, Boolean active, CurrentTaskLoadingResponse extra, Long storage) {
        // 958 is the mask of the required fields
        if (958 != (seen & 0x3be)) {
            // 958 is 0x3BE, bits 1, 2, 3, 4, 5, 7, 8 and 9: status, title, category, brand,
            // quantity, timestamp, items and tags. Example: seen 0x33E lacks bit 7, so 0x33E &
            // 0x3BE is 0x33E, not 958, and construction fails here.
            PluginExceptionsKt.throwMissingFieldException(seen, 958, TenderDataResponseSerializer.INSTANCE.getDescriptor());
            // The helper throws; this line ends the branch as far as Java's definite-assignment
            // rules can tell, so no final field is left unassigned.
            throw null;
        }
        // Bit 0 clear means code was not decoded, so null is stored whatever the argument holds.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        // Required fields are copied without checks because the mask test above has already
        // ensured they were read.
        this.status = status;
        this.title = title;
        this.category = category;
        this.brand = brand;
        this.quantity = quantity;
        // Bit 6 is price, the only optional field placed between required ones.
        if ((seen & 0x40) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        this.timestamp = timestamp;
        this.items = items;
        this.tags = tags;
        if ((seen & 0x400) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 0x800) == 0) {
            this.expiry = null;
        } else {
            this.expiry = expiry;
        }
        if ((seen & 0x1000) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((seen & 0x2000) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 0x4000) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((0x8000 & seen) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        if ((0x10000 & seen) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((0x20000 & seen) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((0x40000 & seen) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((0x80000 & seen) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
        if ((0x100000 & seen) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((0x200000 & seen) == 0) {
            this.active = null;
        } else {
            this.active = active;
        }
        if ((0x400000 & seen) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        // The early return after storing null keeps storage assigned exactly once, since the
        // assignment below is skipped.
        if ((seen & 0x800000) == 0) {
            this.storage = null;
            return;
        }
        this.storage = storage;
    }
}
