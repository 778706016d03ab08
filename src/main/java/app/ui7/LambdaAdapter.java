/*
 * Adapts one-argument callbacks for many screens into one Kotlin Function1 class, where the
 * variant chosen at construction decides how the untyped receiver and argument are cast and used.
 * Ten of the thirteen handled variants cast the receiver to a view model and send it an event
 * built from the argument; they skip the send when the receiver is null and return Unit. Variant
 * 14 formats a serial descriptor element, 18 tests a route point against an office type, and 20
 * returns an updated store copy. Variants with no branch throw IllegalStateException.
 */
package app.ui7;


import app.balance3.DetailsSection;
import app.continuation.StaffBalanceViewModel;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.UiAction;
import app.departure.DepartureViewModel;
import app.departure.OnChangeSearch;
import dispatch.DispatchStore;
import app.feed.loader.ReserveGateProblemViewModel;
import app.filter2.ClickChangeFilterTypeAction;
import app.filter2.StaffBalanceDetailsViewModel;
import app.flow7.ReserveViewModel;
import app.cart.model.OfficeType;
import app.cart.model.Point;
import app.cart.model.RoutePoint;
import reserve.queue.BrivoDexViewModel;
import app.security.state.OnZoomPhoto;
import app.security.state.StaffFinesDetailsViewModel;
import app.selection.Search;
import app.selection.SelectionCarViewModel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.shift2.ShiftDomain;
import app.supplier.bids.SupplierBalanceBidsViewModel;
import app.supplier.bids.TabSelectedAction;
import kotlin.Unit;
import app.pup.unload2.OnTabChanged;
import app.pup.unload2.PupUnloadScanViewModel;
import app.model3.UnloadType;

public final class LambdaAdapter implements Function1 {
    /**
     * Must agree with the receiver's runtime type and with the argument type expected in invoke,
     * or the casts there throw ClassCastException.
     */
    public final int variant;
    /**
     * Holds a view model, a SerialDescriptor, an OfficeType or a ShiftDomain, depending on
     * variant. Only the view-model and OfficeType branches check it for null.
     */
    public final Object receiver;

