/*
 * Returns the SupportChatScreenSerializer singleton as a KSerializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class RouteCompanionTwo {

    public final KSerializer serializer() {
        return SupportChatScreenSerializer.INSTANCE;
    }
}
