/*
 * Runs SearchResultsKt.renderResultSection again with the captured modifier, pager, title, enabled
 * flag, padding values, slot lambdas and view model, plus the Composer passed in. Unlike the other
 * panels, it carries only a single changed-flag word.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import filters.Modifier2;
import layout.PaddingValues;
import paging.PagingItems;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;

public final class ToolbarContent implements Function2 {

	public final Modifier2 modifier;
	public final PagingItems pager;
	public final String title;
	public final boolean enabled;
	public final PaddingValues shape;
	public final Function1 leading;
	public final Function3 trailing;
	public final Function3 action;
	public final Function1 content;
	public final BaseViewModel theme;
	/**
	 * The only changed-flag word; invoke sets bit 0 on it before updateChangedFlags adjusts it.
	 */
	public final int flags;

	public ToolbarContent(Modifier2 modifier, PagingItems pager, String title, boolean enabled, PaddingValues shape, Function1 leading, Function3 trailing, Function3 action, Function1 content, BaseViewModel theme, int flags) {
		this.modifier = modifier;
		this.pager = pager;
		this.title = title;
		this.enabled = enabled;
		this.shape = shape;
		this.leading = leading;
		this.trailing = trailing;
		this.action = action;
		this.content = content;
		this.theme = theme;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// For example, a flags value of 0 becomes 1 before adjustment; the Integer argument only
		// has to be non-null and is not otherwise read.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		SearchResultsKt.renderResultSection(modifier, pager, title, enabled, shape, leading, trailing, action, content, theme, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
