/*
 * Returns the shared serializer for the request that carries the nullable count_files number.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class GetViolationsUploadFileUrlRequestCompanion {

    public final KSerializer serializer() {
        return GetViolationsUploadFileUrlRequestSerializer.INSTANCE;
    }
}
