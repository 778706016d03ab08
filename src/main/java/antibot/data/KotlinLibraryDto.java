/*
 * Library descriptor with platformId, version and runtime; platformId falls back to a fixed string
 * when it is absent.
 */
package antibot.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class KotlinLibraryDto {

    public static final KotlinLibraryDtoCompanion Companion = new KotlinLibraryDtoCompanion();
    public final String platformId;
    public final String runtime;
    public final String version;

    // seen: bit mask of the properties present in the decoded input
    public KotlinLibraryDto(String platformId, int seen, String version, String runtime) {
        // Mask 6 requires version (bit 2) and runtime (bit 4); e.g. seen = 3 fails, while seen = 6
        // passes and keeps the default platformId.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, ExtraRequestBodyDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.platformId = "kotlin-android/1.4.0";
        } else {
            this.platformId = platformId;
        }
        this.version = version;
        this.runtime = runtime;
    }

    /**
     * Only runtime is null-checked, and platformId always takes the fixed default here.
     */
    public KotlinLibraryDto(String version, String runtime) {
        runtime.getClass();
        this.platformId = "kotlin-android/1.4.0";
        this.version = version;
        this.runtime = runtime;
    }
}
