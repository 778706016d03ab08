package app.trace;

import android.os.Trace;

public abstract class TraceCompat {

    /**
     * Reports whether system tracing is currently active, so callers can skip building trace data.
     */
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /**
     * Writes a trace message to indicate that the value of an integer counter has changed.
     *
     * @param counterValue The counter value.
     * @param counterName The counter name to appear in the trace.
     */
    public static void setCounter(int counterValue, String counterName) {
        // The platform call takes name first, then value, the reverse of this method's parameters.
        Trace.setCounter(counterName, counterValue);
    }
}
