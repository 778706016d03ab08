/*
 * Holds one nullable Boolean read from a serialized structure, and can only be built through a
 * constructor that checks a presence mask.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BooleanFlagResponse {
    public static final CheckQrResponseCompanion Companion = new CheckQrResponseCompanion();
    public final Boolean flag;

    /**
     * Bit 0 of i must be set; otherwise throwMissingFieldException raises the error with an
     * expected mask of 1 and the trailing throw is never reached.
     */
    public BooleanFlagResponse(int i, Boolean bool){
        if(1 == (i & 1)){
            this.flag = bool;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, CheckQrResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
