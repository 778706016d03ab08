/*
 * Serializable client description carrying platform, OS version, device name, a library descriptor
 * and a dependency list. The mask constructor is the decoding path and fills absent optional
 * fields from Build values. The two-argument constructor builds a value for the current device
 * directly.
 */
package antibot.data;

import android.os.Build;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ClientInfoDto {

    public static final ClientInfoDtoCompanion Companion = new ClientInfoDtoCompanion();
    /**
     * Null entries keep the default serializer for that position; only the last position gets a
     * list serializer whose elements use StepTokenCreateSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, new ArrayListSerializer(StepTokenCreateSerializer.INSTANCE)};
    public final List dependencies;
    public final String device;
    public final KotlinLibraryDto library;
    public final String osVersion;
    public final String platform;

    // seen: bit mask of the properties present in the decoded input
    public ClientInfoDto(int seen, String platform, String osVersion, String device, KotlinLibraryDto kotlinLibraryDto, List list) {
        // Mask 24 is bits 8 and 16, so library and dependencies are required; e.g. seen = 7 gives
        // 7 & 24 = 0 and throws.
        if (24 != (seen & 24)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 24, ReportRequestBodyDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.platform = "Android";
        } else {
            this.platform = platform;
        }
        if ((seen & 2) == 0) {
            this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        } else {
            this.osVersion = osVersion;
        }
        if ((seen & 4) == 0) {
            this.device = Build.MANUFACTURER + " " + Build.MODEL;
        } else {
            this.device = device;
        }
        this.library = kotlinLibraryDto;
        this.dependencies = list;
    }

    public ClientInfoDto(KotlinLibraryDto kotlinLibraryDto, List list) {
        String device = Build.MANUFACTURER + " " + Build.MODEL;
        String string = String.valueOf(Build.VERSION.SDK_INT);
        string.getClass();
        this.platform = "Android";
        this.osVersion = string;
        this.device = device;
        this.library = kotlinLibraryDto;
        this.dependencies = list;
    }
}
