/*
 * Returns the shared BalanceStaffResponseSerializer instance so callers can serialize
 * BalanceStaffResponse values.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class BalanceStaffResponseCompanion {
    public final KSerializer serializer()
    {
        return BalanceStaffResponseSerializer.INSTANCE;
    }

    public BalanceStaffResponseCompanion()
    {
    }
}
