/*
 * Abstract CoroutineScope with no members of its own; subclasses supply coroutineContext.
 */
package app.marker;

import kotlinx.coroutines.CoroutineScope;

public abstract class ActionMarker
        implements CoroutineScope {
}
