/*
 * A restartable composable call packed into one two-argument function object: each constructor
 * records which of seven calls to make and its arguments, and invoke(composer, changed) makes that
 * call again. The seven fields are slots shared by every kind, and a slot's type depends on the
 * kind. The constructor puts each argument into a slot and invoke's branch casts it back, so a
 * constructor and its branch must agree on the layout. Apart from kind 1, the stored flags with
 * bit 0 set pass through updateChangedFlags, and each branch returns Unit.INSTANCE.
 */
package app.ui.button;

import app.core.coroutines.BaseViewModel;
import app.delivery.util.ActionList;
import app.delivery.util.AppUtils;
import app.delivery.util.Awaiter;
import app.delivery.util.ImageMetadata;
import app.issuance.item.GalriVioItemViewState;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import app.player.ui.VideoPlayerKt;
import app.player.ui.VideoPlayerState;
import app.returns2.ClientLantaRoItemViewState;
import app.ui.screens.SheetsKt;
import app.ui7.MapControls;
import clientreturn.state.ClientReturnItemViewState;
import composable.ComposableBlock;
import focus.FocusTarget;
import input.InputFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ModifierHolder;
import androidx.compose.ui.Modifier;
import navigator.azs.AzsViewState;
import navigator.azs.NavigatorAzsViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ui.state2.ItemViewState;
import ui.state2.ReturnItemViewState;

// Kinds 1-7 and the default of the R8-merged restart lambda ButtonRenderer (ButtonRenderer.java holds
// kind 0, the restart of ChipsKt.Indicator), moved unchanged with their constructors; they wait on
// SheetsKt.CommentInput, InputFields.renderField, VideoPlayerKt.PlayerSection, MapControls.RouteOverlay
// and the item rows of app.delivery.util, which are not in the build.
public final class ButtonRenderer implements Function2 {
    /**
     * Picks invoke's branch and never changes after construction. The first five constructors fix
     * it at 1 to 5. The last one takes it from its caller, and any value other than 1 to 7,
     * including 0 or a negative, goes to the default branch.
     */
    private final int stateIndex;
    /**
     * Kinds 2 to 7 and the default treat this as the caller's changed bits and OR in 1 before
     * passing them on. Kind 1 passes it to CommentInput unchanged.
     */
    private final int flags;
    /**
     * Holds kind 1's text, kind 3's ModifierHolder or kind 4's NavigatorViewState. Every other
     * kind keeps its leading Modifier here.
     */
    private final Object label;
    /**
     * Each kind passes this to its call as it is.
     */
    private final boolean enabled;
    /**
     * Holds kind 1's leading Function1, kind 2's FocusTarget, kind 3's VideoPlayerState, kind 4's
     * NavigatorAzsViewModel or kind 5's ReturnItemViewState. Kinds 6, 7 and the default keep their
     * modifier chain here.
     */
    private final Object leadingContent;
    /**
     * Holds a Function1 in kinds 1 and 2, kind 3's second Function0, kind 4's AzsViewState and
     * kind 5's modifier chain. Kinds 6, 7 and the default keep a BaseViewModel here.
     */
    private final Object trailingContent;
    /**
     * Holds a Function0 in kinds 1, 3 and 5, and kind 4's NavigatorViewModel. Kinds 6, 7 and the
     * default keep their item view state here.
     */
    private final Object onClick;

