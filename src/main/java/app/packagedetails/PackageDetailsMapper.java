/*
 * Builds a fresh PackageDetailsState from values captured at construction and acts as a
 * two-argument suspend function that yields a replacement state. invoke calls create to copy every
 * captured value into a new instance bound to the given continuation, then runs invokeSuspend on
 * it. invokeSuspend finishes without suspending and returns the new state. Package id and name
 * fall back to empty strings, and each item code becomes a successful photo item. The bottom
 * button's visibility and action follow the route point's vehicle arrival status.
 */
package app.packagedetails;

import app.texts.ActionKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import app.cart.model.RoutePackage;
import app.cart.model.RoutePoint;
import app.cart.model.VehicleArrivalStatus;

import app.photo3.PackagePhotoItemViewState;

import app.common.state.LoadState;


public final class PackageDetailsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument passed to create, which is the state given to invoke.
     */
    public Object L$0;
    public final RoutePackage $details;
    public final ArrayList $itemCodes;
    public final RoutePoint $status;
    public final PackageDetailsViewModel $viewModel;
    public final LoadState $loadState;
    public final Object $loadingPhotos;
    public final Object $unloadingPhotos;
    public final Object $customerPhotos;
    public final boolean $showDefectType;
    public final boolean $isDefectTypeEnabled;
    public final boolean $isScannedPackage;
    public final String $defectCode;
    public final String $defectTitle;
    public final boolean $isAbsent;
    public final boolean $isMultiPackage;

    public PackageDetailsMapper(RoutePackage details,
                                ArrayList itemCodes,
                                RoutePoint status,
                                PackageDetailsViewModel viewModel,
                                LoadState loadState,
                                List loadingPhotos,
                                List unloadingPhotos,
                                List customerPhotos,
                                boolean showDefectType,
                                boolean isDefectTypeEnabled,
                                boolean isScannedPackage,
                                String defectCode,
                                String defectTitle,
                                boolean isAbsent,
                                boolean isMultiPackage,
                                Continuation cont) {
        // Arity 2 matches the Function2 shape of a state argument plus the continuation.
        super(2, cont);
        this.$details = details;
        this.$itemCodes = itemCodes;
        this.$status = status;
        this.$viewModel = viewModel;
        this.$loadState = loadState;
        this.$loadingPhotos = loadingPhotos;
        this.$unloadingPhotos = unloadingPhotos;
        this.$customerPhotos = customerPhotos;
        this.$showDefectType = showDefectType;
        this.$isDefectTypeEnabled = isDefectTypeEnabled;
        this.$isScannedPackage = isScannedPackage;
        this.$defectCode = defectCode;
        this.$defectTitle = defectTitle;
        this.$isAbsent = isAbsent;
        this.$isMultiPackage = isMultiPackage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new instance tied to its own continuation. The photo fields are typed
        // Object, so they are cast back to List here.
        PackageDetailsMapper packageDetailsMapper = new PackageDetailsMapper(
                this.$details,
                this.$itemCodes,
                this.$status,
                this.$viewModel,
                this.$loadState,
                (List) this.$loadingPhotos,
                (List) this.$unloadingPhotos,
                (List) this.$customerPhotos,
                this.$showDefectType,
                this.$isDefectTypeEnabled,
                this.$isScannedPackage,
                this.$defectCode,
                this.$defectTitle,
                this.$isAbsent,
                this.$isMultiPackage,
                continuation);
        packageDetailsMapper.L$0 = value;
        return packageDetailsMapper;
    }

    @Override
    public final Object invoke(Object packageDetailsState, Object continuation) {
        return ((PackageDetailsMapper) create((PackageDetailsState) packageDetailsState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String packageId;
        String name;
        // Rethrows if the resume value is a failed Result. A normal start through invoke passes
        // Unit.
        kotlin.ResultKt.throwOnFailure(object);
        RoutePackage details = this.$details;

        // A null details gives an empty id, and a null details or a null name gives an empty name.
        // For example, details with name null becomes name "".
        packageId = details != null ? details.getExternalId() : "";
        if (details == null || (name = details.getName()) == null) {
            name = "";
        }

        // Sizes the list from the collection's size, or from 10 when the argument is not a
        // Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.$itemCodes, 10));
        Iterator it = $itemCodes.iterator();
        while (it.hasNext()) {
            String code = (String) it.next();
            // Each code is passed three times alongside null, false and SUCCESS. Codes are not
            // filtered or deduplicated here, so a repeated code gives a repeated item.
            PackagePhotoItemViewState item = new PackagePhotoItemViewState(code, code, null, false, code, app.scan3.ResultState.SUCCESS);
            list.add(item);
        }

        VehicleArrivalStatus status = this.$status.getStatus();
        // The button shows when the vehicle has not arrived or when the navigation arguments mark
        // it active. For example, VEHICLE_ARRIVED with an inactive flag hides it.
        boolean isVisible = (status == VehicleArrivalStatus.VEHICLE_NOT_ARRIVED) || this.$viewModel.navArgs.isActiveBottomButton();
        // Only VEHICLE_NOT_ARRIVED maps to the loading-instructions action. Every other status,
        // including null, returns to the scanner.
        ActionKind buttonAction2 = (status == VehicleArrivalStatus.VEHICLE_NOT_ARRIVED) ? ActionKind.LoadingInstructionsButton : ActionKind.ReturnToTheScanner;
        boolean loading = this.$loadState.isLoading();

        // Argument order must match the PackageDetailsState constructor exactly, because several
        // neighbouring parameters share a type and a swap would still compile.
        PackageDetailsState newState = new PackageDetailsState(packageId, name, list, (List) $loadingPhotos, (List) $unloadingPhotos,
                (List) $customerPhotos, $showDefectType, $isDefectTypeEnabled, isVisible, buttonAction2,
                loading, $isScannedPackage, $defectCode, $defectTitle, $isAbsent, $isMultiPackage);
        PackageDetailsState updatedState = newState;

        return updatedState;
    }
}
