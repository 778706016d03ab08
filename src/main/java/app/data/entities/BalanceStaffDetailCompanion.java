/*
 * Hands out the single shared BalanceStaffDetailSerializer instance through serializer().
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class BalanceStaffDetailCompanion {
    public final KSerializer serializer()
    {
        return BalanceStaffDetailSerializer.INSTANCE;
    }

    public BalanceStaffDetailCompanion()
    {
    }
}
