/*
 * Returns the serializer held lazily in ChallengeRequestBody, which is created on first access.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) ChallengeRequestBody.lazySerializer).getValue();
    }
}
