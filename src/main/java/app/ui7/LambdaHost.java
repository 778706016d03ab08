/*
 * Packs many two-argument callbacks into one class. case0 picks the branch in invoke, and target
 * holds the single object that branch needs, cast to that branch's type. View-model branches turn
 * UI input into events through sendEvent and do nothing when the view model is null. Composable
 * branches draw target with the given Composer, and three small composables return a label string.
 * Two branches are concurrency helpers: a flow context check that folds over context elements, and
 * a lock-free accumulator of changed state sets. Any case value outside 0 to 28 runs the default
 * branch.
 */
package app.ui7;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import accessory.quantity.ChangeAccessoryQuantity;
import accessory.quantity.EquipmentDAViewModel;
import app.address.AutoReturnViewState;
import app.balance3.DetailsSection;
import app.bid.CargoInfo;
import app.bid.UnloadingInfo;
import app.chat.DateSendMessageEvent;
import app.chat.SystemSeparatorEvent;
import app.claims.ClaimsCategory;
import app.config.ConfigurationHolder;
import app.context.CoroutineJobHandle;
import app.context.JobHandle;
import app.context.JobKeys;
import app.context.ParentLink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import app.coroutine5.ConfigurationListener;
import app.coroutine5.ContentSlot;
import app.coroutine5.DensityContent;
import app.debug.testscreen.InputChanged;
import app.debug.testscreen.TestScreenViewModel;
import app.deferred.DeferredAction;
import app.delivery.util.ActionList;
import app.evretro.ChangeFuelRemainingInputField;
import app.evretro.CreateEvreTroViewModel;
import app.feed.OnClickPrileRia;
import app.feed.PaymentWithdrawViewModel;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.layer.ColorUtils;
import app.helpdesk.CategorySelected;
import app.helpdesk.CreateTicketViewModel;
import app.icons.AccountStatusContent;
import app.icons.TripScreens;
import app.input.ValidationKind;
import app.items.PupToScLoadingItemViewState;
import app.labels.LabeledItem;
import app.layout.RulersKt;
import app.locale2.TextTranslations;
import app.logistics.entities.NorvifenModel;
import app.mapping3.ReturnScreensKt;
import app.fentaria.FentaRiaViewModel;
import app.platform.Dimens;
import app.route2.OnItemClick;
import app.route2.RouteBase;
import app.route2.TasksViewModel;
import app.scopes.ScopedCoroutine;
import app.suspend.PersonalDataSignViewModel;
import app.supplier.balance.SupplierBalanceViewModel;
import app.supplier.balance.PrileRiaClickKey;
import app.ui.iconbutton.IconButtonStyle;
import app.ui.iconbutton.IconButtons;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import app.view.ViewHost;
import collections.ChangeNotifier;
import collections.StateMap;
import collections.StateSnapshot;
import coroutinectx.ContextElement;
import coroutinectx.ContextKey;
import androidx.compose.ui.Modifier;
import flowsafety.CheckedCollector;
import zentador.selection.ZentaDorSelectionModel;

import io.appmetrica.analytics.impl.bp_2;

