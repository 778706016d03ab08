/*
 * Packs several unrelated one-argument callbacks into one class: the constructor stores two
 * objects, a flag and a kind, and invoke casts its argument and the stored objects according to
 * that kind. Kind 0 registers back and forward autofill actions, kind 1 rebuilds a delivery info
 * store, kind 2 subscribes to location updates, kind 3 attaches and configures a surface holder,
 * kind 4 updates one check inside matching draft acts, and any other kind adds package list items.
 * Each kind must be paired with the object types its branch expects, or the casts throw
 * ClassCastException.
 */
package app.navigation5;

import android.os.Looper;

import autofill.AutofillBuilder;
import autofill.AutofillEntry;
import autofill.AutofillIds;
import app.ui7.EmptyCallback;
import app.checkout.model.DeliveryHeader;
import app.checkout.model.ItemShortOfficeModel;
import collections.CollectionUtils;
import collections.ListUtils;
import composables.ComposableLambda;
import app.context.CoroutineScope;
import app.connectivity.LocationCallback2;
import app.core7.Unit;
import evretro.DraftAct;
import evretro.DraftEvreTro;
import evretro.PelraRelStore;
import app.delivery.domain.EvreTroCheckDomain;
import app.delivery.domain.VehicleInfoDomain;
import effects.TicketDataSerializer;
import kotlin.jvm.functions.Function1;
import items.ItemsScope;
import location.LocationEngine;
import app.location.LocationRequestProperties;
import app.logging.Log2;
import packagelist.CachePolicy;
import packagelist.PackageItemFunction;
import app.packages.PackagesViewModel;
import app.packages.PackagesViewState;
import app.state6.MapRequestScope;
import app.state6.MutableState;
import store.DeliveryInfoStore;
import app.store.DeliveryOfficeStore;
import surface.AttachedState;
import surface.SurfaceHolder;
import app.cart.model.TaskType;
import units.SizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls through to the package list
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: it picks the autofill pair, becomes the fourth
     * DeliveryInfoStore argument, gates the location subscription, chooses the pixel format, is
     * written into matched checks, or is handed to the package item content.
     */
    public final boolean flag;

    /**
     * Both constructors set the same four fields and differ only in parameter order.
     */
    public ActionDispatcher(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    public ActionDispatcher(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AutofillBuilder autofill = (AutofillBuilder) obj;
                // With flag set the two paperless ids are registered, otherwise the two EGAIS ids;
                // each entry wraps a BooleanAction over the same state and scope, and kinds 0 and
                // 2 scroll back while 1 and 3 scroll forward.
                if (flag) {
                    autofill.add(AutofillIds.PAPERLESS, new AutofillEntry(null, new BooleanAction((LabelImages) first, (CoroutineScope) second, 0)));
                    autofill.add(AutofillIds.PAPERLESS_ALT, new AutofillEntry(null, new BooleanAction((LabelImages) first, (CoroutineScope) second, 1)));
                } else {
                    autofill.add(AutofillIds.EGAIS, new AutofillEntry(null, new BooleanAction((LabelImages) first, (CoroutineScope) second, 2)));
                    autofill.add(AutofillIds.EGAIS_ALT, new AutofillEntry(null, new BooleanAction((LabelImages) first, (CoroutineScope) second, 3)));
                }
                return Unit.INSTANCE;
            case 1:
                DeliveryInfoStore deliveryInfoStore = (DeliveryInfoStore) obj;
                List<ItemShortOfficeModel> list = (List) first;
                DeliveryHeader deliveryHeader = (DeliveryHeader) second;
                // Builds one new office entry per incoming item, keeping the incoming order.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(list, 10));
                for (ItemShortOfficeModel itemShortOfficeModel : list) {
                    // Keep the order number of an office that is already stored
                    DeliveryOfficeStore knownOffice = null;
                    // The first stored office with the same officeId supplies the order number; a
                    // null store or a null office list leaves it null.
                    if (deliveryInfoStore != null && deliveryInfoStore.offices != null) {
                        Iterator iterator = deliveryInfoStore.offices.iterator();
                        while (iterator.hasNext()) {
                            DeliveryOfficeStore office = (DeliveryOfficeStore) iterator.next();
                            if (office.officeId == itemShortOfficeModel.officeId) {
                                knownOffice = office;
                                break;
                            }
                        }
                    }
                    // Only id, coordinates, name and the carried order number come from the input
                    // item; every other field is a fixed blank, zero, false or null.
                    arrayList.add(new DeliveryOfficeStore(itemShortOfficeModel.officeId, itemShortOfficeModel.latitude, itemShortOfficeModel.longitude, itemShortOfficeModel.officeName, "", 0L, "", false, false, null, knownOffice != null ? knownOffice.orderNumber : null, null, null, null, null));
                }
                // New entries go into the set first and the stored offices are added after them;
                // whether an old office and its rebuilt copy collapse into one element depends on
                // DeliveryOfficeStore equality.
                Set<DeliveryOfficeStore> mutableSet = ListUtils.toSet(arrayList);
                if (deliveryInfoStore != null) {
                    mutableSet.addAll(deliveryInfoStore.offices);
                }
                // With an existing store, header id, task type, avia flag and route come from the
                // header, while dateTo, the routed and fact order lists, warehouse, QR key and
                // shipping ids are carried over from the store.
                if (deliveryInfoStore != null) {
                    long j = deliveryHeader.headerId;
                    TaskType taskType = deliveryHeader.taskType;
                    boolean z = deliveryHeader.isAvia;
                    Long l = deliveryHeader.routeId;
                    Long l2 = deliveryInfoStore.dateTo;
                    List<Long> list2 = deliveryInfoStore.orderRouted;
                    List<Long> list3 = deliveryInfoStore.orderFact;
                    Long l3 = deliveryInfoStore.warehouseId;
                    String str = deliveryInfoStore.warehouseAddress;
                    String str2 = deliveryInfoStore.keyQr;
                    Long l4 = deliveryInfoStore.shippingId;
                    List<Long> list4 = deliveryInfoStore.shippingIds;
                    return new DeliveryInfoStore(j, taskType, z, flag, l, "", mutableSet, l2, list2, list3, l3, str, str2, l4, list4);
                }
                // Without a store, dateTo is taken from the header instead and every store-only
                // field starts as null.
                long j2 = deliveryHeader.headerId;
                TaskType taskType2 = deliveryHeader.taskType;
                boolean z2 = deliveryHeader.isAvia;
                Long l5 = deliveryHeader.routeId;
                Long l6 = deliveryHeader.dateTo;
                return new DeliveryInfoStore(j2, taskType2, z2, flag, l5, "", mutableSet, l6, null, null, null, null, null, null, null);
            case 2:
                LocationEngine locationEngine = (LocationEngine) first;
                MutableState mutableState = (MutableState) second;
                MapRequestScope mapRequestScope = (MapRequestScope) obj;
                // With flag cleared no subscription is made and an EmptyCallback is returned
                // instead.
                if (!flag) {
                    return new EmptyCallback();
                }
                // The callback receives the mutable state, and registration asks for updates on
                // the main looper.
                LocationCallback2 locationCallback2 = new LocationCallback2(1, mutableState);
                // A failed registration is only logged; the method still returns a
                // TicketDataSerializer holding the scope, engine and callback.
                try {
                    locationEngine.register(new LocationRequestProperties(null, 0L, 0L, 31), locationCallback2, Looper.getMainLooper());
                } catch (Exception e2) {
                    Log2.error(4, "Navigator: failed to subscribe to map location updates", e2);
                }
                return new TicketDataSerializer(mapRequestScope, locationEngine, locationCallback2);
            case 3:
                AttachedState attachedState = (AttachedState) first;
                Function1 function1 = (Function1) second;
                SurfaceHolder surfaceHolder = (SurfaceHolder) obj;
                // Attachment runs only when the holder is not already bound to this state, so the
                // callback fires once per new binding rather than on every invoke.
                if (surfaceHolder.getAttachedState() != attachedState) {
                    attachedState.holder = surfaceHolder;
                    surfaceHolder.setAttachedState(attachedState);
                    function1.invoke(attachedState);
                }
                // SizeUtils.isValid is asked about a zero size; if it rejects it the surface is
                // fixed at 0 by 0, otherwise the size follows the layout.
                if (!SizeUtils.isValid(0L, 0L)) {
                    surfaceHolder.getHolder().setFixedSize((int) 0L, (int) 0L);
                } else {
                    surfaceHolder.getHolder().setSizeFromLayout();
                }
                // -1 and -3 are Android's PixelFormat.OPAQUE and PixelFormat.TRANSLUCENT, so a set
                // flag asks for an opaque surface.
                surfaceHolder.getHolder().setFormat(flag ? -1 : -3);
                surfaceHolder.setSecure(false);
                return Unit.INSTANCE;
            case 4:
                VehicleInfoDomain vehicleInfoDomain = (VehicleInfoDomain) first;
                EvreTroCheckDomain evreTroCheckDomain = (EvreTroCheckDomain) second;
                PelraRelStore pelraRelStore = (PelraRelStore) obj;
                // Only draft acts whose vehicle id equals the given vehicle are rebuilt; other
                // acts are reused unchanged, and acts with no vehicle never match.
                if (pelraRelStore != null) {
                    DraftEvreTro draftEvreTro = pelraRelStore.draftEvreTro;
                    if (draftEvreTro != null) {
                        List draftActs = draftEvreTro.draftActs;
                        // A draft without an act list has nothing to update, so the store is
                        // returned as is.
                        if (draftActs == null) {
                            return pelraRelStore;
                        }
                        ArrayList updatedActs = new ArrayList(CollectionUtils.sizeHint(draftActs, 10));
                        for (DraftAct draftAct : (Iterable<DraftAct>) draftActs) {
                            VehicleInfoDomain vehicleInfo = draftAct.vehicleInfo;
                            if (vehicleInfo != null && vehicleInfo.vehicleId == vehicleInfoDomain.vehicleId) {
                                List checks = draftAct.checks;
                                ArrayList updatedChecks;
                                if (checks != null) {
                                    updatedChecks = new ArrayList(CollectionUtils.sizeHint(checks, 10));
                                    for (EvreTroCheckDomain check : (Iterable<EvreTroCheckDomain>) checks) {
                                        // A check matches only when both id and type agree;
                                        // matched checks are copied with flag as their new value,
                                        // and the list order is kept.
                                        if (check.checkId == evreTroCheckDomain.checkId && check.checkType == evreTroCheckDomain.checkType) {
                                            check = EvreTroCheckDomain.copy(check, 0, flag, 95);
                                        }
                                        updatedChecks.add(check);
                                    }
                                } else {
                                    // A matching act with no checks keeps a null list.
                                    updatedChecks = null;
                                }
                                draftAct = DraftAct.copy$default(draftAct, null, null, null, updatedChecks, false, 23);
                            }
                            updatedActs.add(draftAct);
                        }
                        // The result is a new store with a new draft holding the rebuilt act list;
                        // the input store itself is not modified.
                        return PelraRelStore.copy$default(pelraRelStore, null, DraftEvreTro.copy$default(draftEvreTro, updatedActs, null, 2), null, null, 29);
                    }
                }
                // A null store becomes a new PelraRelStore. A non-null store without a draft act is
                // returned as is.
                if (pelraRelStore == null) {
                    pelraRelStore = new PelraRelStore();
                }
                return pelraRelStore;
            default:
                // Adds one lazy item per entry in the view state; the two PackageItemFunction
                // kinds over the state, and the CachePolicy content that also receives the view
                // model and flag, are built once and shared by all items.
                PackagesViewModel packagesViewModel = (PackagesViewModel) second;
                PackagesViewState packagesViewState = (PackagesViewState) first;
                ((ItemsScope) obj).addItems(packagesViewState.items.size(), new PackageItemFunction(packagesViewState, 0), new PackageItemFunction(packagesViewState, 1), new ComposableLambda(new CachePolicy(packagesViewState, packagesViewModel, flag), true, -937671053));
                return Unit.INSTANCE;
        }
    }
}
