/*
 * Serializable route carrying two flags. It is built either directly by the two-argument
 * constructor or by the serializer through the masked constructor, and equality, hashing and
 * toString all use both flags.
 */
package odometer;

import kotlinx.serialization.Serializable;


@Serializable
public final class OdometerScreen implements OdometerRoute {

    public static final OdometerScreenCompanion Companion = new OdometerScreenCompanion();
    public final boolean isCanNavigateBack;
    public final boolean isCommercialRequest;

    /**
     * Deserialization constructor: i is the seen-fields mask, and both bits (3) are required; e.g.
     * mask 1 goes to throwMissingFieldException.
     */
    public OdometerScreen(int i, boolean z, boolean z2) {
        // Both fields are required
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, OdometerScreenSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so no object is built when a field is
            // missing.
            throw null;
        }
        this.isCanNavigateBack = z;
        this.isCommercialRequest = z2;
    }

    public OdometerScreen(boolean z, boolean z2) {
        this.isCanNavigateBack = z;
        this.isCommercialRequest = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdometerScreen)) {
            return false;
        }
        OdometerScreen odometerScreen = (OdometerScreen) obj;
        return this.isCanNavigateBack == odometerScreen.isCanNavigateBack && this.isCommercialRequest == odometerScreen.isCommercialRequest;
    }

    @Override
    public final int hashCode() {
        // Both flags true gives 1231 * 31 + 1231 = 39392; both false gives 1237 * 31 + 1237 =
        // 39584.
        return Boolean.hashCode(this.isCommercialRequest) + (Boolean.hashCode(this.isCanNavigateBack) * 31);
    }

    @Override
    public final String toString() {
        return "OdometerScreen(isCanNavigateBack=" + this.isCanNavigateBack + ", isCommercialRequest=" + this.isCommercialRequest + ")";
    }
}
