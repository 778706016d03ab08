/*
 * Returns the singleton serializer for InternalWelneRexScreen routes.
 */
package app.welnerex;

import kotlinx.serialization.KSerializer;

public final class InternalWelneRexScreenCompanion {
    public final KSerializer serializer() {
        return InternalWelneRexScreenSerializer.INSTANCE;
    }
}
