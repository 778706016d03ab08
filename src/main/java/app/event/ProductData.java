package app.event;

/**
 * Wrapper around a boxed product id.
 */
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
            // A null productId throws here and in hashCode, since neither checks for null.
            return productId.equals(that.productId);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return (1000003 ^ productId.hashCode());
    }
    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