import ui.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import ui.runtime.RuntimeErrors;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaHost implements Function2 {
    /**
     * Chooses the invoke branch and is fixed at construction.
     */
    public final int case0;
    /**
     * The single captured object. Its runtime type must match the cast in the selected branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public LambdaHost(int i, Object obj) {
        this.case0 = i;
        this.target = obj;
    }

    public LambdaHost(Object obj, int marker, int i) {
        this.case0 = i;
        this.target = obj;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.case0) {
            case 0:
                BaseViewModel baseViewModel = (FentaRiaViewModel) this.target;
                // the last item of the list became visible
                if (((Integer) obj).intValue() == ((Integer) obj2).intValue() - 1 && baseViewModel != null) {
                    // For example, index 9 with a count of 10 sends one LastItemShown, while index
                    // 8 sends nothing.
                    baseViewModel.sendEvent(app.fentaria.LastItemShown.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                StateMap stateMap = (StateMap) this.target;
                String key = (String) obj;
                String value = (String) obj2;
                // Both strings are null-checked through getClass, so a null key or value throws
                // NullPointerException before the map is touched.
                key.getClass();
                value.getClass();
                // Toggles membership: a key already present is removed whatever value is passed,
                // and an absent key is stored with the given value.
                if (stateMap.containsKey(key)) {
                    stateMap.remove(key);
                } else {
                    stateMap.put(key, value);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel2 = (PaymentWithdrawViewModel) this.target;
                long sheetId = ((Long) obj).longValue();
                String sheetLabel = (String) obj2;
                sheetLabel.getClass();
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new OnClickPrileRia(sheetId, sheetLabel));
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel3 = (PersonalDataSignViewModel) this.target;
                // the last item of the list became visible
                if (((Integer) obj).intValue() == ((Integer) obj2).intValue() - 1 && baseViewModel3 != null) {
                    baseViewModel3.sendEvent(app.suspend.LastItemShown.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // These composable branches only null-check the Integer argument and hand target
                // to a screen function with flags from ChangedFlags.update. Cases 5, 7, 9, 10, 12,
                // 13, 16, 18, 20 and the default follow the same shape.
                DeliveryScreens.showAlertDialog((NorvifenModel) this.target, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeliveryScreens.showPointDetails((PupToScLoadingItemViewState) this.target, composer2, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 6:
                ZentaDorSelectionModel selectionModel = (ZentaDorSelectionModel) this.target;
                Composer composer3 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The body is forced unless bit 1 is set and bit 0 is clear. Flags 2 allows
                // skipping, while 0, 1 or 3 run the body.
                if (!composer3.shouldRun(flags & 1, (flags & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean changed = composer3.hasChanged(selectionModel);
                    Object remembered = composer3.rememberedValue();
                    // The click action is rebuilt only when selectionModel changes or nothing is
                    // remembered yet, so recompositions pass the same Function0 instance to
                    // iconButton.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchClickAction(selectionModel, 1);
                        composer3.writeSlot(remembered);
                    }
                    IconButtons.iconButton((Function0) remembered, ClaimsCategory.SWITCH, null, IconButtonStyle.PRIMARY, false, false, composer3, 3120, 116);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasketItemLayout.TitleText((TextTranslations) this.target, composer4, ChangedFlags.update(7));
                return Unit.INSTANCE;
            case 8:
                BaseViewModel baseViewModel4 = (TasksViewModel) this.target;
                RouteBase routeBase = (RouteBase) obj;
                int position = ((Integer) obj2).intValue();
                routeBase.getClass();
                if (baseViewModel4 != null) {
                    // The route and its list position travel together in one OnItemClick; a null
                    // routeBase has already thrown at the getClass check.
                    baseViewModel4.sendEvent(new OnItemClick(routeBase, position));
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                BidScreens.CargoInfoCard((CargoInfo) this.target, composer5, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                BidScreens.UnloadingStatus((UnloadingInfo) this.target, composer6, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 11:
                BaseViewModel baseViewModel5 = (SupplierBalanceViewModel) this.target;
                long wayId = ((Long) obj).longValue();
                String wayLabel = (String) obj2;
                wayLabel.getClass();
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(new PrileRiaClickKey(wayId, wayLabel));
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                BidScreens.BalanceText((DateSendMessageEvent) this.target, composer7, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                BidScreens.showTicketStatus((SystemSeparatorEvent) this.target, composer8, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 14:
                BaseViewModel baseViewModel6 = (CreateTicketViewModel) this.target;
                String category = (String) obj;
                ((Integer) obj2).getClass();
                category.getClass();
                if (baseViewModel6 != null) {
                    // Only the category string reaches CategorySelected; the Integer argument is
                    // just null-checked.
                    baseViewModel6.sendEvent(new CategorySelected(category));
                }
                return Unit.INSTANCE;
            case 15:
                BaseViewModel baseViewModel7 = (TestScreenViewModel) this.target;
                String input = (String) obj;
                ValidationKind validationKind = (ValidationKind) obj2;
                input.getClass();
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(new InputChanged(input));
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                DensityContent.render((Density) this.target, composer9, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 17:
                ConfigurationListener configurationListener = (ConfigurationListener) this.target;
                ViewHost viewHost = (ViewHost) obj;
                // Only the configuration field of the holder is forwarded to the listener.
                configurationListener.onConfigurationChanged(((ConfigurationHolder) obj2).configuration);
                return Unit.INSTANCE;
            case 18:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ContentSlot) this.target).render(ChangedFlags.update(1), composer10);
                return Unit.INSTANCE;
            case 19:
                // Folds over one emission's context elements and compares each with the
                // collector's context. count grows by one per matching element and is set to
                // Integer.MIN_VALUE when a non-job element differs.
                CheckedCollector collector = (CheckedCollector) this.target;
                int count = ((Integer) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey elementKey = element.getKey();
                ContextElement collectElement = collector.collectContext.find(elementKey);
                // Job elements are compared by ancestry rather than identity, because the emitting
                // job may be a scoped child of the collector's job.
                if (elementKey == JobKeys.JOB) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element;
                    // walk up from the emitting job to the nearest job that is not a scoped coroutine
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedCoroutine. ScopedCoroutine jobs are climbed through their parent
                        // link, and a missing link ends the walk at null.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                            break;
                        }
                        ScopedCoroutine scopedCoroutine = (ScopedCoroutine) emissionJob;
                        ParentLink parentLink = (ParentLink) CoroutineJobHandle.PARENT_HANDLE.get(scopedCoroutine);
                        if (parentLink != null) {
                            emissionJob = parentLink.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // If the walk did not end at collectJob, the emission came from another
                    // coroutine and collection fails with IllegalStateException.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job counts only when the collector's context has one; when both
                    // sides end at null, count is unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element that is not the very same instance found in the
                    // collector's context sets count to Integer.MIN_VALUE.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 20:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                TripScreens.showTripStatusIcon((DetailsSection) this.target, composer11, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 21:
                ImageVector contentNode = (ImageVector) this.target;
                Composer composer12 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (!composer12.shouldRun(flags2 & 1, (flags2 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Draws the captured vector sized to Dimens.ICON_SIZE.
                    BackgroundModifiers.drawImage(contentNode, null, RulersKt.withSize(Modifier.Companion, Dimens.ICON_SIZE), null, 0.0f, null, composer12, 48, 120);
                }
                return Unit.INSTANCE;
            case 22:
                LabeledItem labeledItem = (LabeledItem) this.target;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The label branches wrap the read in a replace group with a fixed key and return
                // the string itself instead of Unit.
                composer13.startReplaceGroup(666084174);
                String label = labeledItem.label;
                composer13.endReplaceGroup();
                return label;
            case 23:
                TextClassification textClassification = (TextClassification) this.target;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                composer14.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String classificationLabel = String.valueOf(textClassification.getLabel());
                composer14.endReplaceGroup();
                return classificationLabel;
            case 24:
                RemoteAction remoteAction = (RemoteAction) this.target;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                composer15.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer15.endReplaceGroup();
                return title;
            case 25:
                BaseViewModel baseViewModel8 = (CreateEvreTroViewModel) this.target;
                String fuelRemaining = (String) obj;
                ValidationKind validationKind2 = (ValidationKind) obj2;
                fuelRemaining.getClass();
                if (baseViewModel8 != null) {
                    // The text and its validation kind are both forwarded in one event.
                    baseViewModel8.sendEvent(new ChangeFuelRemainingInputField(fuelRemaining, validationKind2));
                }
                return Unit.INSTANCE;
            case 26:
                BaseViewModel baseViewModel9 = (EquipmentDAViewModel) this.target;
                String quantity = (String) obj;
                ValidationKind validationKind3 = (ValidationKind) obj2;
                quantity.getClass();
                // A quantity is reported only when no validation kind is given; any non-null
                // ValidationKind suppresses the event.
                if (validationKind3 == null && baseViewModel9 != null) {
                    baseViewModel9.sendEvent(new ChangeAccessoryQuantity(quantity));
                }
                return Unit.INSTANCE;
            case 27:
                State layerValue = (State) this.target;
                Composer composer16 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (!composer16.shouldRun(flags3 & 1, (flags3 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                } else {
                    // The float read from the State, for example 0.5, goes into the seventh layer
                    // slot while the other slots stay 0. Reading it during composition makes the
                    // icon follow that state.
                    AccountStatusContent.StatusIcon(ClaimsCategory.SWITCH, ColorUtils.withLayer(Modifier.Companion, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((Number) layerValue.getValue()).floatValue(), null, false, 524031), null, 0L, null, composer16, 6, 124);
                }
                return Unit.INSTANCE;
            case 28:
                ChangeNotifier notifier = (ChangeNotifier) this.target;
                Set set = (Set) obj;
                StateSnapshot snapshot = (StateSnapshot) obj2;
                // Merges one changed set into pendingChanges without locking. A null value becomes
                // the set itself, a single Set becomes a two-element list, and a List becomes a
                // new list with the set appended. For example, pending {a} plus {b} becomes [{a},
                // {b}].
                AtomicReference pendingChanges = notifier.pendingChanges;
                retry:
                while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) set;
                    } else if (current instanceof Set) {
                        updated = CollectionsKt.listOf(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other stored type goes to RuntimeErrors.raise, and the branch
                            // returns null if execution continues.
                            RuntimeErrors.raise("Unexpected notification");
                            bp_2.e();
                            return null;
                        }
                        updated = CollectionsKt.plus((Collection) current, (Iterable) CollectionsKt.listOf(set));
                    }
                    // If the reference changed, the merge restarts from the new value; if it still
                    // matches, the same update is tried again.
                    while (!pendingChanges.compareAndSet(current, updated)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // A notification is scheduled only when shouldNotify agrees, and only after
                    // this set has been published into pendingChanges.
                    if (notifier.shouldNotify()) {
                        notifier.scheduler.invoke(new DeferredAction(23, notifier));
                    }
                    return Unit.INSTANCE;
                }
            default:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case values 29 and above, and any value below 0, draw the address block.
                ReturnScreensKt.showAddressBlock((AutoReturnViewState) this.target, composer17, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
