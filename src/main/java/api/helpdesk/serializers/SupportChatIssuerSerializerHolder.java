/*
 * Returns the shared SupportChatIssuerSerializer instance to any caller that needs it.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportChatIssuerSerializerHolder {
    public final KSerializer serializer() {
        return SupportChatIssuerSerializer.INSTANCE;
    }
}
