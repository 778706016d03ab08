/*
 * Runs SearchResultsKt.listSection again with the values captured at construction and a Composer
 * from its caller. The Integer second argument only has to be non-null. rowIndex and columnIndex
 * are the two changed-flag words and go through updateChangedFlags, with bit 0 forced on in the
 * first only, while flags is passed on unchanged.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import filters.Modifier2;
import layout.ModifierChain;
import app.ui3.ShapeHolder;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;

import java.util.List;

public final class SectionPanel implements Function2 {

	public final Modifier2 modifier;
	public final List list;
	public final String title;
	public final boolean expanded;
	public final boolean selectable;
	public final ShapeHolder textStyle;
	public final Function3 onClick;
	public final boolean checked;
	public final ModifierChain shape;
	public final Function1 leading;
	public final Function3 trailing;
	public final Function3 footer;
	public final Function1 content;
	public final BaseViewModel theme;
	/**
	 * Never read as an index; invoke uses it only as the first flag word.
	 */
	public final int rowIndex;
	public final int columnIndex;
	public final int flags;

	public SectionPanel(Modifier2 modifier, List list, String title, boolean expanded, boolean selectable, ShapeHolder textStyle, Function3 onClick, boolean checked, ModifierChain shape, Function1 leading, Function3 trailing, Function3 footer, Function1 content, BaseViewModel theme, int rowIndex, int columnIndex, int flags) {
		this.modifier = modifier;
		this.list = list;
		this.title = title;
		this.expanded = expanded;
		this.selectable = selectable;
		this.textStyle = textStyle;
		this.onClick = onClick;
		this.checked = checked;
		this.shape = shape;
		this.leading = leading;
		this.trailing = trailing;
		this.footer = footer;
		this.content = content;
		this.theme = theme;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// For example, a stored rowIndex of 2 reaches updateChangedFlags as 3, while columnIndex
		// is adjusted as stored.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(rowIndex | 1);
		int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(columnIndex);
		// The captured values come first, then the composer, then the two adjusted words and
		// flags, so this order must match listSection's parameters.
		SearchResultsKt.listSection(modifier, list, title, expanded, selectable, textStyle, onClick, checked, shape, leading, trailing, footer, content, theme, composer, updatedFlags, updatedFlags1, flags);
		return Unit.INSTANCE;
	}
}
