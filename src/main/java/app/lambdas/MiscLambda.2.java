/*
 * Dispatches one two-argument function object to one of many small bodies, chosen by the integer
 * mode fixed at construction. Each branch casts the two Object arguments to the types it expects.
 * A wrong pair for the mode throws ClassCastException, and a null that a branch dereferences
 * throws NullPointerException. The branches cover Compose preview and effect bodies, factories
 * that build a new object per call, saved list positions, serializer lookup, distance text, key
 * extractors for list items, and a retry-time calculation. The only constructor shown fixes mode
 * 8, so instances built through it compute retry times.
 */
package app.lambdas;
import android.content.Context;
import app.headers.LazyComponents;
import kotlin.jvm.functions.Function2;
import app.model.LatLng2;
import app.waybills.geometry.ServiceLocator;
import http.LocationRequestConfig;
import http.ContentMeasurer;
import http.RequestSpec;
import app.prefetch.MapHolder;
import app.network.entities.WarehouseItemResponse;
import app.network.entities.WarehouseOfficeInfoResponse;
import app.net.builder.FontWeightUtils;
import app.items.DefectLinkViewState;
import app.items.VehicleLinkViewState;
import app.items.VehicleImageViewState;
import navigator.azs.NavigatorAzsRoutePointUi;
import app.navigation3.AppIcons;
import app.seller.RalraLinLoadingViewState;
import app.seller.packagesize.RalraLinPackagesSizeViewState;
import app.upload.PackagesSizeConfirmViewState;
import seller.scanner.ScannerScreenState;
import app.cart.model.TaskType;
import app.cart.model.WarehouseItem;
import welrelix.RalraLinCheckLocationViewState;
import app.fns.request.FnsRequest;
import app.dispatch9.DispatchContext;
import org.koin.core.parameter.ParametersHolder;
import app.tax.util.Distance;
import app.tax.util.Speed;
import app.delivery.util.ActionList;
import app.ui.icons.AppIconsKt;
import app.ui6.AppUiKt;
import app.dispatch3.LoadingScreensKt;
import app.ui.icons3.IconUtils;
import app.util4.CommonUtils;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import selectors.ListSelector;
import paging.ValueSource;
import serializers.SerializerUtils;
import kotlinx.serialization.KSerializer;
import time.TimeProvider;
import reflection.KClassRef;
import resolvers.ResultResolver;
import requests.RequestBuilder;
import kotlin.Unit;
import injection.ServiceKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The rest of the R8-merged MiscLambda (app/lambdas/MiscLambda.java keeps kind 12): the bodies of
// its other kinds and the constructor that selects kind 8, moved unchanged, out of the build.
public final class MiscLambda {
    /**
     * Read once per invoke call to pick the switch branch; any value without its own case (4, 12,
     * 21 to 23, negatives, 29 and up) falls into the default branch.
     */
    public final int mode;

    /**
     * The config is not stored; this constructor always selects the retry-delay body (mode 8).
     */
    public MiscLambda(LocationRequestConfig locationRequestConfig) {
        // The LocationRequestConfig argument is never read or kept, so two instances built from
        // different configs behave identically.
        this.mode = 8;
    }

