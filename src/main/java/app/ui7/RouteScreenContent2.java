/*
 * Builds parts of a task-selection screen from one view state and one view model. Each click
 * handler is a SendEventCallback kept in the composer's remembered slots, so its identity survives
 * recomposition. Each body checks its changed flags, composes only when shouldExecute allows, and
 * otherwise skips to the group end. Branches that may show nothing still open and close an empty
 * replace group with a distinct key, so toggling a flag swaps groups instead of shifting the slots
 * that follow.
 */
package app.ui7;


import androidx.compose.ui.node.ComposeUiNode;
import app.avatar.AppAvatar2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.domain2.PrileriaStatus;
import app.claims.ClaimsCategory;
import app.icons.RouterProfileItemReceiveContent;
import app.label.PrileriaStatusLabel;
import app.model3.TabType;
import app.platform.ThemeSetup;
import app.route2.SelectionTaskStaffViewState;
import app.route2.TasksViewModel;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.button.Tone;
import org.jetbrains.compose.resources.StringResourcesKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import theme.ThemeColors;
import draw.DrawModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import layout.LayoutFacade;
import androidx.compose.ui.ComposedModifierKt;
import layout.RowPolicy;
import node.NodeFields;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import app.typography.ThemeHolder;

/**
 * Composable content with three bodies picked by variant: 0 is the prileria status chip, 1 the
 * driver-licence button plus optional spacer, any other value the row of search and truck buttons.
 * Every variant reads state and viewModel.
 */
public final class RouteScreenContent2 implements Function3 {
    public final int variant;
    /**
     * Read at each composition. Its prileriaStatus, driverLicenseVisible and tabType fields decide
     * what is shown.
     */
    public final SelectionTaskStaffViewState state;
    public final TasksViewModel viewModel;

