/*
 * Runs many different no-argument callbacks through one Function0 class: the constructor stores a
 * kind and two captured values, and invoke switches on kind, casts the captured values to the
 * types that kind expects, and runs that callback's body. Most bodies either send a UiAction built
 * from the second value to a view model held in the first, or pass the second value (or one of its
 * fields) to a Function1 held in the first. Other bodies build screen content, flip a toggle,
 * route a back press through a screen's state key, or describe the station label state as text.
 * Because each kind fixes the runtime types of first and second, creating an instance with values
 * that don't match its kind fails with ClassCastException only when invoke runs. Kinds without
 * their own case, such as 21, 22 and 27, run the notification branch.
 */
package actions;




import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.content.blocks.FaqQuestion;
import app.content.blocks.FaqSection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import e3.y_2;

import app.prefetch.s0_2;

import java.util.Collection;
import java.util.Map;

import items.ListItem;

import mapui.LabelPayload;
import app.ui7.LevelLabel;


import kotlin.Unit;

import app.navigation3.BasketScreen;
import app.navigation3.CreateTicketScreen;
import app.navigation3.FavoriteRoutesScreen;
import app.navigation3.InstallWBScreen;
import app.navigation3.OrgInfoScreen;
import app.navigation3.PupToScReadyRoutesScreen;
import app.navigation3.ScToPupLoadingQrScreen;
import app.navigation3.ScToPupLoadingScreen;
import app.navigation3.ScToPupUnloadingScanScreen;
import app.navigation3.ScToPupUnloadingScreen;
import screens.ScToScLoadingQrScreen;
import app.navigation3.ScToScLoadingScreen;
import app.navigation3.SelectionLegalTypeScreen;
import app.navigation3.SelectionRoleScreen;
import app.navigation3.SelectionTaskPupToScScreen;
import app.navigation3.SelectionTaskRouteSearchScreen;
import app.navigation3.SelectionTaskScToSc;
import app.navigation3.SupportRatingScreen;
import app.navigation3.TaskDetailScreen;
import app.navigation3.TaskStaffDetailScreen;

import app.core.coroutines.BaseViewModel;

