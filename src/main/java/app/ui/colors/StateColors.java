/*
 * Groups the five per-state color functions that a component's color set must supply.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public interface StateColors {
    Function1 base();
    Function1 hover();
    Function1 focus();
    Function1 pressed();
    Function1 disabled();
}