    /**
     * The result type depends on the mode: Unit for the Compose and no-op branches, a new object
     * for the factories, a map, list, serializer or string elsewhere, and null from modes 6 and 10
     * in their empty cases.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Modes 0 to 3 only null-check the incoming Integer through getClass and discard its
            // value, calling their target with freshly computed flags instead: 1 for modes 0, 1
            // and 3, and 7 for mode 2.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IconUtils.ViewModelInit(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppIconsKt.booleanStateEffect(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUiKt.initState(RecomposeScopeImplKt.updateChangedFlags(7), composer3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUiKt.refreshState(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
            // Modes 5 and 13 null-check both arguments and then ignore them, returning a newly
            // constructed object on every call, so nothing is shared between callers.
            case 5:
                ServiceKey serviceKey2 = (ServiceKey) obj;
                ParametersHolder parameterCursor2 = (ParametersHolder) obj2;
                serviceKey2.getClass();
                parameterCursor2.getClass();
                return new FnsRequest();
            case 6:
                DispatchContext dispatchContext = (DispatchContext) obj;
                // The DispatchContext argument is cast but never read; only the MapHolder's
                // contents decide the result.
                Map map = ((MapHolder) obj2).asMap();
                // An empty map is reported as null, so callers see "nothing saved" rather than an
                // empty state.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            // Only checks that both arguments are non-null, throwing on null, and has no other
            // effect.
            case 7:
                RequestSpec requestSpec = (RequestSpec) obj;
                RequestBuilder requestBuilder = (RequestBuilder) obj2;
                requestSpec.getClass();
                requestBuilder.getClass();
                return Unit.INSTANCE;
            case 8:
                ContentMeasurer contentMeasurer = (ContentMeasurer) obj;
                // Worked values for the delay added to now: attempt 1 gives 2^0 * 1000 = 1000,
                // attempt 3 gives 4000, attempt 6 gives 32000, and attempt 7 gives 64000, capped
                // to 60000. Attempt 0 gives 500. A very large attempt makes pow huge, the long
                // cast saturates, and the cap still yields 60000, so the sum cannot overflow from
                // the delay side.
                int intValue = ((Integer) obj2).intValue();
                contentMeasurer.getClass();
                // Exponential backoff, capped at one minute
                long min = Math.min((long) (Math.pow(2.0d, intValue - 1) * 1000), 60000L);
                // Returns an absolute time, not a duration.
                return TimeProvider.Companion.now() + min;
            // Collects candidate serializers for the registry through ResultResolver.instance,
            // then looks up the one for the class. The lookup result is returned as is, including
            // null when nothing matches, unlike mode 10, which wraps it.
            case 9:
                KClassRef kClassRef = (KClassRef) obj;
                List registry = (List) obj2;
                kClassRef.getClass();
                registry.getClass();
                ArrayList serializers = AppIcons.collectSerializers(ResultResolver.instance, registry, true);
                serializers.getClass();
                // The selector tag (1 here, 2 in mode 10) is the only difference in the lookup
                // between the two modes.
                return AppIcons.findSerializer(kClassRef, serializers, new ListSelector(registry, 1));
            case 10:
                KClassRef kClassRef2 = (KClassRef) obj;
                List registry2 = (List) obj2;
                kClassRef2.getClass();
                registry2.getClass();
                ArrayList serializers2 = AppIcons.collectSerializers(ResultResolver.instance, registry2, true);
                serializers2.getClass();
                KSerializer serializer = AppIcons.findSerializer(kClassRef2, serializers2, new ListSelector(registry2, 2));
                // A found serializer is wrapped as nullable; when none is found, null is returned.
                if (serializer != null) {
                    return SerializerUtils.nullable(serializer);
                }
                return null;
            // The DispatchContext argument is ignored; the saved position comes entirely from the
            // ValueSource.
            case 11:
                DispatchContext dispatchContext2 = (DispatchContext) obj;
                Object[] items = new Object[3];
                ValueSource valueSource = (ValueSource) obj2;
                items[0] = valueSource.currentIndex();
                // The offset fraction is clamped to [-0.5, 0.5] before saving; order is index,
                // fraction, count.
                items[1] = FontWeightUtils.clamp(valueSource.offsetFraction(), -0.5f, 0.5f);
                // Example: index 4, offset fraction 0.8 and 10 items save the list [4, 0.5, 10]; a
                // fraction of -0.7 would be stored as -0.5.
                items[2] = valueSource.itemCount();
                return ActionList.listOfItems(items);
            case 13:
                ServiceKey serviceKey4 = (ServiceKey) obj;
                ParametersHolder parameterCursor4 = (ParametersHolder) obj2;
                serviceKey4.getClass();
                parameterCursor4.getClass();
                return new ServiceLocator();
            // Modes 14 to 18 share one pattern. The changed-flags int is split into its lowest bit
            // and a test of its two lowest bits against 2. For example, flags 2 passes 0 and
            // false, and flags 3 passes 1 and true. When shouldExecute says no, the group is
            // skipped rather than drawn.
            case 14:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Preview bodies render each screen with a fresh default state.
                    LoadingScreensKt.drawLocationCheck(new RalraLinCheckLocationViewState(), null, composer5, 0, 2);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    LoadingScreensKt.drawLoading(new RalraLinLoadingViewState(), null, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    LoadingScreensKt.drawPackagesSizeConfirm(new PackagesSizeConfirmViewState(), null, composer7, 0, 2);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    LoadingScreensKt.drawPackagesSize(new RalraLinPackagesSizeViewState(), null, composer8, 0, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer9 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    LoadingScreensKt.drawScanner(new ScannerScreenState(), null, composer9, 0, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 19 and 20 differ only in the boolean passed to formatDistance; the Distance
            // itself is not null-checked, but reading its value throws on null.
            case 19:
                Context context = (Context) obj;
                Distance distance = (Distance) obj2;
                context.getClass();
                return CommonUtils.formatDistance(context, distance.value, false);
            case 20:
                Context context2 = (Context) obj;
                Distance distance2 = (Distance) obj2;
                context2.getClass();
                return CommonUtils.formatDistance(context2, distance2.value, true);
            case 24:
                Composer composer10 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                // Draws nothing; it only skips the group when allowed.
                if (!composer10.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ((Integer) obj).intValue();
                DefectLinkViewState defectLinkViewState = (DefectLinkViewState) obj2;
                defectLinkViewState.getClass();
                return defectLinkViewState.url;
            // Modes 25 to 28 unbox and discard the Integer, which still throws on null, and return
            // one field of the view state. Modes 27 and 28 are identical.
            case 26:
                ((Integer) obj).intValue();
                VehicleLinkViewState vehicleLinkViewState = (VehicleLinkViewState) obj2;
                vehicleLinkViewState.getClass();
                return vehicleLinkViewState.url;
            case 27:
                ((Integer) obj).intValue();
                VehicleImageViewState vehicleImageViewState = (VehicleImageViewState) obj2;
                vehicleImageViewState.getClass();
                return vehicleImageViewState.fileName;
            case 28:
                ((Integer) obj).intValue();
                VehicleImageViewState vehicleImageViewState2 = (VehicleImageViewState) obj2;
                vehicleImageViewState2.getClass();
                return vehicleImageViewState2.fileName;
            // Also reached by every mode without a case. It expects an Integer first and a
            // NavigatorAzsRoutePointUi second, and returns the route point's id.
            default:
                ((Integer) obj).getClass();
                NavigatorAzsRoutePointUi navigatorAzsRoutePointUi = (NavigatorAzsRoutePointUi) obj2;
                navigatorAzsRoutePointUi.getClass();
                return navigatorAzsRoutePointUi.id;
        }
    }
}
