/*
 * Rebuilds the unloading scan screen state as a two-argument suspend lambda. It takes the previous
 * ScToPupUnloadingScanViewState and returns a new one, assembled from the values captured at
 * construction plus the view model's current screen, which supplies the office id and order
 * number. create copies every captured value into a fresh instance and stores the incoming state
 * in L$0. invokeSuspend then derives the route, delivery and office texts, a progress counter
 * chosen by unload type, the optional cargo plan and return tares sheets, and the remaining count.
 * It carries the three list display modes over from the previous state and never suspends.
 */
package app.pup.unload2;

import adapters.AdapterFactories;
import app.cargo.plan.CargoPlanBSViewState;
import app.cart.model.ReturnBoxKind;
import app.cart.model.ReturnPolicy;
import app.checkout.model.DeliveryInfo;
import app.checkout.model.DeliveryOffice;
import app.courier.model.CurrentTask;
import app.evvelin.EvveLin;
import app.evvelin.EvveLinDefaults;
import app.evvelin.LockAccess;
import app.items.DisplayMode;
import app.label.BsTitle;
import app.model.Country;
import app.cart.model.ReturnTare;
import app.model.UserModel;
import app.model3.UnloadType;
import app.navigation3.ScToPupUnloadingScanScreen;
import app.network.entities2.FullOffice;
import app.order.request.UserAccountStatus;
import app.order.request.UserType;
import app.pelvelor.ReturnTareItem;
import app.pelvelor.ReturnTaresBSViewState;
import kotlin.ResultKt;
import errors.ErrorReporter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scan.location.Theme;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenStateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int currentPage;
    /**
     * Only the size of this list reaches the state, as the cargo plan's third value.
     */
    public final List entries;
    /**
     * Passed unchanged into the new state; create casts it back to List.
     */
    public final Object extra;
    /**
     * ReturnTare elements, filtered by the kind in resultFilter to build the tares sheet; they do
     * not otherwise reach the state.
     */
    public final List extras;
    /**
     * Its size is the numerator of the RETURN counter, and it is subtracted from total to give the
     * remaining count.
     */
    public final ArrayList items;
    /**
     * Source of the state's LockAccess; when it is null, EvveLinDefaults.DEFAULT_ACCESS is used
     * instead.
     */
    public final EvveLin filter;
    public final UnloadType screenType;
    public final Theme theme;
    public final int total;
    public final boolean isLoading;
    public final boolean hasDetails;
    /**
     * Holds the previous state placed here by create; invokeSuspend reads its display modes from
     * it.
     */
    public Object L$0;
    public final UserModel session;
    public final DeliveryInfo profile;
    public final PupUnloadScanViewModel owner;
    public final int pageCount;
    /**
     * Its offices are searched for the sector id, and only when hasDetails is set.
     */
    public final CurrentTask details;
    public final boolean isFirstLoad;
    public final boolean isSelected;
    public final ReturnPolicy status;
    /**
     * Its second element is the ReturnBoxKind whose tares are listed; when it is null, no tares
     * sheet is built.
     */
    public final Pair resultFilter;
    public final ArrayList rows;
    public final boolean isHidden;
    public final ArrayList columns;
    public final boolean isRefreshing;

    public ScreenStateBuilder(UserModel userModel, DeliveryInfo deliveryInfo, PupUnloadScanViewModel pupUnloadScanViewModel, UnloadType unloadType, int i, int i2, ArrayList arrayList, int i3, EvveLin evveLin, boolean z, CurrentTask currentTask, List list, Pair pair, ReturnPolicy returnPolicy, Theme theme, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ArrayList arrayList2, ArrayList arrayList3, List list2, List list3, Continuation continuation) {
        super(2, continuation);
        this.session = userModel;
        this.profile = deliveryInfo;
        this.owner = pupUnloadScanViewModel;
        this.screenType = unloadType;
        this.currentPage = i;
        this.pageCount = i2;
        this.items = arrayList;
        this.total = i3;
        this.filter = evveLin;
        this.hasDetails = z;
        this.details = currentTask;
        this.entries = list;
        this.resultFilter = pair;
        this.status = returnPolicy;
        this.theme = theme;
        this.isFirstLoad = z2;
        this.isSelected = z3;
        this.isLoading = z4;
        this.isHidden = z5;
        this.isRefreshing = z6;
        this.rows = arrayList2;
        this.columns = arrayList3;
        this.extra = list2;
        this.extras = list3;
    }

    /**
     * Copies every captured value into a new instance bound to the given continuation and puts the
     * incoming previous state in L$0, so each call works on its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserModel userModel = this.session;
        DeliveryInfo deliveryInfo = this.profile;
        PupUnloadScanViewModel pupUnloadScanViewModel = this.owner;
        UnloadType unloadType = this.screenType;
        int i = this.currentPage;
        int i2 = this.pageCount;
        ArrayList arrayList = this.items;
        int i3 = this.total;
        EvveLin evveLin = this.filter;
        boolean z = this.hasDetails;
        CurrentTask currentTask = this.details;
        List list = this.entries;
        Pair pair = this.resultFilter;
        ReturnPolicy returnPolicy = this.status;
        Theme theme = this.theme;
        boolean z2 = this.isFirstLoad;
        boolean z3 = this.isSelected;
        boolean z4 = this.isLoading;
        boolean z5 = this.isHidden;
        boolean z6 = this.isRefreshing;
        ArrayList arrayList2 = this.rows;
        ArrayList arrayList3 = this.columns;
        List list2 = (List) this.extra;
        ScreenStateBuilder screenStateBuilder = new ScreenStateBuilder(userModel, deliveryInfo, pupUnloadScanViewModel, unloadType, i, i2, arrayList, i3, evveLin, z, currentTask, list, pair, returnPolicy, theme, z2, z3, z4, z5, z6, arrayList2, arrayList3, list2, this.extras, continuation);
        screenStateBuilder.L$0 = obj;
        return screenStateBuilder;
    }

    /**
     * The first argument must be a ScToPupUnloadingScanViewState or the cast fails; the lambda
     * then runs to completion at once, with Unit as its resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenStateBuilder) create((ScToPupUnloadingScanViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        LockAccess access;
        CargoPlanBSViewState cargoPlanBSViewState;
        String str2;
        String address;
        Country country;
        UserAccountStatus userAccountStatus;
        UserType userType2;
        ReturnTaresBSViewState returnTaresBSViewState;
        // The view model's current screen supplies the officeId and orderNumber used throughout
        // the build.
        ScToPupUnloadingScanScreen screen = this.owner.session;
        ScToPupUnloadingScanViewState state = (ScToPupUnloadingScanViewState) this.L$0;
        // A failed resume value is rethrown before any field is read.
        ResultKt.throwOnFailure(result);
        UserModel userModel = this.session;
        // Country stays null when the user, its status or its user type is missing.
        if (userModel != null && (userAccountStatus = userModel.status) != null && (userType2 = userAccountStatus.userType) != null) {
            country = userType2.countryOfWork;
        } else {
            country = null;
        }
        DeliveryInfo deliveryInfo = this.profile;
        if (deliveryInfo != null) {
            Long id = deliveryInfo.routeId;
            if (id != null) {
                // -1 marks a missing route
                if (id.longValue() == -1) {
                    id = null;
                }
                if (id != null) {
                    // For example, route 42 becomes "42", while a null or -1 route leaves the text
                    // null.
                    str = String.valueOf(id.longValue());
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // Delivery id as text, or null when there is no delivery info.
        String valueOf = deliveryInfo != null ? String.valueOf(deliveryInfo.id) : null;
        int i2 = screen.orderNumber;
        // Takes the first delivery office whose officeId equals the screen's; a null list, an
        // empty list or no match all leave the address null.
        if (deliveryInfo != null) {
            List list = deliveryInfo.offices;
            if (list != null) {
                Iterator it = list.iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (((DeliveryOffice) obj).officeId != screen.officeId);
                DeliveryOffice deliveryOffice = (DeliveryOffice) obj;
                if (deliveryOffice != null) {
                    address = deliveryOffice.address;
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        } else {
            address = null;
        }
        // A missing address becomes an empty string, so the state never gets a null address.
        if (address == null) {
            address = "";
        }
        String valueOf2 = String.valueOf(screen.officeId);
        UnloadType unloadType = this.screenType;
        // The counter text depends on the unload type: REGULAR gives page progress such as "2 /
        // 5", and RETURN gives scanned items against the total, for example "3 / 10" for 3 items
        // of 10.
        int i = ScreenTypeSwitchMap.$SwitchMap$app$model3$UnloadType[unloadType.ordinal()];
        int i3 = this.total;
        ArrayList arrayList = this.items;
        if (i != 1) {
            if (i == 2) {
                str2 = arrayList.size() + " / " + i3;
            } else {
                // A type with no slot in ScreenTypeSwitchMap reads as 0; it is passed to
                // ErrorReporter.noWhenBranchMatched and no state is returned.
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        } else {
            str2 = this.currentPage + " / " + this.pageCount;
        }
        EvveLin evveLin = this.filter;
        // A null filter falls back to the default access.
        if (evveLin != null) {
            access = evveLin.access;
        } else {
            access = EvveLinDefaults.DEFAULT_ACCESS;
        }
        // The cargo plan sheet is built only when hasDetails is set; otherwise it is null.
        if (this.hasDetails) {
            CurrentTask currentTask2 = this.details;
            Integer num;
            if (currentTask2 != null) {
                // Requires details.offices to be non-null whenever details is present; the first
                // office matching the screen's officeId supplies the sector id.
                Iterator it2 = currentTask2.offices.iterator();
                Object obj2;
                do {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                } while (((FullOffice) obj2).officeId != screen.officeId);
                FullOffice fullOffice2 = (FullOffice) obj2;
                if (fullOffice2 != null) {
                    Long l = fullOffice2.sectorId;
                    if (l != null) {
                        // The long sector id is narrowed to int by a cast; a missing office or a
                        // null sector leaves it null.
                        int sectorId = (int) l.longValue();
                        num = new Integer(sectorId);
                    } else {
                        num = null;
                    }
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            // The plan also carries the screen's order number and the count of entries.
            int i4 = screen.orderNumber;
            Integer num2 = new Integer(i4);
            int size = this.entries.size();
            Integer num3 = new Integer(size);
            String officeAddress;
            // Repeats the office lookup for the plan's address, with the same empty-string
            // fallback.
            if (deliveryInfo != null) {
                List list2 = deliveryInfo.offices;
                if (list2 != null) {
                    Iterator it3 = list2.iterator();
                    Object obj3;
                    do {
                        if (!it3.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it3.next();
                    } while (((DeliveryOffice) obj3).officeId != screen.officeId);
                    DeliveryOffice deliveryOffice2 = (DeliveryOffice) obj3;
                    if (deliveryOffice2 != null) {
                        officeAddress = deliveryOffice2.address;
                    } else {
                        officeAddress = null;
                    }
                } else {
                    officeAddress = null;
                }
            } else {
                officeAddress = null;
            }
            String str3 = officeAddress != null ? officeAddress : "";
            cargoPlanBSViewState = new CargoPlanBSViewState(num, num2, num3, str3);
        } else {
            cargoPlanBSViewState = null;
        }
        CargoPlanBSViewState cargoPlanBSViewState2 = cargoPlanBSViewState;
        Pair pair = this.resultFilter;
        // A tares sheet appears only when resultFilter is set and at least one tare matches its
        // second element.
        if (pair != null) {
            Object obj2 = pair.getSecond();
            Iterable iterable = this.extras;
            ArrayList arrayList2 = new ArrayList();
            Iterator elements$iv$iv = iterable.iterator();
            while (elements$iv$iv.hasNext()) {
                Object element$iv$iv = elements$iv$iv.next();
                ReturnTare item = (ReturnTare) element$iv$iv;
                ReturnBoxKind type = item.returnTareType;
                // A tare with no type counts as RETURN, so the kind RETURN matches both
                // RETURN-typed and untyped tares.
                if (type == null) {
                    type = ReturnBoxKind.RETURN;
                }
                if (type == obj2) {
                    arrayList2.add(element$iv$iv);
                }
            }
            // When nothing matches, the list becomes null, so no sheet is built rather than an
            // empty one.
            if (arrayList2.isEmpty()) {
                arrayList2 = null;
            }
            ArrayList filteredTares = arrayList2;
            if (filteredTares != null) {
                BsTitle bsTitle = BsTitle.Unloading;
                ArrayList tares = new ArrayList(CollectionUtils.collectionSizeOrDefault(filteredTares, 10));
                Iterator it4 = filteredTares.iterator();
                while (it4.hasNext()) {
                    ReturnTare tare = (ReturnTare) it4.next();
                    // Each matching tare becomes an item with its transfer box id, scan date and
                    // status, in the original order.
                    tares.add(new ReturnTareItem(tare.transferBoxId, tare.scannedDate, tare.status));
                }
                returnTaresBSViewState = new ReturnTaresBSViewState(bsTitle, tares, (ReturnBoxKind) obj2);
            } else {
                returnTaresBSViewState = null;
            }
        } else {
            returnTaresBSViewState = null;
        }
        ReturnTaresBSViewState returnTaresBS = returnTaresBSViewState;
        // The remaining count is total minus items, for example 10 - 3 = 7; it turns negative if
        // there are more items than the total.
        int i5 = i3 - arrayList.size();
        ReturnPolicy returnPolicy = this.status;
        // returnRequired counts only when a ReturnPolicy is present; otherwise the flag is false.
        boolean z = returnPolicy != null && returnPolicy.returnRequired;
        Integer orderNumber = new Integer(i2);
        // The three list display modes are taken unchanged from the previous state.
        DisplayMode regularBoxesList = state.regularBoxesListState;
        DisplayMode returnBoxesList = state.returnBoxesListState;
        DisplayMode returnTaresList = state.returnTaresListState;
        // These getClass calls throw NullPointerException if the theme or any display mode is
        // null, before the state is built.
        valueOf2.getClass();
        Theme theme = this.theme;
        theme.getClass();
        regularBoxesList.getClass();
        returnBoxesList.getClass();
        returnTaresList.getClass();
        // Argument order must match the state constructor: total is passed whole, and i5 is passed
        // as the remaining count next to it.
        ScToPupUnloadingScanViewState scToPupUnloadingScanState = new ScToPupUnloadingScanViewState(country, str, valueOf, orderNumber, address, valueOf2, str2, unloadType, this.total, i5, z, access, theme, this.isFirstLoad, this.isSelected, this.isLoading, this.isHidden, cargoPlanBSViewState2, this.isRefreshing, returnTaresBS, this.rows, this.columns, (List) this.extra, regularBoxesList, returnBoxesList, returnTaresList);
        return scToPupUnloadingScanState;
    }
}
