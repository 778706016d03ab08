/*
 * Single sentinel meaning "not yet computed"; lazy classes compare it by identity.
 */
package app.core7;

public final class UninitializedMarker {
    public final static UninitializedMarker UNINITIALIZED = new UninitializedMarker();
}
