/*
 * Request payload for a one-time token: an action string, a string-to-string user scope map and a
 * package name, plus the token type from the base class. Callers use the three-argument
 * constructor, which leaves the token type at "one-time". The decoder uses the five-argument
 * constructor, which passes the decoded token type up and then checks the mask of seen elements.
 */
package antibot.data;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OneTimeRequestBody extends ChallengeRequestBody
{
    public static final OneTimeCompanion Companion;
    public static final KSerializer[] $childSerializers;
    public final String action;
    public final Map userScope;
    public final String packageName;

    static {
        Companion = new OneTimeCompanion();
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only slot 2, the user scope map, needs its own serializer. The null slots are string
        // elements, which the serializer encodes directly.
        $childSerializers = new KSerializer[] { null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer), null };
    }

    public OneTimeRequestBody(final int seen, final String tokenType, final String action, final Map userScope, final String packageName) {
        super(tokenType);
        // All four bits are required: tokenType 0x1, action 0x2, userScope 0x4, packageName 0x8.
        // For example, seen = 0xB has no 0x4, so a body without userScope throws.
        if (0xF != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, OneTimeRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
        this.userScope = userScope;
        this.packageName = packageName;
    }

    public OneTimeRequestBody(final String action, final Map userScope, final String packageName) {
        super();
        this.action = action;
        this.userScope = userScope;
        this.packageName = packageName;
    }
}
