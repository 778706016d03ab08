/*
 * Packs up to three captured values and a flags int into one Function2, so a single class can
 * stand in for many screen-drawing callbacks. One of four constructors fixes kind and the values.
 * When invoked with a Composer, the switch on kind casts first, second and third to the types its
 * branch expects. It then forwards them, with the Composer and a changed value built from flags,
 * to one drawing method. All fields are final, so repeated calls on one instance forward the same
 * captured values each time.
 */
package app.ui7;







import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.icons.AccountStatusContent;
import app.offer.model.BasketUpdater;
import boarding.BoardState;
import builder.PageContent;
import app.net.builder.RequestExecutor;
import checkin.GateStatusState;
import app.core.coroutines.BaseViewModel;
import departure.DepartureViewState;
import java.util.List;
import java.util.Map;
import map.MapViewState;
import app.offer2.ViewNewOfferViewState;
import pages.PageItem;
import paging.PageState;
import app.coroutine8.ScToPupUnloadingViewState;
import app.model.RouteType;
import app.scanner.state.ScannerConnectState;
import scanner.ScannerViewModel;
import app.unloading.ScToScUnloadingViewState;
import app.coroutines6.TaskDetailViewModel;
import app.coroutines6.TaskStaffDetailViewModel;
import transfer.UnloadUi;
import app.unloading2.UnloadingScanViewModel;
import app.unloading2.UnloadingScanViewState;

