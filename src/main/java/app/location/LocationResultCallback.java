package app.location;

/**
 * Receives a location request's outcome: its results or an exception.
 */
public interface LocationResultCallback {
    void onResult(LocationResult2 result2);

    void onError(Exception exception);
}
