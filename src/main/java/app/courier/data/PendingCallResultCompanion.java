/*
 * Hands callers the single shared PendingCallResultSerializer instance for PendingCallResultData.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class PendingCallResultCompanion {
    public final KSerializer serializer() {
        return PendingCallResultSerializer.instance;
    }


}
