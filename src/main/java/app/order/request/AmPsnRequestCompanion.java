/*
 * Returns the shared AmPsnRequestSerializer instance that encodes and decodes AmPsnRequest.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class AmPsnRequestCompanion {
    public final KSerializer serializer() {
        return AmPsnRequestSerializer.instance;
    }
}
