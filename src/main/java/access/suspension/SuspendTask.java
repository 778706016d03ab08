/*
 * Empty subtype of UiAction that adds no members of its own.
 */
package access.suspension;

import app.core.coroutines.UiAction;

public interface SuspendTask extends UiAction {
}