/** Composable content lambda; {@code kind} selects which screen part is drawn with the captured values. */
public final class ActionInvoker implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other int,
     * negative ones included, runs the default case. Two constructors hard-code it, to 21 and 26;
     * the other two take it as an argument.
     */
    public final int kind;
    /**
     * first, second and third are held as Object so one class can carry the arguments of every
     * branch. Each branch casts them, so a value whose type does not suit the chosen kind only
     * fails, with a ClassCastException, when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most branches compute updateChangedFlags(flags | 1) as the changed argument. Kinds 13, 16,
     * 20, 21 and 25 instead pass updateChangedFlags(1) as changed and hand this int over unchanged
     * as a separate argument. Kind 14 applies updateChangedFlags to it before ORing in 1.
     */
    public final int flags;

    /**
     * Stores the values in the order given. The third parameter is declared as ro.e_2 but kept in
     * an Object field, so the kind passed decides how invoke reads it back.
     */
    public ActionInvoker(Object first, Object second, ro.e_2 third, int ignored, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind to 21, so the first value must be a Modifier and the second and third Strings,
     * matching the casts in that branch.
     */
    public ActionInvoker(String second, Modifier first, String third, int ignored, int flags) {
        this.kind = 21;
        // The String passed first lands in second and the Modifier in first, which is the order
        // branch 21 reads them in.
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * General form with the ints first. Any kind can be built this way, and nothing here checks
     * that the three values match that kind's casts.
     */
    public ActionInvoker(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cases are not grouped by screen. Each one casts its own three values, so the kind number
        // alone decides which types first, second and third must have.
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    UnloadingScanViewState state = (UnloadingScanViewState) this.second;
                    UnloadingScanViewModel viewModel = (UnloadingScanViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    // Most branches pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), so the low bit is set before F is
                    // applied; with flags 4 the value given to F is 5.
                    ScreenSections.drawScanHeader(modifier, state, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            // Kinds 0, 1 and 6 share the layout Modifier, state, view model, and differ only in
            // the state and view model types and the method called.
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    ScToPupUnloadingViewState state = (ScToPupUnloadingViewState) this.second;
                    BaseViewModel viewModel = (BaseViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawPupUnloading(modifier, state, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            // Kinds 2, 3 and 4 read the state from first and a Function0 callback from third,
            // unlike the Modifier-first layout of kinds 0 and 1.
            case 2:
                {
                    ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawScToScUnloading(state, viewModel, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 3:
                {
                    GateStatusState state = (GateStatusState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawZone(state, viewModel, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 4:
                {
                    BoardState state = (BoardState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawBoarding(state, viewModel, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 5:
                {
                    DepartureViewState state = (DepartureViewState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    // Here a3.v7_2 is read from third, while kind 23 reads the same type from
                    // first, so the two kinds need different argument orders at construction.
                    a3.v7_2 pageSource = (a3.v7_2) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawDeparture(state, viewModel, pageSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.first;
                    ScannerConnectState state = (ScannerConnectState) this.second;
                    ScannerViewModel viewModel = (ScannerViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    ScreenSections.drawScannerConnect(modifier, state, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            // Unlike the other ScreenSections cases, this one calls into TaskScreens with the view
            // model in second and a BasketUpdater in third.
            case 7:
                {
                    Modifier modifier = (Modifier) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    BasketUpdater updater = (BasketUpdater) this.third;
                    Composer composer = (Composer) composerObj;
                    TaskScreens.drawBasket(modifier, viewModel, updater, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            // Kinds 8 and 9 both take a RouteType and a MapViewState. Only the view model type
            // cast from third and the TaskScreens method differ.
            case 8:
                {
                    RouteType type = (RouteType) this.first;
                    MapViewState mapState = (MapViewState) this.second;
                    TaskDetailViewModel viewModel = (TaskDetailViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    TaskScreens.drawTaskMap(type, mapState, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 9:
                {
                    RouteType type = (RouteType) this.first;
                    MapViewState mapState = (MapViewState) this.second;
                    TaskStaffDetailViewModel viewModel = (TaskStaffDetailViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    TaskScreens.drawStaffTaskMap(type, mapState, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            // Kinds 10 and 11 both carry a ViewNewOfferViewState, in second for kind 10 and in
            // third for kind 11.
            case 10:
                {
                    Modifier modifier = (Modifier) this.first;
                    ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.second;
                    Function0 onAccept = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    OfferScreens.drawStatusSection(modifier, offerState, onAccept, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.third;
                    Composer composer = (Composer) composerObj;
                    OfferScreens.drawOfferActions(modifier, viewModel, offerState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 12:
                {
                    // The value in first is the call target itself. Its b method receives the
                    // array from second and the Function1 from third, rather than a static method
                    // receiving the holder.
                    l2.t1_2 holder = (l2.t1_2) this.first;
                    Object[] items = (Object[]) this.second;
                    Function1 renderItem = (Function1) this.third;
                    Composer composer = (Composer) composerObj;
                    holder.b(items, renderItem, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) this.first;
                    String text = (String) this.second;
                    Function2 icon = (Function2) this.third;
                    Composer composer = (Composer) composerObj;
                    // The changed argument here is updateChangedFlags(1), built without flags. For
                    // example, with flags 6 the method receives updateChangedFlags(1) as changed
                    // and 6 as its last argument.
                    AccountStatusContent.LocalFileImage(modifier, text, icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    break;
                }
            case 14:
                {
                    ComposableLambda lambda = (ComposableLambda) this.first;
                    Composer composer = (Composer) composerObj;
                    // updateChangedFlags runs on flags first and 1 is ORed in afterwards, the
                    // reverse of most cases. With flags 4, kind 0 passes updateChangedFlags(5),
                    // while this case passes updateChangedFlags(4) | 1, so the low bit is set
                    // whatever updateChangedFlags returns.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                    // second and third go to the lambda uncast, so this kind accepts any values
                    // there.
                    lambda.g(this.second, this.third, composer, changed);
                    break;
                }
            // Kinds 15 and 16 both take two Strings. Kind 15 passes a Function2 and folds flags
            // into changed, while kind 16 passes a Function0 and hands flags over as its last
            // argument.
            case 15:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    Function2 content = (Function2) this.third;
                    Composer composer = (Composer) composerObj;
                    i7.o_2.n(title, message, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 16:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    // Same split as kind 13: a fixed changed value followed by the raw flags.
                    i7.o_2.m(title, message, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    break;
                }
            case 17:
                {
                    o2.g_2 item = (o2.g_2) this.first;
                    s2.d_2 actions = (s2.d_2) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    // All three values are cast before the call, so each must match its declared
                    // type even if the callee ignores one.
                    q2.j_2.c(item, actions, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 18:
                {
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.first;
                    q7.d_2 state = (q7.d_2) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) composerObj;
                    // Passes a Function1 from third, unlike the Function0 callbacks most other
                    // cases carry.
                    i7.o_2.g(owner, state, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 19:
                {
                    r3.c_2 holder = (r3.c_2) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerObj;
                    // The value in second is never cast and reaches holder.f as a plain Object.
                    // Only first and third must have specific types.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    holder.f(this.second, content, composer, changed);
                    break;
                }
            case 20:
                {
                    Modifier modifier = (Modifier) this.first;
                    Map values = (Map) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    // Flags again travel as the last argument with changed fixed at
                    // updateChangedFlags(1).
                    hy.g_2.h(modifier, values, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    break;
                }
            case 21:
                {
                    // Fields are read as second, first, third to match the constructor that fixes
                    // kind 21. execute then takes changed, flags, composer, title, subtitle,
                    // modifier, an order different from both.
                    String title = (String) this.second;
                    Modifier modifier = (Modifier) this.first;
                    String subtitle = (String) this.third;
                    Composer composer = (Composer) composerObj;
                    RequestExecutor.execute(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, title, subtitle, modifier);
                    break;
                }
            case 22:
                {
                    Modifier modifier = (Modifier) this.first;
                    e3.r1_2 state = (e3.r1_2) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerObj;
                    // The ComposableLambda in third is passed on as content, the same role it has
                    // in kinds 26 and 27.
                    ce.a_2.f(modifier, state, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 23:
                {
                    a3.v7_2 pageSource = (a3.v7_2) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    PageState pageState = (PageState) this.third;
                    Composer composer = (Composer) composerObj;
                    // Second of the two cases calling RequestExecutor; this one folds flags into
                    // changed, unlike execute in kind 21.
                    RequestExecutor.renderPage(pageSource, viewModel, pageState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 24:
                {
                    Modifier modifier = (Modifier) this.first;
                    PageItem item = (PageItem) this.second;
                    BaseViewModel viewModel = (BaseViewModel) this.third;
                    Composer composer = (Composer) composerObj;
                    // Modifier, page item and view model are forwarded in the stored order.
                    PageContent.draw(modifier, item, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 25:
                {
                    Modifier modifier = (Modifier) this.first;
                    x1.d_2 sheetState = (x1.d_2) this.second;
                    Function1 onChange = (Function1) this.third;
                    Composer composer = (Composer) composerObj;
                    // Kinds 25 and 26 both read an x1.d_2 from second. Kind 25 passes flags as its
                    // last argument, while 26 folds them into changed.
                    x1.g_2.b(modifier, sheetState, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    break;
                }
            case 26:
                {
                    // Filled by the last constructor, which takes the sheet state first and stores
                    // it in second. x1.g_2.a receives it back in front of the Modifier.
                    x1.d_2 sheetState = (x1.d_2) this.second;
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerObj;
                    x1.g_2.a(sheetState, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 27:
                {
                    Modifier modifier = (Modifier) this.first;
                    List results = (List) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerObj;
                    // The List in second is forwarded as is; no size or emptiness check happens
                    // here.
                    UnloadUi.TransferResultList(modifier, results, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            case 28:
                {
                    // Unlike most kinds, first holds a String rather than a Modifier, and the two
                    // callbacks sit in second and third.
                    String text = (String) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onChange = (Function1) this.third;
                    Composer composer = (Composer) composerObj;
                    hy.j_2.b(text, onClick, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            default:
                {
                    // Reached by every kind outside 0 to 28. Unless first, second and third happen
                    // to have the types cast here, a stray kind ends in a ClassCastException
                    // rather than doing nothing.
                    y2.j_2 progress = (y2.j_2) this.first;
                    u3.c_2 alignment = (u3.c_2) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerObj;
                    i7.c_2.b(progress, alignment, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
        }
        // Every case that completes breaks to here, so a normal return is always Unit.INSTANCE,
        // and exceptions from casts or callees propagate to the caller.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 26. Its parameter order (sheet state, Modifier, content, flags) differs from
     * the field order first, second, third.
     */
    public ActionInvoker(x1.d_2 second, Modifier first, ComposableLambda third, int flags) {
        this.kind = 26;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }
}
