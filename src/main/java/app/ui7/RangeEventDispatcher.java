/*
 * A zero-argument callback. Each invoke builds a new event from the two stored final longs, so it
 * always carries the values given at construction, and returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.date.range.DateRangeEvent;
import app.date.range.DateRangePickerLoader;

/**
 * Sends a {@link DateRangeEvent} with the start and end timestamps bound at construction.
 */
public final class RangeEventDispatcher implements Function0 {

    public final DateRangePickerLoader dispatcher;
    public final long startTime;
    public final long endTime;

    public RangeEventDispatcher(DateRangePickerLoader dispatcher, long startTime, long endTime) {
        this.dispatcher = dispatcher;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        DateRangeEvent event = new DateRangeEvent(startTime, endTime);
        // There is no null check here, unlike the viewmodel callbacks: a null dispatcher throws
        // NullPointerException.
        dispatcher.sendEvent(event);
        return Unit.INSTANCE;
    }
}
