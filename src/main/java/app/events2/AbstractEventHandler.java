/*
 * Abstract event filter that leaves handling of a Composer argument to subclasses.
 */
package app.events2;

import filters.EventFilter;

import androidx.compose.runtime.Composer;

public abstract class AbstractEventHandler implements EventFilter {
    public abstract void handle(Composer event);
}
