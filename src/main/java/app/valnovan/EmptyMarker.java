/*
 * A stateless marker whose instances all compare equal, share one fixed hash code and print as
 * "Empty". Equality holds even for instances other than the shared one.
 */
package app.valnovan;

public final class EmptyMarker {

    public static final EmptyMarker instance = new EmptyMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1858767230;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
