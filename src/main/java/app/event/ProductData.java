/*
 * Value type around an Integer productId that may be null; equality and hashing go through Objects
 * so a null id works.
 */
package app.event;

import java.util.Objects;

public final class ProductData {
    public final Integer productId;
    public ProductData(Integer productIdIn) {

        this.productId = productIdIn;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            ProductData that = (ProductData) obj;
            // A null productId is handled here and in hashCode.
            return Objects.equals(productId, that.productId);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so a null id hashes to 1000003 ^ 0 = 1000003.
        return (1000003 ^ Objects.hashCode(productId));
    }
    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
