/*
 * Abstract UI action base with no members of its own.
 */
package app.debug.testscreen;

import app.core.coroutines.UiAction;

public abstract class DocumentsPhotos implements UiAction {
}