    public RouteScreenContent2(SelectionTaskStaffViewState selectionTaskStaffViewState, TasksViewModel tasksViewModel, int i) {
        this.variant = i;
        this.state = selectionTaskStaffViewState;
        this.viewModel = tasksViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // The third argument holds the changed flags. With the mask 17, the first argument
                // to shouldExecute is false only for the value 16, meaning bit 16 is set and bit 1
                // is clear. A value of 17, for example, asks for the body to compose.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    PrileriaStatus prileriaStatus = this.state.prileriaStatus;
                    // CREATED maps to AwaitingOpening. Every other status, null included, maps to
                    // IsOpen.
                    String statusText = StringResourcesKt.stringResource(prileriaStatus == PrileriaStatus.CREATED ? PrileriaStatusLabel.AwaitingOpening : PrileriaStatusLabel.IsOpen, composer, 0);
                    // The text style is the description field of the typography provided through
                    // ThemeSetup.localTypography, so it follows the nearest provider.
                    TextStyle textStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description;
                    Tone tone = Tone.Secondary;
                    ImageVector arrowIcon = RouterProfileItemReceiveContent.getIcon(ClaimsCategory.ARROW_SMALL_RIGHT);
                    TasksViewModel tasksViewModel = this.viewModel;
                    // The remembered callback is replaced only when the view model instance
                    // changes, or when the slot is still empty on first composition.
                    boolean changed = composer.changed(tasksViewModel);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SendEventCallback(tasksViewModel, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    ChipsKt.ChipLabel(statusText, (Function0) onClick, null, tone, textStyle2, 0, 4, null, 0.0F, arrowIcon, 0.0F, 0.0F, false, false, false, composer, 1575936, 0, 32164);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                    // Both colors are read from the same composition local. The draw lambda below
                    // depends on them.
                    long backgroundColor = ((ThemeColors) composer2.consume(colorsLocal)).backgroundColor();
                    long accentColor = ((ThemeColors) composer2.consume(colorsLocal)).accentColor();
                    SelectionTaskStaffViewState selectionTaskStaffViewState = this.state;
                    // When the licence flag is off, an empty group with a different key is emitted
                    // so that later groups keep their positions.
                    if (selectionTaskStaffViewState.driverLicenseVisible) {
                        composer2.startReplaceGroup(712197565);
                        // The single bar makes all three changed() calls run, keeping the slot
                        // reads in a fixed order. The draw lambda is rebuilt when the state, the
                        // accent color or the background color changes, so drawBehind draws with
                        // the values of this composition.
                        boolean drawChanged = composer2.changed(selectionTaskStaffViewState) | composer2.changed(accentColor) | composer2.changed(backgroundColor);
                        Object drawEffect = composer2.rememberedValue();
                        if (drawChanged || drawEffect == Composer.Companion.getEmpty()) {
                            drawEffect = new DrawEffectFunction(selectionTaskStaffViewState, accentColor, backgroundColor, 1);
                            composer2.updateRememberedValue(drawEffect);
                        }
                        Modifier buttonModifier = DrawModifiers.drawBehind(Modifier.Companion, (Function1) drawEffect);
                        ImageVector driverLicense = RouterProfileItemReceiveContent.getIcon(ClaimsCategory.DRIVER_LICENSE);
                        long iconColor = ((ThemeColors) composer2.consume(colorsLocal)).iconColor();
                        TasksViewModel tasksViewModel2 = this.viewModel;
                        boolean clickChanged = composer2.changed(tasksViewModel2);
                        Object onLicenseClick = composer2.rememberedValue();
                        if (clickChanged || onLicenseClick == Composer.Companion.getEmpty()) {
                            onLicenseClick = new SendEventCallback(tasksViewModel2, 0);
                            composer2.updateRememberedValue(onLicenseClick);
                        }
                        // The licence button carries the draw-behind modifier and sends the view
                        // model callback tagged 0 when clicked.
                        ChipsKt.renderTitledButton(buttonModifier, driverLicense, iconColor, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, (Function0) onLicenseClick, 0.0F, composer2, 0, 0, 49144);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(604410485);
                        composer2.endReplaceGroup();
                    }
                    // A spacer of 28 is added only on the ROUTES tab.
                    if (selectionTaskStaffViewState.tabType == TabType.ROUTES) {
                        // Like the other branches, this group is closed after its content.
                        composer2.startReplaceGroup(712237205);
                        AppAvatar2.spacer(Modifier.Companion, 28, composer2, false);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(604555317);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    // Lays out a row by hand. It builds a measure policy with vertical centering,
                    // then a layout node that is created on first composition and reused
                    // afterwards.
                    RowPolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutFacade.fillMaxSize, Alignment.Companion.getCenterVertically(), composer3, 0);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is matched by the endNode after the buttons, so everything
                    // emitted in between becomes a child of this row.
                    composer3.startReusableNode();
                    // While inserting there is no node yet, so one is created from the
                    // constructor. Otherwise the existing node is reused and only its properties
                    // are applied again.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The node's properties are applied in this order: the measure policy, the
                    // composition locals, the key hash, the reconcile step, and finally the
                    // modifier.
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposerUpdater.reconcile(composer3, NodeFields.init);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
                    SelectionTaskStaffViewState selectionTaskStaffViewState2 = this.state;
                    // The search button appears only on the ROUTES tab. The truck button after it
                    // is shown in every case.
                    if (selectionTaskStaffViewState2.tabType == TabType.ROUTES) {
                        composer3.startReplaceGroup(-1198285516);
                        ImageVector search = RouterProfileItemReceiveContent.getIcon(ClaimsCategory.SEARCH);
                        ButtonStyle buttonStyle = ButtonStyle.Tertiary;
                        TasksViewModel tasksViewModel3 = this.viewModel;
                        boolean searchChanged = composer3.changed(tasksViewModel3);
                        Object onSearchClick = composer3.rememberedValue();
                        if (searchChanged || onSearchClick == Composer.Companion.getEmpty()) {
                            onSearchClick = new SendEventCallback(tasksViewModel3, 1);
                            composer3.updateRememberedValue(onSearchClick);
                        }
                        ButtonKt.TextButton((Function0) onSearchClick, null, search, 0.0F, null, false, buttonStyle, null, false, false, composer3, 1572864, 1978);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1197987761);
                        composer3.endReplaceGroup();
                    }
                    ImageVector truck = RouterProfileItemReceiveContent.getIcon(ClaimsCategory.TRUCK);
                    ButtonStyle buttonStyle2 = ButtonStyle.Tertiary;
                    TasksViewModel tasksViewModel4 = this.viewModel;
                    boolean truckChanged = composer3.changed(tasksViewModel4);
                    Object onTruckClick = composer3.rememberedValue();
                    if (truckChanged || onTruckClick == Composer.Companion.getEmpty()) {
                        // Tags 1 and 2 give the search and truck buttons separate callbacks, each
                        // remembered in its own slot.
                        onTruckClick = new SendEventCallback(tasksViewModel4, 2);
                        composer3.updateRememberedValue(onTruckClick);
                    }
                    ButtonKt.TextButton((Function0) onTruckClick, null, truck, 0.0F, null, false, buttonStyle2, null, false, false, composer3, 1572864, 1978);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
