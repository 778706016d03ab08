package app.events2;

import filters.EventFilter;

import u4.Composer;

public abstract class AbstractEventHandler implements EventFilter {
    public abstract void handle(Composer event);
}
