/*
 * Empty abstract base that makes its subclasses UiAction values.
 */
package app.profile3;

import app.core.coroutines.UiAction;

public abstract class BaseHolder implements UiAction {
}
