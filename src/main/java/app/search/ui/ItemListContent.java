/*
 * Adds a plain list's items to a lazy-list scope. The scope arrives at invoke time, while the
 * list, enabled flag, label, slot lambdas, action, background, foreground and view model are fixed
 * at construction and forwarded as they are to SearchResultsKt.addListItems.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import lazylist.ComposableLambda;
import app.core.coroutines.BaseViewModel;

import java.util.List;

public final class ItemListContent implements Function1 {
	public final int variant;
	public final List list;
	public final boolean enabled;
	public final String label;
	public final Function3 leading;
	public final Function3 trailing;
	public final Function1 action;
	public final Function3 background;
	public final Function1 foreground;
	public final BaseViewModel theme;

	public ItemListContent(List list, boolean enabled, String label, Function3 leading, Function3 trailing, Function1 action, Function3 background, Function1 foreground, BaseViewModel theme, int variant) {
		this.variant = variant;
		this.list = list;
		this.enabled = enabled;
		this.label = label;
		this.leading = leading;
		this.trailing = trailing;
		this.action = action;
		this.background = background;
		this.foreground = foreground;
		this.theme = theme;
	}

	@Override
	public final Object invoke(Object arg) {
		int variant = this.variant;
		Function3 background = this.background;
		Function3 trailing = this.trailing;
		Function3 leading = this.leading;
		// The fields are read into locals once, before the branch, so whichever branch runs sees
		// the same values.
		List list = this.list;
		Function1 action = this.action;
		switch (variant) {
			case 0:
				// A non-ComposableLambda argument fails the cast, and a null one fails getClass
				// with a NullPointerException, before any item is added.
				ComposableLambda scope = (ComposableLambda) arg;
				scope.getClass();
				SearchResultsKt.addListItems(scope, list, this.enabled, this.label, leading, trailing, action, background, this.foreground, this.theme);
				break;
			default:
				ComposableLambda otherScope = (ComposableLambda) arg;
				otherScope.getClass();
				SearchResultsKt.addListItems(otherScope, list, this.enabled, this.label, leading, trailing, action, background, this.foreground, this.theme);
				break;
		}
		// Returns Unit on either branch; the list is changed only inside addListItems.
		return Unit.INSTANCE;
	}
}
