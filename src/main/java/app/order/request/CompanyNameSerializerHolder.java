/*
 * serializer() hands out the single shared CompanyNameSerializer instance.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class CompanyNameSerializerHolder {
    public final KSerializer serializer() {
        return CompanyNameSerializer.INSTANCE;
    }
}
