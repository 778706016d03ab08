/*
 * Returns the shared TaskOfficeSerializer.INSTANCE through an instance method.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TaskOfficeSerializerHolder {
    public final KSerializer serializer() {
        return TaskOfficeSerializer.INSTANCE;
    }
}
