/*
 * Draws two composable content blocks of a supplier balance bid screen from one
 * SupplierBalanceBidViewState and its SupplierBidViewModel. Case 0 lays out a padded column with
 * InfoDialog, BidBankInfo and a title row, and every other index fills a box with a spinner while
 * the bid is in progress or with BidContent otherwise. Both branches emit their layout node by
 * hand through the composer. The click handlers they pass down are remembered lambdas, rebuilt
 * only when the objects they capture report a change.
 */
package app.ui7;


import androidx.compose.ui.node.ComposeUiNode;
import animation.ColumnPadAdapter;
import app.icons.TripScreens;
import app.locale.PluralRule;
import app.platform.Dimens;
import app.sideeffects.SupplierBalanceBidViewState;
import app.sideeffects.SupplierBidViewModel;
import app.ui.common2.UiHelper;
import org.jetbrains.compose.resources.StringResourcesKt;
import bid.content.BidContent;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutFacade;
import layout.FillModifier;
import layout.SizeModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import node.NodeFields;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

public final class BidPaymentsSection implements Function3 {
    /**
     * 0 selects the column block, and any other value selects the box block.
     */
    public final int caseIndex;

    /**
     * Supplies the progress flag to the box block and the price, date, bank and receipt fields to
     * the column block.
     */
    public final SupplierBalanceBidViewState bid;

    /**
     * Captured by the remembered click lambdas, so a change here rebuilds them.
     */
    public final SupplierBidViewModel owner;

    public BidPaymentsSection(final SupplierBalanceBidViewState bid, final SupplierBidViewModel owner, int n) {
        this.caseIndex = n;
        this.bid = bid;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o2, final Object o3) {
        switch (this.caseIndex) {
            default: {
                final BoxScope boxScope = (BoxScope) o;
                final Composer composer = (Composer) o2;
                final int n = (Integer) o3;
                boxScope.getClass();
                // The arguments are scope, composer and change flags. The composer decides from
                // these bits whether the body must run. For flags 0x10 the test (n & 0x11) != 0x10
                // is false, and for 0x11 or 0 it is true. When it declines, skipToGroupEnd below
                // keeps the previous output.
                if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
                    final SupplierBalanceBidViewState bid = this.bid;
                    if (bid.isProgress()) {
                        // Each arm opens a replace group with its own key, so switching between
                        // the spinner and the content replaces the whole subtree instead of
                        // reusing slots from the other arm.
                        composer.startReplaceGroup(-685660159);
                        TripScreens.showSpinner(0, composer);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-685511855);
                        final FillModifier modifier = SizeModifiers.fillMaxSize;
                        // Children align to the top start, and false is passed as the
                        // propagate-min-constraints flag of the box policy.
                        final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The composite key hash and composition locals are read, and the modifier
                        // is materialized, before the node is started; the setters below store
                        // them on the node.
                        final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                        final Modifier c = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        final Function0 b = ComposeUiNode.Companion.getConstructor();
                        // Node emission follows a fixed order: startReusableNode, then createNode
                        // on first insertion or useNode when an existing node is reused, then the
                        // setters, then the children, and endNode last.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(b);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m);
                        final Integer keyHash = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposerUpdater.reconcile(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), c);
                        // The click handler is cached in the next remembered slot. It is rebuilt
                        // when bid or owner reports a change, or when the slot still holds the
                        // empty marker on first composition; otherwise the same instance is reused
                        // across recompositions.
                        final boolean g1 = composer.changed(bid);
                        final SupplierBidViewModel owner = this.owner;
                        final boolean changed = g1 | composer.changed(owner);
                        Object r = composer.rememberedValue();
                        if (changed || r == Composer.Companion.getEmpty()) {
                            // The lambda captures both bid and owner, which is why both take part
                            // in the change check above.
                            r = new CapturingLambda(26, bid, owner);
                            composer.updateRememberedValue(r);
                        }
                        // Only the remembered click handler and the composer carry values here;
                        // every other argument is null, false or zero.
                        BidContent.show(null, null, null, false, null, null, null, false, null, (Function1) r, composer, 0, 511);
                        // endNode closes the box node, and endReplaceGroup then closes the group
                        // of the content arm.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ColumnPadAdapter columnPadAdapter = (ColumnPadAdapter) o;
                final Composer composer2 = (Composer) o2;
                final int n = (Integer) o3;
                columnPadAdapter.getClass();
                if (composer2.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
                    final Modifier.Companion companion = Modifier.Companion;
                    // The column spans the full width; the first three padding values are
                    // Dimens.screenPadding and the fourth is 0.
                    final Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    final float padding = Dimens.screenPadding;
                    final Modifier modifier2 = LayoutFacade.padding(fullWidth, padding, padding, padding, 0.0f, 8);
                    // Children stack from the top and align to the start edge.
                    final MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    final int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap m2 = composer2.getCurrentCompositionLocalMap();
                    final Modifier c2 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    final Function0 b2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(b2);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m2);
                    final Integer keyHash2 = hashCode2;
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash2);
                    ComposerUpdater.reconcile(composer2, NodeFields.init);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), c2);
                    final SupplierBalanceBidViewState bid2 = this.bid;
                    // The six bid fields are read once per composition and passed to InfoDialog as
                    // plain values.
                    final String approvedPrice2 = bid2.getApprovedPrice();
                    final String createDt2 = bid2.getCreateDt();
                    final String bankAccount2 = bid2.getBankAccount();
                    final String bankName2 = bid2.getBankName();
                    final boolean showSeeCheckButton2 = bid2.getShowSeeCheckButton();
                    final boolean isReceiptCanceled2 = bid2.isReceiptCanceled();
                    final SupplierBidViewModel owner3 = this.owner;
                    // Both dispatchers depend only on owner, so a changed bid does not rebuild
                    // them. The two remember blocks use consecutive slots, and their order must
                    // stay the same between compositions, or each would read the other's cached
                    // lambda.
                    final boolean g6 = composer2.changed(owner3);
                    Object r3 = composer2.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (g6 || r3 == empty) {
                        // Index 0 gives the handler passed to InfoDialog, and index 1 below gives
                        // the one passed to BidBankInfo.
                        r3 = new LinkActionDispatcher(owner3, 0);
                        composer2.updateRememberedValue(r3);
                    }
                    BidScreens.InfoDialog(approvedPrice2, createDt2, bankAccount2, bankName2, isReceiptCanceled2, showSeeCheckButton2, (Function0)r3, composer2, 0);
                    // sectionSpacing separates the dialog from the bank info, and screenPadding
                    // later separates the bank info from the title row.
                    LayoutFacade.spacer(composer2, SizeModifiers.height(companion, Dimens.sectionSpacing));
                    final boolean g8 = composer2.changed(owner3);
                    Object r4 = composer2.rememberedValue();
                    if (g8 || r4 == empty) {
                        r4 = new LinkActionDispatcher(owner3, 1);
                        composer2.updateRememberedValue(r4);
                    }
                    BidScreens.BidBankInfo((Function0)r4, composer2, 6);
                    LayoutFacade.spacer(composer2, SizeModifiers.height(companion, padding));
                    // The title and subtitle are resolved from string resources through the
                    // composer on each composition.
                    UiHelper.TextRow(StringResourcesKt.stringResource(PluralRule.BidPaymentsTitle, composer2, 6), null,
                            StringResourcesKt.stringResource(PluralRule.BidPaymentsSubtitle, composer2, 6), null, composer2, 6, 10);
                    // Case 0 opens no replace group, so closing the column node is the only
                    // closing step.
                    composer2.endNode();
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
