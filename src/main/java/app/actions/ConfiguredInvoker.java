/*
 * Packs the arguments of one of three composable calls so the call can be replayed later as a
 * Function2 that takes a Composer and a changed value. Each constructor stores its arguments in
 * the shared fields and fixes branch. invoke switches on branch, casts the fields back to their
 * types and forwards them with the stored flags to AppHelpers.ShowBottomSheet,
 * BidScreens.ChoiceCard or DriverScreens.RouteDetails. The slot each argument goes into differs by
 * constructor, so a constructor and its matching invoke case must change together.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.callbacks.DetailsCallback;
import app.items.VehicleImageViewState;
import app.model.RouteDetailsData;
import app.model.RouteDetailsParams;
import app.ui.util.AppHelpers;
import app.ui7.BidScreens;
import app.ui7.DriverScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfiguredInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 for the bottom sheet, 1 for the choice card and 2 for route
     * details. Any other value would fall to the route-details case.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object callback;
    public final boolean flag;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Route-details form: params goes into callback and detailsCallback into third, the reverse of
     * what the field names suggest, and the default case reads them back from those same slots.
     */
    public ConfiguredInvoker(Modifier modifier, RouteDetailsData data, RouteDetailsParams params, boolean flag, DetailsCallback detailsCallback, int $changed, int $default) {
        this.branch = 2;
        this.first = modifier;
        this.second = data;
        this.callback = params;
        this.flag = flag;
        this.third = detailsCallback;
        this.changedFlags = $changed;
        this.extraFlags = $default;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.branch) {
            case 0: {
                Modifier modifier = (Modifier)this.first;
                VehicleImageViewState item = (VehicleImageViewState)this.second;
                Function0 onDetail = (Function0)this.callback;
                Function0 onUpdate = (Function0)this.third;
                Composer composer = (Composer)composerObject;
                // Bit 0 is ORed into the stored changed flags before Compose's updateChangedFlags
                // adjusts them for this re-invocation; the other two cases do the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.ShowBottomSheet(modifier, item, this.flag, onDetail, onUpdate, composer, flags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String)this.first;
                String message = (String)this.second;
                String positive = (String)this.third;
                Function0 onDismissRequest = (Function0)this.callback;
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidScreens.ChoiceCard(title, message, positive, this.flag, onDismissRequest, composer, flags, this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier)this.first;
                RouteDetailsData data = (RouteDetailsData)this.second;
                RouteDetailsParams params = (RouteDetailsParams)this.callback;
                DetailsCallback detailsCallback = (DetailsCallback)this.third;
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DriverScreens.RouteDetails(modifier, data, params, this.flag, detailsCallback, composer, flags, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Bottom-sheet form: onDetail goes into callback and onUpdate into third, matching the casts
     * in case 0.
     */
    public ConfiguredInvoker(Modifier source, VehicleImageViewState item, boolean currentVehicle, Function0 onDetail, Function0 onUpdate, int $changed, int $default) {
        this.branch = 0;
        this.first = source;
        this.second = item;
        this.flag = currentVehicle;
        this.callback = onDetail;
        this.third = onUpdate;
        this.changedFlags = $changed;
        this.extraFlags = $default;
    }

    /**
     * Choice-card form: positive goes into third and onDismissRequest into callback, matching the
     * casts in case 1.
     */
    public ConfiguredInvoker(String title, String message, String positive, boolean isVisible, Function0 onDismissRequest, int $changed, int $default) {
        this.branch = 1;
        this.first = title;
        this.second = message;
        this.third = positive;
        this.flag = isVisible;
        this.callback = onDismissRequest;
        this.changedFlags = $changed;
        this.extraFlags = $default;
    }
}
