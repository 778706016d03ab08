package app.ui7;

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
public final class ActionInvoker implements gp.p_2 {
    /**
     * Selects the switch branch in invoke; 0 to 28 pick a named branch and any other value falls
     * to the default progress branch.
     */
    public final int kind;
    /**
     * The three captured values are stored untyped and cast in invoke; each branch expects its own
     * types in these slots, so a mismatch fails only when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Raw flags captured at creation; most branches pass them on with the low bit set, and some
     * pass them through unchanged as a second argument.
     */
    public final int flags;

    /**
     * The third value must be a ro.e_2 here, and the int before flags is dropped, so kind and
     * flags are the only numbers kept.
     */
    public ActionInvoker(Object first, Object second, ro.e_2 third, int ignored, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind to 21, so the first value must be a u3.o_2 and the second and third Strings,
     * matching the casts in that branch.
     */
    public ActionInvoker(String second, u3.o_2 first, String third, int ignored, int flags) {
        this.kind = 21;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * General form with flags and kind first; nothing checks that the captured values fit the
     * branch kind selects.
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
        switch (this.kind) {
            case 0:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    UnloadingScanViewState state = (UnloadingScanViewState) this.second;
                    UnloadingScanViewModel viewModel = (UnloadingScanViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    // Most branches pass e3.h_2.F(flags | 1), so the low bit is set before F is
                    // applied; with flags 4 the value given to F is 5.
                    ScreenSections.drawScanHeader(modifier, state, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 1:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    ScToPupUnloadingViewState state = (ScToPupUnloadingViewState) this.second;
                    BaseViewModel viewModel = (BaseViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawPupUnloading(modifier, state, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 2:
                {
                    // From here the first slot holds state and the second the view model, not the
                    // modifier-first order of branches 0 and 1.
                    ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    gp.a_2 onClick = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawScToScUnloading(state, viewModel, onClick, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 3:
                {
                    GateStatusState state = (GateStatusState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    gp.a_2 onClick = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawZone(state, viewModel, onClick, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 4:
                {
                    BoardState state = (BoardState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    gp.a_2 onClick = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawBoarding(state, viewModel, onClick, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 5:
                {
                    DepartureViewState state = (DepartureViewState) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    a3.v7_2 pageSource = (a3.v7_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawDeparture(state, viewModel, pageSource, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 6:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    ScannerConnectState state = (ScannerConnectState) this.second;
                    ScannerViewModel viewModel = (ScannerViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ScreenSections.drawScannerConnect(modifier, state, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 7:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    BasketUpdater updater = (BasketUpdater) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    TaskScreens.drawBasket(modifier, viewModel, updater, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 8:
                {
                    RouteType type = (RouteType) this.first;
                    MapViewState mapState = (MapViewState) this.second;
                    TaskDetailViewModel viewModel = (TaskDetailViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    TaskScreens.drawTaskMap(type, mapState, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 9:
                {
                    RouteType type = (RouteType) this.first;
                    MapViewState mapState = (MapViewState) this.second;
                    TaskStaffDetailViewModel viewModel = (TaskStaffDetailViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    TaskScreens.drawStaffTaskMap(type, mapState, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 10:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.second;
                    gp.a_2 onAccept = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    OfferScreens.drawStatusSection(modifier, offerState, onAccept, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 11:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    OfferScreens.drawOfferActions(modifier, viewModel, offerState, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 12:
                {
                    // A branch that calls back into the captured holder rather than a static
                    // function, with the captured array and renderer as arguments.
                    l2.t1_2 holder = (l2.t1_2) this.first;
                    Object[] items = (Object[]) this.second;
                    gp.l_2 renderItem = (gp.l_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    holder.b(items, renderItem, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 13:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    String text = (String) this.second;
                    gp.p_2 icon = (gp.p_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    // Unlike most branches, F is applied to the constant 1 and flags go through
                    // unchanged as a separate last argument; 16, 20 and 25 do the same.
                    AccountStatusContent.LocalFileImage(modifier, text, icon, composer, e3.h_2.F(1), this.flags);
                    break;
                }
            case 14:
                {
                    o3.g_2 lambda = (o3.g_2) this.first;
                    e3.i0 composer = (e3.i0) composerObj;
                    // The only branch that sets the low bit after applying F (F(flags) | 1)
                    // instead of before it (F(flags | 1)); for the same flags the two can differ.
                    int changed = e3.h_2.F(this.flags) | 1;
                    // The second and third slots are passed through untyped, so branch 14 places
                    // no type rule on them.
                    lambda.g(this.second, this.third, composer, changed);
                    break;
                }
            case 15:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    gp.p_2 content = (gp.p_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    i7.o_2.n(title, message, content, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 16:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    gp.a_2 onDismiss = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    i7.o_2.m(title, message, onDismiss, composer, e3.h_2.F(1), this.flags);
                    break;
                }
            case 17:
                {
                    o2.g_2 item = (o2.g_2) this.first;
                    s2.d_2 actions = (s2.d_2) this.second;
                    gp.a_2 onClick = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    q2.j_2.c(item, actions, onClick, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 18:
                {
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.first;
                    q7.d_2 state = (q7.d_2) this.second;
                    gp.l_2 onEvent = (gp.l_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    i7.o_2.g(owner, state, onEvent, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 19:
                {
                    r3.c_2 holder = (r3.c_2) this.first;
                    // The second slot is never cast and goes straight to holder.f.
                    o3.g_2 content = (o3.g_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    int changed = e3.h_2.F(this.flags | 1);
                    holder.f(this.second, content, composer, changed);
                    break;
                }
            case 20:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    Map values = (Map) this.second;
                    gp.a_2 onClick = (gp.a_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    hy.g_2.h(modifier, values, onClick, composer, e3.h_2.F(1), this.flags);
                    break;
                }
            case 21:
                {
                    // Slot order differs from the kind-21 constructor's parameter order: the first
                    // parameter lands in second and is read back here as the title.
                    String title = (String) this.second;
                    u3.o_2 modifier = (u3.o_2) this.first;
                    String subtitle = (String) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    // Arguments go in a different order from the other branches: F(1) and flags
                    // come first and the modifier last.
                    RequestExecutor.execute(e3.h_2.F(1), this.flags, composer, title, subtitle, modifier);
                    break;
                }
            case 22:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    e3.r1_2 state = (e3.r1_2) this.second;
                    o3.g_2 content = (o3.g_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    ce.a_2.f(modifier, state, content, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 23:
                {
                    a3.v7_2 pageSource = (a3.v7_2) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    PageState pageState = (PageState) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    RequestExecutor.renderPage(pageSource, viewModel, pageState, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 24:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    PageItem item = (PageItem) this.second;
                    BaseViewModel viewModel = (BaseViewModel) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    PageContent.draw(modifier, item, viewModel, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 25:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    x1.d_2 sheetState = (x1.d_2) this.second;
                    gp.l_2 onChange = (gp.l_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    x1.g_2.b(modifier, sheetState, onChange, composer, e3.h_2.F(1), this.flags);
                    break;
                }
            case 26:
                {
                    // Built by the four-argument constructor below, which stores the sheet state
                    // in second and the modifier in first.
                    x1.d_2 sheetState = (x1.d_2) this.second;
                    u3.o_2 modifier = (u3.o_2) this.first;
                    o3.g_2 content = (o3.g_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    x1.g_2.a(sheetState, modifier, content, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 27:
                {
                    u3.o_2 modifier = (u3.o_2) this.first;
                    List results = (List) this.second;
                    o3.g_2 content = (o3.g_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    UnloadUi.TransferResultList(modifier, results, content, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            case 28:
                {
                    String text = (String) this.first;
                    gp.a_2 onClick = (gp.a_2) this.second;
                    gp.l_2 onChange = (gp.l_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    hy.j_2.b(text, onClick, onChange, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
            default:
                {
                    // Reached for kind 29 and any other value not listed, so an unexpected kind
                    // gets these casts and likely fails them.
                    y2.j_2 progress = (y2.j_2) this.first;
                    u3.c_2 alignment = (u3.c_2) this.second;
                    o3.g_2 content = (o3.g_2) this.third;
                    e3.i0 composer = (e3.i0) composerObj;
                    i7.c_2.b(progress, alignment, content, composer, e3.h_2.F(this.flags | 1));
                    break;
                }
        }
        return ro.b0_2.a;
    }

    /**
     * Fixes kind to 26 and keeps flags unchanged, pairing with the casts in branch 26.
     */
    public ActionInvoker(x1.d_2 second, u3.o_2 first, o3.g_2 third, int flags) {
        this.kind = 26;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }
}
