/*
 * Fills a semantics receiver with accessibility actions for a sheet whose position is held by a
 * ScrollableStateHolder. When the flag in second is false, nothing is set. When it is true, a
 * dismiss action labelled with title is always added. At most one of expand or collapse follows,
 * chosen from the sheet's current state and its anchors.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reflect.PropertyRef;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

public final class SheetStateLambda implements Function1 {
    /**
     * Gate for every action below; false leaves the receiver untouched.
     */
    public final boolean second;
    public final ScrollableStateHolder sheetState;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final Function0 onAction;
    public final CoroutineScope scope;

    public SheetStateLambda(boolean second, ScrollableStateHolder scrollableStateHolder, String title, String subtitle, String actionLabel, Function0 onAction, CoroutineScope coroutineScope) {
        this.second = second;
        this.sheetState = scrollableStateHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        if (this.second) {
            ActionWrapper actionWrapper = new ActionWrapper(1, this.onAction);
            PropertyRef[] delegatedProperties = SemanticsProperties.delegatedProperties;
            receiver.set(SemanticsActions.dismiss, new AccessibilityAction(this.title, actionWrapper));
            ScrollableStateHolder scrollableStateHolder = this.sheetState;
            ScreenState currentValue = scrollableStateHolder.getCurrentValue();
            ScreenState partiallyExpanded = ScreenState.PartiallyExpanded;
            CoroutineScope coroutineScope = this.scope;
            // Example: a partially expanded sheet gets dismiss and expand; a sheet in another
            // state that has a PartiallyExpanded anchor gets dismiss and collapse; a sheet in
            // another state without that anchor gets dismiss only.
            if (currentValue == partiallyExpanded) {
                Coupon coupon = new Coupon(scrollableStateHolder, coroutineScope, scrollableStateHolder, 1);
                receiver.set(SemanticsActions.expand, new AccessibilityAction(this.subtitle, coupon));
            } else if (scrollableStateHolder.anchoredState.getAnchors().positions.containsKey(partiallyExpanded)) {
                SheetStateAction sheetStateAction = new SheetStateAction(0, scrollableStateHolder, coroutineScope);
                receiver.set(SemanticsActions.collapse, new AccessibilityAction(this.actionLabel, sheetStateAction));
            }
        }
        return Unit.INSTANCE;
    }
}
