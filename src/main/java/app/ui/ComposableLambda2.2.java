/*
 * Holds up to three captured arguments, a flag word and a branch selector. When invoked as a
 * two-argument function with a Composer and a boxed Integer, it calls one composable again with
 * those arguments. A constructor sets switchId and fills arg1 to arg3 once. The typed constructors
 * fix the selector for their own branch, while the general ones take it from the caller. invoke
 * uses the Integer only to check its type, then switches on switchId, casts the three slots to
 * that branch's types and passes them on with the Composer and a flag word built by
 * updateChangedFlags. Every branch then returns Unit.INSTANCE.
 */
package app.ui;

import actions.ActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.net.headers.DataHolder;
import app.render.SurfaceHost;
import balance.BalanceMapper;
import blocks.HeaderBlock;
import blocks.ImageBlock;
import blocks.ListBlock;
import blocks.TextBlock;
import blocks.VideoBlock;
import blockviews.ImageBlockView;
import blockviews.ListBlockView;
import buttons.ActionButton;
import app.claims.ClaimsCategory;
import kotlin.Unit;
import components.CategoryRows;
import components.Dialogs;
import components.Labels;
import components.ListViews;
import components.MediaViews;
import details.DetailsState;
import filtering.FilterActions;
import filtering.FilterState;
import androidx.compose.ui.Modifier;
import flows.Flows;
import graphics.ButtonSize;
import history.HistoryState;
import info.InfoState;
import interaction.InteractionState;
import java.util.List;
import labels.LabelStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import lazylayout.LazyItemContent;
import lazylayout.LazyItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import lazystate.ListState;
import media.MediaItem;
import options.OptionSet;
import orders.OrderState;
import orderviews.OrderCard;
import pagerscreens.PagerPages;
import pagerscreens.SectionPages;
import profile.ProfileState;
import profilecards.ProfileCard;
import promo.PromoActions;
import promo.PromoState;
import routes.RouteInfo;
import rows.RowActions;
import rows.RowState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import selection.SelectableList;
import stats.StatsState;
import summary.SummaryState;
import summarypage.SummaryPage;
import tasks.TasksState;
import text.TextSpec;
import textblocks.TextBlockView;
import textrows.TwoLineRow;
import videoblocks.VideoBlockView;
import wallet.WalletState;

/**
 * One Function2 class serving many composable call sites; switchId picks which composable is
 * invoked with arg1 to arg3.
 */
// The rest of the R8-merged ComposableLambda2 (app/ui/ComposableLambda2.java keeps switchId 23, the
// restart of ReportSections.DetailRow): the other constructors and branches, moved unchanged, out of
// the build.
public final class ComposableLambda2 implements Function2 {
    /**
     * Typed Object so that one class can carry any branch's inputs, which means a slot's meaning
     * depends on switchId. For example, arg1 is a Modifier in case 3, a PageSource in case 8 and a
     * RowState in the default branch.
     */
    public final Object arg1;
    /**
     * Cases 6 and 7 pass arg2 on without a cast, so any object, including null, reaches their
     * callee unchecked.
     */
    public final Object arg2;
    /**
     * Holds the ActionHandler in cases 8 to 13 and 20, but the content block in cases 14 to 18, so
     * the same slot changes role between neighbouring branches.
     */
    public final Object arg3;
    /**
     * Flags passed back in on recomposition; most branches set bit 1 on them before calling
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Set only by a constructor and never changed. The typed constructors fix 0, 1, 2 or 21. The
     * switch has no case 23, so a general constructor given 23 reaches the default branch.
     */
    public final int switchId;

