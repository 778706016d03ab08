package app.order.request;

import kotlinx.serialization.KSerializer;

public final class PassportDataCompanion {
    /**
     * Returns UserAccountStatusSerializer as this companion's serializer.
     */
    public final KSerializer serializer() {
        return UserAccountStatusSerializer.INSTANCE;
    }
}
