/*
 * Marker type for address actions that adds nothing to UiAction.
 */
package warehouse;

import app.core.coroutines.UiAction;

public interface Address extends UiAction {
}