    /**
     * Fixes switchId 21, which calls orderCard with the order state, callback and modifier.
     */
    public ComposableLambda2(OrderState arg3, Function1 arg2, Modifier arg1, int changedFlags) {
        // The first parameter, the OrderState, goes into arg3 and the Modifier into arg1, which is
        // the same slot layout that case 21 reads back.
        this.switchId = 21;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes raw Object parameters because Function2 is implemented without type arguments. The
     * Composer comes in first, and the second argument must be an Integer whose value is then
     * ignored in favour of the stored changedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts arg1 to arg3 to the types its constructor stored, so a switchId must
        // match its argument types or a ClassCastException follows.
        switch (this.switchId) {
            // The slot layout is Modifier, Function1, FuelSyncManager, which the constructor that
            // fixes switchId 0 fills in that order.
            case 0: {
                Modifier modifier2 = (Modifier) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                FuelSyncManager fuelSyncManager = (FuelSyncManager) this.arg3;
                // Casting to Composer fails at once with a ClassCastException if invoke is called
                // with the arguments swapped.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the flags passed on are fixed at 7, and changedFlags is passed as an
                // ordinary argument to syncPanel.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                // The stored changedFlags goes into the second argument position, matching its
                // position in the constructor that fixes switchId 0.
                SyncPanel.syncPanel(modifier2, this.changedFlags, function1, fuelSyncManager, composer, flags);
                break;
            }
            case 1: {
                // Reads arg2 before arg1 because the constructor that fixes switchId 1 stores its
                // first parameter, the PromoState, in arg2.
                PromoState promoState = (PromoState) this.arg2;
                Modifier modifier2 = (Modifier) this.arg1;
                PromoActions promoActions = (PromoActions) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, this callee takes the flag word first, then actions,
                // state, Composer and modifier, so its argument order cannot be copied from any
                // other case.
                com.google.android.gms.internal.measurement.d4_2.b(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), promoActions, promoState, composer, modifier2);
                break;
            }
            case 2: {
                // The constructor that fixes switchId 2 takes the style, the MutableState and the
                // content in this slot order. The MutableState goes to surface as is, without
                // being read here.
                SurfaceStyle surfaceStyle = (SurfaceStyle) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                ComposableLambda content = (ComposableLambda) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SurfaceHost.surface(surfaceStyle, mutableState, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Follows the common shape: modifier first, then a state and a handler. The Composer
            // and updated flags always go last.
            case 3: {
                Modifier modifier2 = (Modifier) this.arg1;
                WalletState walletState = (WalletState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BalanceMapper.balanceSection(modifier2, walletState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Only this branch and case 0 pass changedFlags as a plain argument, so for these two
            // the stored value has a different meaning.
            case 4: {
                Modifier modifier2 = (Modifier) this.arg1;
                ButtonSize buttonSize = (ButtonSize) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Like case 0, changedFlags is passed as a plain argument and the composer flags
                // are fixed at 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButton.actionButton(modifier2, buttonSize, this.changedFlags, onClick, composer, flags);
                break;
            }
            case 5: {
                // The two TextSpec values keep their slot order. arg2 becomes the first text and
                // arg3 the second, so swapping the slots swaps the two lines.
                DataHolder dataHolder = (DataHolder) this.arg1;
                TextSpec firstText = (TextSpec) this.arg2;
                TextSpec secondText = (TextSpec) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TwoLineRow.twoLineRow(dataHolder, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 6: {
                // No typed constructor sets switchId 6, so this branch is reached only through a
                // general constructor, and the caller must put a LazyItemProvider in arg1.
                LazyItemProvider itemProvider = (LazyItemProvider) this.arg1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here arg2 and arg3 go through uncast as the item key and content, with
                // changedFlags as the index argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LazyItemContent.itemContent(itemProvider, this.arg2, this.changedFlags, this.arg3, composer, flags);
                break;
            }
            case 7: {
                // arg1 must be a SaveableStateHolder and arg3 a ComposableLambda. arg2 is left
                // uncast, so any key object passes through this branch.
                SaveableStateHolder stateHolder = (SaveableStateHolder) this.arg1;
                ComposableLambda content = (ComposableLambda) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg2 is passed uncast as the key under which the holder keeps the content's
                // saved state.
                stateHolder.saveableStateProvider(this.arg2, content, composer, flags);
                break;
            }
            // Cases 8 to 11 share the shape PageSource, state, ActionHandler. They differ only in
            // the state type in arg2 and the page called, so a mismatched state fails at the cast
            // before anything is drawn.
            case 8: {
                PageSource pageSource = (PageSource) this.arg1;
                SummaryState summaryState = (SummaryState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SummaryPage.summaryPage(pageSource, summaryState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 9: {
                PageSource pageSource = (PageSource) this.arg1;
                HistoryState historyState = (HistoryState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PagerPages.historyPage(pageSource, historyState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 10: {
                PageSource pageSource = (PageSource) this.arg1;
                StatsState statsState = (StatsState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PagerPages.statsPage(pageSource, statsState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 11: {
                PageSource pageSource = (PageSource) this.arg1;
                DetailsState detailsState = (DetailsState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PagerPages.detailsPage(pageSource, detailsState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Calls into the same SectionPages as case 13, but case 12 expects a Modifier in arg1
            // while case 13 expects a PageSource.
            case 12: {
                Modifier modifier2 = (Modifier) this.arg1;
                InfoState infoState = (InfoState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SectionPages.infoSection(modifier2, infoState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 13: {
                PageSource pageSource = (PageSource) this.arg1;
                TasksState tasksState = (TasksState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SectionPages.tasksSection(pageSource, tasksState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Cases 14 to 18 all keep Modifier in arg1 and ActionHandler in arg2. Only the block
            // type in arg3 and the renderer differ, so switching renderers means changing switchId
            // and the block together.
            case 14: {
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                HeaderBlock block = (HeaderBlock) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Flows.headerBlock(modifier2, actionHandler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 15: {
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                TextBlock block = (TextBlock) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TextBlockView.textBlock(modifier2, actionHandler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 16: {
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                ImageBlock block = (ImageBlock) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ImageBlockView.imageBlock(modifier2, actionHandler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 17: {
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                ListBlock block = (ListBlock) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ListBlockView.listBlock(modifier2, actionHandler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 18: {
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                VideoBlock block = (VideoBlock) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VideoBlockView.videoBlock(modifier2, actionHandler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 19: {
                // The raw List cast checks only that arg1 is a List. Its elements are not checked
                // here and reach selectableList as they are.
                List items = (List) this.arg1;
                Function1 firstCallback = (Function1) this.arg2;
                Function1 secondCallback = (Function1) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectableList.selectableList(items, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 20: {
                Modifier modifier2 = (Modifier) this.arg1;
                ProfileState profileState = (ProfileState) this.arg2;
                ActionHandler actionHandler = (ActionHandler) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileCard.profileCard(modifier2, profileState, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 21: {
                // Reads the slots in the order the switchId 21 constructor filled them, and passes
                // the OrderState first, as orderCard expects.
                OrderState orderState = (OrderState) this.arg3;
                Function1 function1 = (Function1) this.arg2;
                Modifier modifier2 = (Modifier) this.arg1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OrderCard.orderCard(orderState, function1, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 22: {
                // The three Function0 values go to threeActionDialog in slot order, so the first
                // action must be stored in arg1.
                Function0 firstAction = (Function0) this.arg1;
                Function0 secondAction = (Function0) this.arg2;
                Function0 thirdAction = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Dialogs.threeActionDialog(firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 24: {
                FilterState filterState = (FilterState) this.arg1;
                OptionSet optionSet = (OptionSet) this.arg2;
                FilterActions filterActions = (FilterActions) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Dialogs.filterDialog(filterState, optionSet, filterActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 25: {
                ClaimsCategory claimsCategory = (ClaimsCategory) this.arg1;
                // A Java cast lets null through, so a null text reaches categoryRow without
                // failing here.
                String text = (String) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CategoryRows.categoryRow(claimsCategory, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 26: {
                // The MediaItem and InteractionState come from arg2 and arg3. There is no typed
                // constructor for this branch, so a general constructor must place them.
                Modifier modifier2 = (Modifier) this.arg1;
                MediaItem mediaItem = (MediaItem) this.arg2;
                InteractionState interactionState = (InteractionState) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MediaViews.mediaItem(modifier2, mediaItem, interactionState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 27: {
                // The ListState sits in arg3 and the ActionHandler in arg2, the same layout as
                // cases 14 to 18 with a list state in place of a block.
                Modifier modifier2 = (Modifier) this.arg1;
                ActionHandler actionHandler = (ActionHandler) this.arg2;
                ListState listState = (ListState) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ListViews.stateList(modifier2, actionHandler, listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Every switchId not listed above, not only 28, falls through to routeRow.
            default: {
                // For example, a general constructor given switchId 23 or 40 lands here and casts
                // arg1 to RowState. If arg1 holds anything else, a ClassCastException is thrown
                // before routeRow runs.
                RowState rowState = (RowState) this.arg1;
                RouteInfo routeInfo = (RouteInfo) this.arg2;
                RowActions rowActions = (RowActions) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ListViews.routeRow(rowState, routeInfo, rowActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        // Reached after every branch's break, so the function as a whole returns the Kotlin Unit
        // value no matter which composable ran.
        return Unit.INSTANCE;
    }

    /**
     * General constructor; the caller chooses switchId and must pass arguments matching that
     * branch.
     */
    public ComposableLambda2(int changedFlags, int switchId, Object arg1, Object arg2, Object arg3) {
        // The selector is stored without a range check. Any int is accepted, and values with no
        // case fall to routeRow when invoked.
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId 2, and the parameter order matches the slot order that case 2 reads and
     * passes to surface.
     */
    public ComposableLambda2(SurfaceStyle arg1, MutableState arg2, ComposableLambda arg3, int changedFlags) {
        this.switchId = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order differs from the slot order: the PromoState is first but stored in arg2,
     * and the Modifier is second but stored in arg1.
     */
    public ComposableLambda2(PromoState arg2, Modifier arg1, PromoActions arg3, int changedFlags) {
        this.switchId = 1;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * The defaultFlags argument is accepted but not stored.
     */
    public ComposableLambda2(int changedFlags, int defaultFlags, int switchId, Object arg1, Object arg2, Object arg3) {
        // The resulting object is the same as one built by the five-argument general constructor
        // with the same values, because defaultFlags is dropped.
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.arg3 = arg3;
    }


    /**
     * Fixes switchId 0; defaultFlags is not stored, and case 0 instead uses fixed flags of 7.
     */
    public ComposableLambda2(Modifier arg1, int changedFlags, Function1 arg2, FuelSyncManager arg3, int defaultFlags) {
        // The parameter order (Modifier, int, Function1, FuelSyncManager) mirrors the first four
        // arguments that case 0 hands to syncPanel.
        this.switchId = 0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
