/*
 * Hands callers the single shared AuthorChatSerializer instance for AuthorChat values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class AuthorChatCompanion {
    public final KSerializer serializer() {
        return AuthorChatSerializer.INSTANCE;
    }
}
