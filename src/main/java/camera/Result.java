package camera;

/**
 * Holds the value produced by an operation.
 */

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // A null value prints as "[Result: <Value: null>]".
        return "[Result: <" + "Value: " + this.value + ">]";
    }
}
