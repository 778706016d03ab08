/*
 * Abstract base that lets UI event types be passed around as UiAction values.
 */
package app.debug.testscreen;

import app.core.coroutines.UiAction;

public abstract class AbstractUiEvent implements UiAction {
}
