package app.label;

public final class CouponCompanion {
    /**
     * Fetches the shared Coupon serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) Coupon.getCachedSerializer().getValue();
    }
}
