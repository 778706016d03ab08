/*
 * Runs SearchResultsKt.resultsScreen again with every value captured at construction and a
 * Composer supplied by its caller. The second invoke argument only has to be a non-null Integer,
 * and its value is not read. Change tracking instead comes from the stored rowIndex, columnIndex
 * and flags words, which invoke hands on after adjusting the first two.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.claims.ClaimsCategory;
import kotlin.Unit;
import filters.Modifier2;
import app.items.DisplayMode;
import layout.ModifierChain;
import app.ui3.ShapeHolder;
import app.locale2.TextTranslations;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;

import java.util.List;

public final class PanelHeaderContent implements Function2 {

	public final Modifier2 modifier;
	public final BaseViewModel theme;
	public final List items;
	public final List labels;
	public final String title;
	public final DisplayMode state;
	public final ShapeHolder textStyle;
	public final ModifierChain shape;
	public final Function1 leading;
	public final TextTranslations trailing;
	public final TextTranslations action;
	public final ClaimsCategory icon;
	public final TextTranslations subtitle;
	public final TextTranslations caption;
	public final ClaimsCategory badge;
	public final Function3 enabled;
	public final Function3 visible;
	public final Function1 content;
	public final Function3 footer;
	public final boolean expanded;
	public final boolean selected;
	/**
	 * Used only as the first changed-flag word, with bit 0 set before updateChangedFlags adjusts
	 * it.
	 */
	public final int rowIndex;
	/**
	 * Used only as the second changed-flag word; updateChangedFlags adjusts it without setting bit
	 * 0.
	 */
	public final int columnIndex;
	/**
	 * Forwarded unchanged to resultsScreen as its final argument.
	 */
	public final int flags;

	public PanelHeaderContent(Modifier2 modifier, BaseViewModel theme, List items, List labels, String title, DisplayMode state, ShapeHolder textStyle, ModifierChain shape, Function1 leading, TextTranslations trailing, TextTranslations action, ClaimsCategory icon, TextTranslations subtitle, TextTranslations caption, ClaimsCategory badge, Function3 enabled, Function3 visible, Function1 content, Function3 footer, boolean expanded, boolean selected, int rowIndex, int columnIndex, int flags) {
		this.modifier = modifier;
		this.theme = theme;
		this.items = items;
		this.labels = labels;
		this.title = title;
		this.state = state;
		this.textStyle = textStyle;
		this.shape = shape;
		this.leading = leading;
		this.trailing = trailing;
		this.action = action;
		this.icon = icon;
		this.subtitle = subtitle;
		this.caption = caption;
		this.badge = badge;
		this.enabled = enabled;
		this.visible = visible;
		this.content = content;
		this.footer = footer;
		this.expanded = expanded;
		this.selected = selected;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// For example, a stored rowIndex of 4 reaches updateChangedFlags as 5, while a columnIndex
		// of 4 stays 4.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(rowIndex | 1);
		int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(columnIndex);
		// The caller's composer goes in after the captured arguments and is followed by the three
		// flag words in order, so this order must match resultsScreen's parameters.
		SearchResultsKt.resultsScreen(modifier, theme, items, labels, title, state, textStyle, shape, leading, trailing, action, icon, subtitle, caption, badge, enabled, visible, content, footer, expanded, selected, composer, updatedFlags, updatedFlags1, flags);
		return Unit.INSTANCE;
	}
}
