/*
 * Runs SearchResultsKt.searchScreen again with every argument captured when the panel was built,
 * taking only a fresh Composer from its caller. The second invoke argument must be a non-null
 * Integer, but its value is not read. The stored rowIndex and columnIndex serve as two
 * changed-flag words and flags as a third, so the same captured values drive each re-run.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.claims.ClaimsCategory;
import kotlin.Unit;
import filters.Modifier2;
import layout.PaddingValues;
import app.ui3.ShapeHolder;
import app.locale2.TextTranslations;
import paging.PagingItems;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;

import java.util.List;

public final class HeaderItemPanel implements Function2 {
	public final Modifier2 modifier;
	public final BaseViewModel item;
	public final PagingItems pager;
	public final List items;
	public final String title;
	public final ShapeHolder textStyle;
	public final PaddingValues colors;
	public final Function1 onClick;
	public final ClaimsCategory icon;
	public final TextTranslations leadingText;
	public final TextTranslations trailingText;
	public final TextTranslations subtitle;
	public final TextTranslations caption;
	public final TextTranslations badge;
	public final TextTranslations helper;
	public final ClaimsCategory trailingIcon;
	public final boolean enabled;
	public final Function3 leadingPadding;
	public final Function3 trailingPadding;
	public final Function1 content;
	public final Function3 spacing;
	public final boolean visible;
	/**
	 * Despite its name, invoke only passes this value to updateChangedFlags as the second flag
	 * word and never uses it as an index.
	 */
	public final int rowIndex;
	public final int columnIndex;
	/**
	 * Forwarded to searchScreen unchanged as the last argument.
	 */
	public final int flags;

	public HeaderItemPanel(Modifier2 modifier, BaseViewModel item, PagingItems pager, List items, String title, ShapeHolder textStyle, PaddingValues colors, Function1 onClick, ClaimsCategory icon, TextTranslations leadingText, TextTranslations trailingText, TextTranslations subtitle, TextTranslations caption, TextTranslations badge, TextTranslations helper, ClaimsCategory trailingIcon, boolean enabled, Function3 leadingPadding, Function3 trailingPadding, Function1 content, Function3 spacing, boolean visible, int rowIndex, int columnIndex, int flags) {
		this.modifier = modifier;
		this.item = item;
		this.pager = pager;
		this.items = items;
		this.title = title;
		this.textStyle = textStyle;
		this.colors = colors;
		this.onClick = onClick;
		this.icon = icon;
		this.leadingText = leadingText;
		this.trailingText = trailingText;
		this.subtitle = subtitle;
		this.caption = caption;
		this.badge = badge;
		this.helper = helper;
		this.trailingIcon = trailingIcon;
		this.enabled = enabled;
		this.leadingPadding = leadingPadding;
		this.trailingPadding = trailingPadding;
		this.content = content;
		this.spacing = spacing;
		this.visible = visible;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is set on the first word before updateChangedFlags and not on the second; for
		// example a stored rowIndex of 6 goes in as 7, while a columnIndex of 6 stays 6.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(rowIndex | 1);
		int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(columnIndex);
		// The caller's composer comes after all captured values, followed by the two adjusted
		// words and then flags, so this order must match searchScreen's parameters.
		SearchResultsKt.searchScreen(modifier, item, pager, items, title, textStyle, colors, onClick, icon, leadingText, trailingText, subtitle, caption, badge, helper, trailingIcon, enabled, leadingPadding, trailingPadding, content, spacing, visible, composer, updatedFlags, updatedFlags1, flags);
		return Unit.INSTANCE;
	}
}
