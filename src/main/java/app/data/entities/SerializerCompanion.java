/*
 * Returns the singleton ReportSerializer.INSTANCE each time serializer() is called.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer()
    {
        return ReportSerializer.INSTANCE;
    }

    public SerializerCompanion()
    {
    }
}
