/*
 * Hands out the single shared AuthorChatResponseSerializer instance for AuthorChatResponse.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class AuthorChatResponseCompanion {
    public final KSerializer serializer() {
        return AuthorChatResponseSerializer.INSTANCE;
    }
}
