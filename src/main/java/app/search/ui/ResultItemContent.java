/*
 * Draws one row of a paged result list inside a lazy-list item. The per-index gap lambda decides
 * whether the row touches its neighbours. Only the outer corners of each run of touching rows are
 * rounded, and vertical padding is applied only at the edges of a run. A loaded item gets a themed
 * background node that holds the onClick slot, renderItem and the content slot, followed by a gap
 * spacer. A row whose item is still null draws nothing.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.ui.modifier.BackgroundModifiers;
import bundles.Bundle2;
import colors.ThemeColors;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import layout.Arrangement;
import layout.LayoutFacade;
import layout.ModifierChain;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import app.ui3.ListItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;
import paging.PagingItems;
import app.platform.ThemeSetup;
import runtime.Composer;
import runtime.ComposerUpdater;
import shapes.Colors;
import shapes.CornerSize;
import units.Dp;
import units.LayoutDirection;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.Item;

public final class ResultItemContent implements Function4 {
	public final PagingItems pager;
	public final Function1 leading;
	public final Function1 trailing;
	public final Function3 onClick;
	public final String title;
	public final BaseViewModel theme;
	public final Function3 content;

	public ResultItemContent(PagingItems pager, Function1 leading, Function1 trailing, Function3 onClick, String title, BaseViewModel theme, Function3 content) {
		this.pager = pager;
		this.leading = leading;
		this.trailing = trailing;
		this.onClick = onClick;
		this.title = title;
		this.theme = theme;
		this.content = content;
	}

	@Override
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		ListItemScope scope = (ListItemScope) scopeArg;
		Integer index = (Integer) indexArg;
		int indexValue = index;
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		scope.getClass();
		int dirty;
		// Bits under mask 6 describe the scope and bits under mask 48 describe the index. When the
		// caller leaves them at 0, the composer's comparison fills them in: 4 or 32 for changed, 2
		// or 16 for unchanged.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(scope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInt(indexValue) ? 32 : 16;
		}
		// The body is skipped only when dirty masked with 147 is exactly 146. For example, a
		// changed value of 146 leaves dirty at 146 and passes false, while a changed value of 0
		// with both values unchanged gives 18 and still runs.
		if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
			PagingItems pager = this.pager;
			int lastIndex = pager.itemCount() - 1;
			Integer previousIndex = indexValue - 1;
			Function1 spacing = leading;
			// The gap lambda is called with index - 1, which is -1 for the first row, so it must
			// accept that value.
			float previousSpacing = ((Dp) spacing.invoke(previousIndex)).value;
			float zero = 0;
			boolean joinedAbove = Dp.equal(previousSpacing, zero);
			boolean joinedBelow = Dp.equal(((Dp) spacing.invoke(index)).value, zero);
			// Top corners are 0 only for a non-first row with no gap above it, and bottom corners
			// are 0 only for a non-last row with no gap below it; otherwise they are 16. With a
			// gap of 0 after row 0 and 8 after row 1, row 0 gets 16 top and 0 bottom, and row 1
			// gets 0 top and 16 bottom.
			CornerSize shape = Colors.roundedShape(indexValue != 0 && joinedAbove ? zero : 16, indexValue != 0 && joinedAbove ? zero : 16,
					indexValue != lastIndex && joinedBelow ? zero : 16, indexValue != lastIndex && joinedBelow ? zero : 16);
			Function1 padding = trailing;
			LayoutDirection direction = LayoutDirection.Ltr;
			// Only this index's start and end padding go into itemPadding for renderItem; top and
			// bottom padding are applied to the outer node below.
			PaddingValues itemPadding = LayoutFacade.paddingValues(LayoutFacade.startPadding((ModifierChain) padding.invoke(index), direction), 0.0f, LayoutFacade.endPadding((ModifierChain) padding.invoke(index), direction), 0.0f, 10);
			Item item = (Item) pager.get(indexValue);
			// A null item gets an empty group under its own key, so placeholder rows and loaded
			// rows stay in separate groups.
			if (item == null) {
				composer.startReplaceGroup(1343835983);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1343835984);
				long color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).background();
				Modifier.Companion companion = Modifier.Companion;
				Modifier2 backgroundModifier = BackgroundModifiers.background(companion, color, shape);
				// Bottom padding is dropped when the row runs on into the next one; the top
				// padding below is likewise dropped when the row runs on from the previous one.
				float bottom = indexValue != lastIndex && joinedBelow ? zero : ((ModifierChain) padding.invoke(index)).bottomPadding();
				Modifier2 paddedModifier = LayoutFacade.padding(backgroundModifier, 0.0f, (indexValue == 0 || !joinedAbove) ? ((ModifierChain) padding.invoke(index)).topPadding() : zero, 0.0f, bottom, 5);
				RowMeasurePolicy measurePolicy = LayoutFacade.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				Bundle2 localMap = composer.currentLocalMap();
				Modifier2 modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
				ComposeUiNode.Companion.getClass();
				NodeFactory factory = ComposeUiNode.Companion.getConstructor();
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}
				ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
				ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
				ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
				ComposerUpdater.reconcile(composer, NodeFields.init);
				ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
				// Moves the index bits from mask 48 down to mask 6 for the slot lambdas; dirty 32
				// gives 4, and dirty 16 gives 2.
				int indexFlags = (dirty >> 3) & 14;
				onClick.invoke(index, composer, Integer.valueOf(indexFlags));
				SearchResultsKt.renderItem(scope, null, item, title, false, itemPadding, theme, composer, (dirty & 14) | 24576);
				content.invoke(index, composer, Integer.valueOf(indexFlags));
				composer.end(true);
				// The gap spacer follows every row except the last one.
				if (indexValue != lastIndex) {
					composer.startReplaceGroup(-1993205817);
					LayoutFacade.spacer(composer, SizeModifiers.height(companion, ((Dp) spacing.invoke(index)).value));
				} else {
					composer.startReplaceGroup(-1659793014);
				}
				composer.end(false);
				// These two ends close the spacer group and then the loaded-item group opened
				// above.
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
