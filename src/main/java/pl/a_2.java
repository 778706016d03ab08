package pl;

public abstract class a_2 {
    /**
     * Receives every log event; tag, throwable and message may each be null.
     */
    public abstract void a(b_2 level, String tag, Throwable throwable, String message);
}