    public LambdaAdapter(int i, Object obj) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        // The variants built here have their own branches; the others stand in
        // LambdaAdapter.2.java and throw here.
        switch (this.variant) {
            case 0: {
                PupUnloadScanViewModel pupUnloadScanViewModel = (PupUnloadScanViewModel) this.receiver;
                // Unboxing a null argument throws NullPointerException. When the view model is
                // non-null, the index is looked up in UnloadType.getEntries(), so an index outside
                // 0 to size-1 throws IndexOutOfBoundsException before any event is sent.
                int index = (Integer) p0;
                if (pupUnloadScanViewModel != null) {
                    pupUnloadScanViewModel.sendEvent(new OnTabChanged((UnloadType) UnloadType.getEntries().get(index)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionCarViewModel selectionCarViewModel = (SelectionCarViewModel) this.receiver;
                String query = (String) p0;
                // getClass() is called only to throw NullPointerException on a null query, so no
                // Search event is ever built with null text.
                query.getClass();
                if (selectionCarViewModel != null) {
                    selectionCarViewModel.sendEvent(new Search(query));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DepartureViewModel departureViewModel = (DepartureViewModel) this.receiver;
                String query = (String) p0;
                query.getClass();
                if (departureViewModel != null) {
                    departureViewModel.sendEvent(new OnChangeSearch(query));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StaffBalanceDetailsViewModel staffBalanceDetailsViewModel = (StaffBalanceDetailsViewModel) this.receiver;
                // The position maps to a DetailsSection entry, so index 1 selects the second entry
                // in declaration order. An index out of range throws when the view model is
                // non-null.
                int index = (Integer) p0;
                if (staffBalanceDetailsViewModel != null) {
                    staffBalanceDetailsViewModel.sendEvent(new ClickChangeFilterTypeAction((DetailsSection) DetailsSection.getEntries().get(index)));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StaffBalanceViewModel staffBalanceViewModel = (StaffBalanceViewModel) this.receiver;
                int index = (Integer) p0;
                if (staffBalanceViewModel != null) {
                    // The raw index goes into the event unchanged, unlike variants 0 and 5, which
                    // map it to an enum entry first.
                    staffBalanceViewModel.sendEvent(new app.continuation.ComposableLambda(index));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                StaffFinesDetailsViewModel staffFinesDetailsViewModel = (StaffFinesDetailsViewModel) this.receiver;
                String photo = (String) p0;
                photo.getClass();
                if (staffFinesDetailsViewModel != null) {
                    staffFinesDetailsViewModel.sendEvent(new OnZoomPhoto(photo));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SupplierBalanceBidsViewModel supplierBalanceBidsViewModel = (SupplierBalanceBidsViewModel) this.receiver;
                int index = (Integer) p0;
                if (supplierBalanceBidsViewModel != null) {
                    // The tab index is passed through as is, with no range check here.
                    supplierBalanceBidsViewModel.sendEvent(new TabSelectedAction(index));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SerialDescriptor it = (SerialDescriptor) this.receiver;
                int index = (Integer) p0;
                // Builds "name: serialName" for one element; for example, an element named id
                // whose descriptor's serial name is kotlin.Int yields "id: kotlin.Int". A null
                // receiver throws NullPointerException.
                return it.getElementName(index) + ": " + it.getElementDescriptor(index).getSerialName();
            }
            case 18: {
                OfficeType officeType = (OfficeType) this.receiver;
                RoutePoint rp = (RoutePoint) p0;
                rp.getClass();
                boolean matches;
                // A null office type means no filter, so every route point matches. Otherwise a
                // route point without a Point compares null against a non-null type and never
                // matches.
                if (officeType != null) {
                    Point point = rp.getPoint();
                    matches = (point != null ? point.getPointType() : null) == officeType;
                } else {
                    matches = true;
                }
                // The boolean is boxed, so callers receive a Boolean rather than Unit.
                return matches;
            }
            case 19: {
                ReserveViewModel reserveViewModel = (ReserveViewModel) this.receiver;
                // Variants 19, 21 and 26 forward the UiAction itself, without wrapping it, to
                // three different view models.
                UiAction action = (UiAction) p0;
                action.getClass();
                if (reserveViewModel != null) {
                    reserveViewModel.sendEvent(action);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ShiftDomain shiftDomain = (ShiftDomain) this.receiver;
                // The argument is the current store, so this variant acts as an updater that puts
                // the receiver's shift into it.
                DispatchStore setShift = (DispatchStore) p0;
                setShift.getClass();
                // Returns a copy of the store with only the shift replaced; the other fields are
                // kept as they are.
                return setShift.copy(setShift.isShiftAvailable(), shiftDomain, setShift.getNextOpenShiftRequestTimeSeconds(), setShift.isRentCarOnboardingShown());
            }
            case 21: {
                ReserveGateProblemViewModel reserveGateProblemViewModel = (ReserveGateProblemViewModel) this.receiver;
                UiAction action2 = (UiAction) p0;
                action2.getClass();
                if (reserveGateProblemViewModel != null) {
                    reserveGateProblemViewModel.sendEvent(action2);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                BrivoDexViewModel brivoDexViewModel = (BrivoDexViewModel) this.receiver;
                UiAction action3 = (UiAction) p0;
                action3.getClass();
                if (brivoDexViewModel != null) {
                    brivoDexViewModel.sendEvent(action3);
                }
                return Unit.INSTANCE;
            }
            // The other kinds stand in LambdaAdapter.2.java, out of the build.
            default:
                // Reached for variants 1, 2, 9 to 13, 15 to 17 and 22 to 25, and for any value
                // below 0 or above 26.
                throw new IllegalStateException("LambdaAdapter kind " + this.variant + " is not in the build");
        }
    }
}
