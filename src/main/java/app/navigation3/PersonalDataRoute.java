package app.navigation3;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface PersonalDataRoute extends Destination {
    /**
     * The companion exposes the serializer for routes of this type.
     */
    SdNavRoutesSerializer Companion = SdNavRoutesSerializer.instance;
}
