/*
 * Empty abstract base whose subclasses become UiAction values; adds no members.
 */
package app.profile3;

import app.core.coroutines.UiAction;

public abstract class BaseItem implements UiAction {
}
