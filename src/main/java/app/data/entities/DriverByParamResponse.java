/*
 * Wraps an optional list of DriverByParam entries, and its serializer passes a presence mask to
 * the constructor.
 */
package app.data.entities;

import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DriverByParamResponse {
    public static final DriverByParamResponseCompanion Companion = new DriverByParamResponseCompanion();
    public final List<DriverByParam> data;

    /**
     * Built lazily in publication mode, so racing threads may each build the list serializer but
     * only one result is kept.
     */
    public static final Lazy<KSerializer<Object>>[] serializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> (KSerializer) BuiltinSerializersKt.ListSerializer(DriverByParam.Companion.serializer()))
    };


    public DriverByParamResponse(
            List<DriverByParam> data,
            int seen
    ) {
        // Bit 0 is set only when data was read; otherwise data stays null.
        if ((seen & 0x00000001) == 0) {

            this.data = null;

        } else {
            this.data = data;
        }


    }



}
