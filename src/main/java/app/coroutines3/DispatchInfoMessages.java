package app.coroutines3;

import app.dialog.state.ProfileAction;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DispatchInfoMessages {
    // Dispatch message keys mapped to the action offered for them.
    public static final Object actionsByMessage;

    static {
        // The array size must match the number of pairs set below, or mapOf receives a null entry.
        Pair[] pairs = new Pair[3];
        ProfileAction openProfile = ProfileAction.OpenProfile;
        pairs[0] = new Pair("dispatch_driver_info_missing", openProfile);
        pairs[1] = new Pair("dispatch_driver_and_vehicle_info_missing", openProfile);
        ProfileAction none = ProfileAction.None;
        pairs[2] = new Pair("dispatch_vehicle_info_missing", none);
        actionsByMessage = MapsKt.mapOf(pairs);
    }
}
