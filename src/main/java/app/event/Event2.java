/*
 * Immutable event value with required payload and priority and optional productData. The
 * constructor rejects null for the first two. equals and hashCode use all three fields, and two
 * null productData count as equal.
 */
package app.event;

import app.errors.ThrowHelper;

public final class Event2 {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;
    public Event2(Object payloadIn, Priority priorityIn, ProductData productDataIn) {
        if (payloadIn == null) {
            ThrowHelper.throwNullPointer("Null payload");
            throw null;
        }
        this.payload = payloadIn;
        if (priorityIn == null) {
            ThrowHelper.throwNullPointer("Null priority");
            throw null;
        }
        this.priority = priorityIn;
        this.productData = productDataIn;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event2) {
            Event2 that = (Event2) obj;
            // payload and priority are dereferenced unchecked because the constructor refuses null
            // for both.
            if (payload.equals(that.payload) && priority.equals(that.priority)) {
                ProductData thisProductData = this.productData;
                ProductData thatProductData = that.productData;
                if (thisProductData == null ? thatProductData == null : thisProductData.equals(thatProductData)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    @Override
    public int hashCode() {
        int prime = 1000003;
        // With payload hash p and priority hash q this is ((1000003 * 1000003 ^ p) * 1000003 ^ q)
        // * 1000003 in int arithmetic, which wraps on overflow.
        int result = ((prime * prime ^ payload.hashCode()) * prime ^ priority.hashCode()) * prime;
        ProductData productDataIn = this.productData;
        // A null productData adds 0, matching equals, where two nulls are equal.
        return (result ^ (productDataIn == null ? 0 : productDataIn.hashCode())) * prime;
    }
    @Override
    public String toString() {
        // code and eventContext always print as null because the class has no such fields.
        return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=" + null + "}";
    }
}
