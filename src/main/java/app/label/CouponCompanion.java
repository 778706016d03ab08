/*
 * Reads Coupon's Lazy serializer holder and returns its value as KSerializer.
 */
package app.label;

public final class CouponCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) Coupon.getCachedSerializer().getValue();
    }
}