    public final Object invoke(Object composerArg, Object changedArg) {
        // In each branch, the cast and getClass on changedArg only require it to be a non-null
        // Integer, or they throw. The changed bits that go on are always built from the stored
        // flags, never from this argument.
        switch (stateIndex) {
            case 1: {
                String text = (String) this.label;
                Function1 leading = (Function1) this.leadingContent;
                Function1 trailing = (Function1) this.trailingContent;
                Function0 action = (Function0) this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch passes updateChangedFlags(1) rather than flags | 1, because flags
                // here carries the first positional argument of CommentInput.
                SheetsKt.CommentInput(this.flags, text, this.enabled, leading, trailing, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.label;
                // For stateIndex 2 the text is stored in onClick, not label, so the cast must stay
                // String.
                String text = (String) this.onClick;
                FocusTarget focusTarget = (FocusTarget) this.leadingContent;
                Function1 trailing = (Function1) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, flags 4 becomes 5 before updateChangedFlags sees it.
                InputFields.renderField(modifier, text, this.enabled, focusTarget, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierHolder holder = (ModifierHolder) this.label;
                VideoPlayerState playerState = (VideoPlayerState) this.leadingContent;
                Function0 action = (Function0) this.onClick;
                Function0 trailingAction = (Function0) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The constructor's onClick goes fourth and its trailingContent fifth. Swapping
                // the two slots would swap the player's two actions.
                VideoPlayerKt.PlayerSection(holder, playerState, this.enabled, action, trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Here onClick holds the navigator view model and label holds its view state, as
                // stored by the fifth constructor.
                NavigatorViewModel navigatorViewModel = (NavigatorViewModel) this.onClick;
                NavigatorViewState navigatorViewState = (NavigatorViewState) this.label;
                NavigatorAzsViewModel azsViewModel = (NavigatorAzsViewModel) this.leadingContent;
                AzsViewState azsViewState = (AzsViewState) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The arguments are passed in the call's own order, view model before view state,
                // even though the constructor stored them in onClick and label.
                MapControls.RouteOverlay(navigatorViewModel, navigatorViewState, azsViewModel, azsViewState, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.label;
                ReturnItemViewState item = (ReturnItemViewState) this.leadingContent;
                Modifier chain = (Modifier) this.trailingContent;
                Function0 action = (Function0) this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The item comes from leadingContent and the chain from trailingContent, matching
                // the fifth constructor's slots.
                ActionList.renderItem(modifier, item, chain, this.enabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.label;
                // The last constructor stores any ItemViewState here, so this cast holds only if
                // the caller chose 6 for a GalriVioItemViewState.
                GalriVioItemViewState issuanceItem = (GalriVioItemViewState) this.onClick;
                Modifier chain = (Modifier) this.leadingContent;
                BaseViewModel viewModel = (BaseViewModel) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 6, 7 and the default pass the same five slots in the same order and differ
                // only in the item type and the callee.
                ImageMetadata.render(modifier, issuanceItem, chain, viewModel, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) this.label;
                ClientReturnItemViewState returnItem = (ClientReturnItemViewState) this.onClick;
                Modifier chain = (Modifier) this.leadingContent;
                BaseViewModel viewModel = (BaseViewModel) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 7 needs a ClientReturnItemViewState in onClick.
                AppUtils.ReturnInfoSection(modifier, returnItem, chain, viewModel, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for stateIndex 8 and above. onClick must hold a
            // ClientLantaRoItemViewState or the cast throws ClassCastException.
            default: {
                Modifier modifier = (Modifier) this.label;
                ClientLantaRoItemViewState rejectionItem = (ClientLantaRoItemViewState) this.onClick;
                Modifier chain = (Modifier) this.leadingContent;
                BaseViewModel viewModel = (BaseViewModel) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Awaiter.render(modifier, rejectionItem, chain, viewModel, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing defaults argument is never stored; flags is forwarded as CommentInput's first
     * argument.
     */
    public ButtonRenderer(int flags, String label, boolean enabled, Function1 leadingContent, Function1 trailingContent, Function0 onClick, int defaults) {
        // Every field is assigned exactly once, as the final fields require.
        this.stateIndex = 1;
        // Kept raw because kind 1 hands it to CommentInput as a plain argument rather than as
        // changed bits.
        this.flags = flags;
        this.label = label;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
    }

    /**
     * The Modifier goes to label, the text to onClick and the FocusTarget to leadingContent, which
     * is where invoke's case 2 reads them.
     */
    public ButtonRenderer(Modifier label, String text, boolean enabled, FocusTarget focusTarget, Function1 trailingContent, int flags) {
        this.stateIndex = 2;
        this.label = label;
        this.onClick = text;
        this.enabled = enabled;
        this.leadingContent = focusTarget;
        this.trailingContent = trailingContent;
        this.flags = flags;
    }

    /**
     * Each action keeps the slot of the same name, so case 3 can pass onClick before
     * trailingContent.
     */
    public ButtonRenderer(ModifierHolder label, VideoPlayerState playerState, boolean enabled, Function0 onClick, Function0 trailingContent, int flags) {
        this.stateIndex = 3;
        this.label = label;
        this.leadingContent = playerState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.flags = flags;
    }

    /**
     * The view model and its view state sit in onClick and label. The azs pair uses leadingContent
     * and trailingContent.
     */
    public ButtonRenderer(NavigatorViewModel navigatorViewModel, NavigatorViewState navigatorViewState, NavigatorAzsViewModel navigatorAzsViewModel, AzsViewState azsViewState, boolean enabled, int flags) {
        this.stateIndex = 4;
        this.onClick = navigatorViewModel;
        this.label = navigatorViewState;
        this.leadingContent = navigatorAzsViewModel;
        this.trailingContent = azsViewState;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The item's state takes leadingContent and the modifier chain takes trailingContent, the
     * reverse of the layout the last constructor uses.
     */
    public ButtonRenderer(Modifier label, ReturnItemViewState returnItemViewState, Modifier modifierChain, boolean enabled, Function0 onClick, int flags) {
        this.stateIndex = 5;
        this.label = label;
        this.leadingContent = returnItemViewState;
        this.trailingContent = modifierChain;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Shared by stateIndex 6, 7 and the default branch. The caller must pass an itemViewState
     * whose concrete type matches the cast in the branch it selects, or invoke throws
     * ClassCastException.
     */
    public ButtonRenderer(Modifier label, ItemViewState itemViewState, Modifier modifierChain, BaseViewModel baseViewModel, boolean enabled, int flags, int stateIndex) {
        // The caller should pass 6, 7 or a value outside 1 to 7. A value from 1 to 5 would send
        // invoke into a branch whose casts expect other types in these slots.
        this.stateIndex = stateIndex;
        this.label = label;
        this.onClick = itemViewState;
        this.leadingContent = modifierChain;
        this.trailingContent = baseViewModel;
        this.enabled = enabled;
        this.flags = flags;
    }
}