public final class ActionLambda implements Function0 {
    /**
     * Picks the body invoke runs; it is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * The first captured value; its type depends on kind, for example a BaseViewModel for kind 0,
     * a Function1 for kind 8 or a FocusManager for kind 18.
     */
    public final Object first;
    /**
     * The second captured value, usually the item or state the callback acts on; its type also
     * depends on kind.
     */
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean fallback = false;
        // Used only by kind 12, where both stay null when the current screen has no state key, and
        // that null picks nav.back().
        String stateKey = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    ListItem item = (ListItem) second;
                    // When no view model was captured the send is skipped and the click does
                    // nothing; most view-model kinds below follow this rule.
                    if (viewModel != null) {
                        viewModel.send(new submit.SubmitItem(item.payload));
                    }
                    return unit;
                }
            case 1:
                {
                    String serialName = (String) first;
                    gt.g_2 serializer = (gt.g_2) second;
                    return ht.a_2.q(serialName, jt.c_2.j, new jt.e_2[0], new gt.f_2(serializer, 0));
                }
            case 2:
                {
                    y_2 paramsState = (y_2) first;
                    screen.ScreenModel screenModel = (screen.ScreenModel) second;
                    // Reads the current parameters on every call, so the returned content reflects
                    // the state's value at invoke time rather than at construction.
                    screen.ScreenParams value = (screen.ScreenParams) paramsState.getValue();
                    // The adapter combines the controller's current settings value with the same
                    // parameters that go into the returned content.
                    adapters.ContentAdapter adapter = new adapters.ContentAdapter((settings.Settings) ((s0_2) screenModel.controller.settingsState).getValue(), value);
                    return new screen.ScreenContent(screenModel, value, adapter);
                }
            case 3:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    basket.BasketItem basketItem = (basket.BasketItem) second;
                    if (viewModel != null) {
                        // The basket item is cast to BasketEntry to read its id, so kind 3 needs
                        // the second value to be a BasketEntry at runtime.
                        viewModel.send(new delivery.OpenBasketEntry(((basket.BasketEntry) basketItem).id));
                    }
                    return unit;
                }
            case 4:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    app.pup.list.PupListItemViewState pupListItemViewState = (app.pup.list.PupListItemViewState) second;
                    if (viewModel != null) {
                        // The view state's string id is parsed to a long, so "42" sends 42L, while
                        // a non-numeric id throws NumberFormatException before anything is sent.
                        viewModel.send(new pupevents.PupItemSelected(Long.parseLong(pupListItemViewState.id)));
                    }
                    return unit;
                }
            case 5:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    puplist.PupSubtitleItem pupSubtitleItem = (puplist.PupSubtitleItem) second;
                    if (viewModel != null) {
                        // Kinds 5 and 6 send the same event type with 0L and differ only in the
                        // text they pass: the subtitle item's subtitle here, the office item's
                        // details below.
                        viewModel.send(new app.pelvelor.PelveLor(0L, pupSubtitleItem.subtitle));
                    }
                    return unit;
                }
            case 6:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    puplist.PupOfficeItem pupOfficeItem = (puplist.PupOfficeItem) second;
                    if (viewModel != null) {
                        viewModel.send(new app.pelvelor.PelveLor(0L, pupOfficeItem.details));
                    }
                    return unit;
                }
            case 7:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    app.pup.list.ReturnsToScItemViewState returnsToScItemViewState = (app.pup.list.ReturnsToScItemViewState) second;
                    if (viewModel != null) {
                        // Forwards the returns item's ref unchanged.
                        viewModel.send(new pupevents.PupItemRef(returnsToScItemViewState.ref));
                    }
                    return unit;
                }
            case 8:
                {
                    ((Function1) first).invoke((ui.state.MissingDocumentChipViewState) second);
                    return unit;
                }
            case 9:
                {
                    ((Function1) first).invoke((ui.state.VehicleMalfunctionChipViewState) second);
                    return unit;
                }
            case 10:
                {
                    Function0 onEnable = (Function0) first;
                    MutableState toggleState = (MutableState) second;
                    // onEnable runs only when the toggle goes from off to on: starting from false
                    // it runs and the value becomes true, while starting from true the value just
                    // becomes false. Calling it before the flip means it runs while the state
                    // still reads false.
                    if (!(Boolean) toggleState.getValue()) {
                        onEnable.invoke();
                    }
                    toggleState.setValue(!(Boolean) toggleState.getValue());
                    return unit;
                }
            case 11:
                {
                    ((Function1) first).invoke(((stations.FuelOption) second).value);
                    return unit;
                }
            case 12:
                {
                    State navigatorState = (State) first;
                    navigator.NavigatorNav nav = (navigator.NavigatorNav) second;
                    // Resolves a back press against the screen on top of the navigator state at
                    // the time of the call.
                    app.navigation3.Screen current = ((app.launchmode.NavigatorState) navigatorState.getValue()).currentScreen();
                    // Screens that keep saved state are resolved to their state key
                    if (current instanceof InstallWBScreen) {
                        stateKey = "InstallWBScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof CreateTicketScreen) {
                        stateKey = "CreateTicketScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SupportRatingScreen) {
                        stateKey = "RateSupportScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof OrgInfoScreen) {
                        stateKey = "OrgInfoScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SelectionLegalTypeScreen) {
                        stateKey = "SelectionLegalTypeScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SelectionRoleScreen) {
                        stateKey = "SelectionRoleScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToPupLoadingScreen) {
                        stateKey = "Tabs/ScToPupLoadingScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToPupLoadingQrScreen) {
                        stateKey = "ScToPupLoadingQrScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToPupUnloadingScreen) {
                        stateKey = "Tabs/ScToPupUnloadingScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToPupUnloadingScanScreen) {
                        stateKey = "ScToPupUnloadingScanScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToScLoadingScreen) {
                        stateKey = "Tabs/ScToScLoadingScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof ScToScLoadingQrScreen) {
                        stateKey = "ScToScLoadingQrScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof BasketScreen) {
                        stateKey = "BasketScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SelectionTaskPupToScScreen) {
                        stateKey = "SelectionTaskPupToScScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SelectionTaskScToSc) {
                        stateKey = "SelectionTaskScToScScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof TaskDetailScreen) {
                        stateKey = "TaskDetailScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof SelectionTaskRouteSearchScreen) {
                        stateKey = "SelectionTaskRouteSearchScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof PupToScReadyRoutesScreen) {
                        stateKey = "PupToScReadyRoutesScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof FavoriteRoutesScreen) {
                        stateKey = "FavoriteRoutesStateKey";
                        result = stateKey;
                    } else if (current instanceof TaskStaffDetailScreen) {
                        stateKey = "TaskStaffDetailScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof app.navigation.screens.ViewWaybillScreen) {
                        stateKey = "ViewWaybillScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof waybill.CompleteWaybillScreen) {
                        stateKey = "CompleteWaybillScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof app.navigation.screens.CreatePhotoScreen) {
                        stateKey = "CreatePhotoScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof reserve.ReserveScreen) {
                        stateKey = "ReserveScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof app.brivodex.routes.BrivoDexScreen) {
                        stateKey = "BrivoDexScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof reserve.ReserveRequestScreen) {
                        stateKey = "ReserveRequestScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof app.brivodex.routes.ReserveGateProblemScreen) {
                        stateKey = "ReserveGateProblemScreenStateKey";
                        result = stateKey;
                    } else if (current instanceof faq.FaqScreen) {
                        stateKey = "FaqScreenStateKey";
                        result = stateKey;
                    }
                    // With a key, ScreenEvents.INSTANCE is posted under that key and nav.back() is
                    // not called, so the listener on that key handles the back press; without one,
                    // the navigator goes back directly.
                    if (result != null) {
                        events.EventBuffer buffer = BaseViewModel.EVENT_BUFFER;
                        bus.EventBus.post(stateKey, viewmodel.ScreenEvents.INSTANCE);
                    } else {
                        nav.back();
                    }
                    return unit;
                }
            case 13:
                {
                    BaseViewModel viewModel = (bottomnav.BottomNavigationViewModel) first;
                    bottomnav.BottomNavigationTab tab = (bottomnav.BottomNavigationTab) second;
                    // Unlike most view-model kinds there is no null check, so kind 13 needs a
                    // non-null BottomNavigationViewModel.
                    viewModel.send(new bottomnav.BottomNavigationTabSelected(tab));
                    return unit;
                }
            case 14:
                {
                    ((Function1) first).invoke(((app.content.blocks.LinkButton) second).url);
                    return unit;
                }
            case 15:
                {
                    ((Function1) first).invoke((app.content.blocks.FileBlock) second);
                    return unit;
                }
            case 16:
                {
                    ((Function1) first).invoke(((FaqSection) second).getId());
                    return unit;
                }
            case 17:
                {
                    ((Function1) first).invoke(((FaqQuestion) second).getId());
                    return unit;
                }
            case 18:
                {
                    androidx.compose.ui.focus.FocusManager handle = (androidx.compose.ui.focus.FocusManager) first;
                    BaseViewModel viewModel = (login.LoginViewModel) second;
                    // Focus is cleared without forcing before the confirmation is sent, and it is
                    // cleared even when no view model was captured.
                    handle.clearFocus(false);
                    if (viewModel != null) {
                        viewModel.send(login.LoginConfirmed.INSTANCE);
                    }
                    return unit;
                }
            case 19:
                {
                    BaseViewModel viewModel = (auth.AuthViewModel) first;
                    app.auth.AuthViewState authViewState = (app.auth.AuthViewState) second;
                    if (viewModel != null) {
                        // The action comes from the checked flag in the given state: true sends
                        // CheckedAction and false sends UncheckedAction.
                        viewModel.send(authViewState.checked ? auth.CheckedAction.INSTANCE : auth.UncheckedAction.INSTANCE);
                    }
                    return unit;
                }
            case 20:
                {
                    // Builds a diagnostic summary of the station label state
                    LabelPayload payload = (LabelPayload) first;
                    mapui.LabelRenderer renderer = (mapui.LabelRenderer) second;
                    Map labels = payload.labels;
                    // The summary's first number is how many labels the payload holds, keyed by
                    // station id.
                    int size = labels.size();
                    Iterable stationList = (Iterable) payload.stations;
                    int withProp;
                    // An empty collection skips the loop and gives the same 0 the loop would give.
                    if (stationList instanceof Collection && ((Collection) stationList).isEmpty()) {
                        withProp = 0;
                    } else {
                        withProp = 0;
                        for (navigator.azs.AzsStationUi station : (Iterable<navigator.azs.AzsStationUi>) stationList) {
                            // Counts stations whose id has a label, so stations A, B and C with
                            // labels only for A and C give 2. The branch after the increment is
                            // taken only if the counter wraps past Integer.MAX_VALUE.
                            if (labels.containsKey(station.id) && ++withProp < 0) {
                                hy.e_2.h0();
                                throw null;
                            }
                        }
                    }
                    Iterable labelValues = (Iterable) labels.values();
                    int missingImages;
                    if (labelValues instanceof Collection && ((Collection) labelValues).isEmpty()) {
                        missingImages = 0;
                    } else {
                        missingImages = 0;
                        for (LevelLabel label : (Iterable<LevelLabel>) labelValues) {
                            // Counts labels whose image id is absent from the renderer's style,
                            // the same count, one per label, whose images won't draw.
                            if (renderer.style.getImage(label.imageId) == null && ++missingImages < 0) {
                                hy.e_2.h0();
                                throw null;
                            }
                        }
                    }
                    // The layer is looked up by its fixed id; when it is absent the result is the
                    // fallback value false.
                    boolean hasLabelLayer = renderer.style.getLayer("azs_station_label_layer") != null ? true : fallback;
                    return text.TextBuilders.counts(size, withProp, "apply labels: payload=", " withProp=", " missingImages=").append(missingImages)
                            .append(" labelLayer=").append(hasLabelLayer).toString();
                }
            case 23:
                {
                    app.delivery5.TransportationTaskDetailsViewState transportationTaskDetailsViewState = (app.delivery5.TransportationTaskDetailsViewState) first;
                    BaseViewModel viewModel = (tasks.TransportationTaskDetailsViewModel) second;
                    // An empty task list closes the screen; otherwise NoTasksAction is sent. With
                    // no view model neither happens.
                    if (transportationTaskDetailsViewState.isEmptyTasks) {
                        if (viewModel != null) {
                            viewModel.close();
                        }
                    } else if (viewModel != null) {
                        viewModel.send(tasks.NoTasksAction.INSTANCE);
                    }
                    return unit;
                }
            case 24:
                {
                    BaseViewModel viewModel = (tasks.TransportationTaskDetailsViewModel) first;
                    tasks.TaskBoxesInfo info = (tasks.TaskBoxesInfo) second;
                    if (viewModel != null) {
                        // Forwards the boxes info's text and its cancel action together, so the
                        // opened sheet gets both.
                        viewModel.send(new app.delivery5.OpenNewTaskBoxesBS(info.text, info.cancelAction));
                    }
                    return unit;
                }
            case 25:
                {
                    Function2 onClick = (Function2) first;
                    app.violation.DisputableSituationItemState disputableSituationItemState = (app.violation.DisputableSituationItemState) second;
                    // The callback receives the situation's id and type as two separate arguments.
                    onClick.invoke(disputableSituationItemState.id, disputableSituationItemState.type);
                    return unit;
                }
            case 26:
                {
                    app.carnumber.InputCarNumberViewState inputCarNumberViewState = (app.carnumber.InputCarNumberViewState) first;
                    BaseViewModel viewModel = (app.carnumber.InputCarNumberViewModel) second;
                    // A set trailer flag sends TrailerRequired; a clear flag sends NumberRequired.
                    boolean hasTrailerFlag = inputCarNumberViewState.hasTrailerFlag;
                    if (hasTrailerFlag) {
                        if (viewModel != null) {
                            viewModel.send(carnumber.TrailerRequired.INSTANCE);
                        }
                    } else {
                        if (hasTrailerFlag) {
                            errors.ErrorReporter.noWhenBranchMatched();
                            return result;
                        }
                        if (viewModel != null) {
                            viewModel.send(carnumber.NumberRequired.INSTANCE);
                        }
                    }
                    result = unit;
                    return result;
                }
            case 28:
                {
                    BaseViewModel viewModel = (app.azs.report.ReportViewModel) first;
                    app.fuel.FuelType fuelType = (app.fuel.FuelType) second;
                    if (viewModel != null) {
                        // Sends the chosen fuel type to the report view model.
                        viewModel.send(new report.ReportFuelType(fuelType));
                    }
                    return unit;
                }
            default:
                {
                    // Handles every kind that has no case above, such as 21, 22 and 27; the second
                    // value must be a String, which is wrapped into a NotificationEvent.
                    BaseViewModel viewModel = (notifications.NotificationViewModel) first;
                    String jsonElement = (String) second;
                    if (viewModel != null) {
                        viewModel.send(new notifications.NotificationEvent(jsonElement));
                    }
                    return unit;
                }
        }
    }
}
