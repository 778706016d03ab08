/*
 * Adds a pager's items to a lazy-list scope. It passes the scope received at invoke time, together
 * with the pager, title, slot lambdas, click handlers and view model captured at construction, to
 * SearchResultsKt.addPagedItems, then returns Unit.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import lazylist.ComposableLambda;
import paging.PagingItems;
import app.core.coroutines.BaseViewModel;

public final class ActionRowContent implements Function1 {
	public final int variant;
	public final PagingItems pager;
	public final String title;
	public final Function3 leading;
	public final Function3 trailing;
	public final Function1 onClick;
	public final Function1 onLongClick;
	public final BaseViewModel theme;

	public ActionRowContent(PagingItems pager, String title, Function3 leading, Function3 trailing, Function1 onClick, Function1 onLongClick, BaseViewModel theme, int variant) {
		this.variant = variant;
		this.pager = pager;
		this.title = title;
		this.leading = leading;
		this.trailing = trailing;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.theme = theme;
	}

	@Override
	public final Object invoke(Object arg) {
		int variant = this.variant;
		Function3 leading = this.leading;
		Function3 trailing = this.trailing;
		Function1 onClick = this.onClick;
		switch (variant) {
			case 0:
				// The argument must be a non-null ComposableLambda: any other type fails the cast,
				// and null fails the getClass check with a NullPointerException before any item is
				// added.
				ComposableLambda scope = (ComposableLambda) arg;
				scope.getClass();
				SearchResultsKt.addPagedItems(scope, this.pager, this.title, leading, trailing, onClick, this.onLongClick, this.theme);
				break;
			default:
				ComposableLambda otherScope = (ComposableLambda) arg;
				otherScope.getClass();
				SearchResultsKt.addPagedItems(otherScope, this.pager, this.title, leading, trailing, onClick, this.onLongClick, this.theme);
				break;
		}
		// The result is always Unit; the only effect is the items that addPagedItems adds to the
		// scope.
		return Unit.INSTANCE;
	}
}
