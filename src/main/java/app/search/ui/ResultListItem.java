/*
 * Draws one row of an in-memory result list inside a lazy-list item and applies the same gap-based
 * rules for corners and edge padding as the paged row. Here the background colour comes from the
 * header slot for each index rather than from the theme, every index is expected to hold an Item,
 * and renderItem receives the enabled flag. The node holds the footer slot, renderItem and the
 * content slot, and a gap spacer follows each row except the last.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.ui.modifier.BackgroundModifiers;
import bundles.Bundle2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import graphics.ColorValue;
import layout.Arrangement;
import layout.LayoutFacade;
import layout.ModifierChain;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import app.ui3.ListItemScope;
import app.delivery.util.ActionList;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;
import runtime.Composer;
import runtime.ComposerUpdater;
import shapes.Colors;
import shapes.CornerSize;
import units.Dp;
import units.LayoutDirection;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.Item;

import java.util.List;

public final class ResultListItem implements Function4 {
	public final List items;
	public final Function1 leading;
	public final Function1 trailing;
	public final Function3 header;
	public final Function3 footer;
	public final String title;
	public final boolean enabled;
	public final BaseViewModel theme;
	public final Function3 content;

	public ResultListItem(List items, Function1 leading, Function1 trailing, Function3 header, Function3 footer, String title, boolean enabled, BaseViewModel theme, Function3 content) {
		this.items = items;
		this.leading = leading;
		this.trailing = trailing;
		this.header = header;
		this.footer = footer;
		this.title = title;
		this.enabled = enabled;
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
		// Mask 6 tracks the scope and mask 48 the index; bits the caller left at 0 become 4 or 32
		// when the composer sees a change and 2 or 16 when it does not.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(scope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInt(indexValue) ? 32 : 16;
		}
		// The body is skipped only when dirty & 147 equals 146, for example when the caller passes
		// 146 with both values already known to be unchanged.
		if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
			List list = items;
			// The row counts as the last one when its index equals what ActionList.lastIndex
			// returns for the list.
			int lastIndex = ActionList.lastIndex(list);
			Integer previousIndex = indexValue - 1;
			Function1 spacing = this.leading;
			// For the first row this asks the gap lambda about index -1.
			float previousSpacing = ((Dp) spacing.invoke(previousIndex)).value;
			float zero = 0;
			boolean joinedAbove = Dp.equal(previousSpacing, zero);
			boolean joinedBelow = Dp.equal(((Dp) spacing.invoke(index)).value, zero);
			// Corners are 16 unless the row touches a neighbour. In a three-row list with a gap of
			// 8 after row 0 and 0 after row 1, row 1 gets 16 top and 0 bottom corners, and row 2
			// gets 0 top and 16 bottom corners.
			CornerSize shape = Colors.roundedShape(indexValue != 0 && joinedAbove ? zero : 16, indexValue != 0 && joinedAbove ? zero : 16,
					indexValue != lastIndex && joinedBelow ? zero : 16, indexValue != lastIndex && joinedBelow ? zero : 16);
			Function1 padding = this.trailing;
			LayoutDirection direction = LayoutDirection.Ltr;
			PaddingValues itemPadding = LayoutFacade.paddingValues(LayoutFacade.startPadding((ModifierChain) padding.invoke(index), direction), 0.0f, LayoutFacade.endPadding((ModifierChain) padding.invoke(index), direction), 0.0f, 10);
			int indexFlags = (dirty >> 3) & 14;
			// The header slot is invoked before the node starts and must return a ColorValue,
			// whose packed value becomes the background colour.
			long color = ((ColorValue) header.invoke(index, composer, Integer.valueOf(indexFlags))).value;
			Modifier.Companion companion = Modifier.Companion;
			Modifier2 backgroundModifier = BackgroundModifiers.background(companion, color, shape);
			float bottom = indexValue != lastIndex && joinedBelow ? zero : ((ModifierChain) padding.invoke(index)).bottomPadding();
			// Top padding applies only to the first row or a row with a gap above it, and bottom
			// padding only to the last row or a row with a gap below it.
			Modifier2 paddedModifier = LayoutFacade.padding(backgroundModifier, 0.0f, indexValue != 0 && joinedAbove ? zero : ((ModifierChain) padding.invoke(index)).topPadding(), 0.0f, bottom, 5);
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
			footer.invoke(index, composer, Integer.valueOf(indexFlags));
			// The element is fetched with list.get, so indexValue must lie within the list;
			// renderItem receives only the scope bits of dirty.
			SearchResultsKt.renderItem(scope, null, (Item) list.get(indexValue), title, enabled, itemPadding, theme, composer, dirty & 14);
			content.invoke(index, composer, Integer.valueOf(indexFlags));
			composer.end(true);
			if (indexValue != lastIndex) {
				composer.startReplaceGroup(-1963810854);
				LayoutFacade.spacer(composer, SizeModifiers.height(companion, ((Dp) spacing.invoke(index)).value));
			} else {
				composer.startReplaceGroup(-748549161);
			}
			// Closes the spacer group; unlike the paged row, there is no outer item group left to
			// close.
			composer.end(false);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
