/*
 * Holds one track position: three required strings and an optional ProviderInfo. The mask
 * constructor used by GetTrackPositionSerializer rejects input that lacks a required string, and
 * it ignores provider unless its bit is set.
 */
package logistics.entities;

import app.logistics.entities.ProviderInfo;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetTrackPosition {
    public final String lat;
    /**
     * Serialized under the name "long", as GetTrackPositionSerializer's descriptor shows.
     */
    public final String lng;
    public final String timestamp;
    public final ProviderInfo provider;
    public static final GetTrackPositionCompanion Companion = new GetTrackPositionCompanion();

    public GetTrackPosition(String lat, String lng, String timestamp, ProviderInfo provider) {
        this.lat = lat;
        this.lng = lng;
        this.timestamp = timestamp;
        this.provider = provider;
    }

    public GetTrackPosition(int seen1, String lat, String lng, String timestamp, ProviderInfo provider) {
        // lat, long and timestamp are required; provider is optional
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, GetTrackPositionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
        this.timestamp = timestamp;
        // Bit 8 is provider; for seen1 = 7 it stays null.
        if ((seen1 & 8) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
    }

}
