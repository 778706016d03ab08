/*
 * Abstract base for challenge request payloads that holds the token type every subclass encodes
 * first. Callers who pass no token type get "one-time".
 */
package antibot.data;

import app.ui7.SerializerProvider;
import app.support.AppSupportUtils;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ChallengeRequestBody
{
    public static final LazySerializerHolder Companion;
    public static final Object lazySerializer;
    public final String tokenType;

    static {
        Companion = new LazySerializerHolder();
        // With PUBLICATION mode, several threads may run the provider at once, and the first value
        // published is kept.
        lazySerializer = AppSupportUtils.createLazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29));
    }

    public ChallengeRequestBody() {
        this.tokenType = "one-time";
    }

    public ChallengeRequestBody(final String tokenType) {
        this.tokenType = tokenType;
    }
}
