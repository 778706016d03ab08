/*
 * Hands back the single shared comment request serializer instance.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class CommentCompanion {
    public final KSerializer serializer() {
        return CommentRequestSerializer.instance;
    }
}
