/*
 * Navigation route holding a single driverId. It is compared, hashed and printed by that id alone,
 * and has a mask-checking constructor for deserialization.
 */
package app.navigation3;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class AutoDebitScreen implements BalanceScreenRoute {
    public static final AutoDebitScreenCompanion Companion = new AutoDebitScreenCompanion();
    public final long driverId;

    public AutoDebitScreen(long driverId) {
        super();
        this.driverId = driverId;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof AutoDebitScreen)) {
                return false;
            }

            // Compares the primitive ids, so two routes for the same driver are equal whatever
            // their identity.
            if (this.driverId != ((AutoDebitScreen) other).driverId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.driverId);
    }

    @Override
    public java.lang.String toString() {
        return "AutoDebitScreen(driverId=" + this.driverId + ")";
    }

    // used by the generated serializer; fails when driverId was not read
    public AutoDebitScreen(int seen, long driverId) {
        // Bit 1 is driverId. With that bit clear (for example, seen 0), throwMissingFieldException
        // reports the field as missing against required mask 1.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AutoDebitScreenSerializer.INSTANCE.getDescriptor());
        }
        this.driverId = driverId;
    }
}
