/*
 * Step record with a required name and timestamp and optional error and details strings.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StepTokenCreateDto {

    public static final StepTokenCreateDtoCompanion Companion = new StepTokenCreateDtoCompanion();
    public final String details;
    public final String error;
    public final String name;
    public final long timestamp;

    // seen: bit mask of the properties present in the decoded input
    public StepTokenCreateDto(int seen, long timestamp, String name, String error, String details) {
        // Mask 3 requires name (bit 1) and timestamp (bit 2); e.g. seen = 1 lacks timestamp and
        // throws. Bits 4 and 8 decide whether error and details are kept or set to null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StepTokenCreateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.timestamp = timestamp;
        if ((seen & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    /**
     * Only name is null-checked; error and details may be null.
     */
    public StepTokenCreateDto(String name, long timestamp, String error, String details) {
        name.getClass();
        this.name = name;
        this.timestamp = timestamp;
        this.error = error;
        this.details = details;
    }
}
