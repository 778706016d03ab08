/*
 * Immutable request describing a viewfinder surface by width, height, implementation mode and
 * request id, compared by value. equals and hashCode both use all four fields, so two requests
 * with the same id but different sizes are unequal.
 */
package camera.viewfinder;

import app.coroutine5.LayoutUtils;

import app.media2.StringBuilderUtils;

/**
 * A request for providing a viewfinder surface of the given size and implementation mode.
 */
public final class ViewfinderSurfaceRequest {

    public final int width;
    public final int height;

    public final ImplementationMode implementationMode;

    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String requestId;

    public ViewfinderSurfaceRequest(final int width, final int height, final ImplementationMode implementationMode, final String requestId) {
        this.width = width;
        this.height = height;
        this.implementationMode = implementationMode;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(final Object other) {
        if ( this != other ) {
            if ( other instanceof ViewfinderSurfaceRequest ) {
                final ViewfinderSurfaceRequest that = (ViewfinderSurfaceRequest) other;
                // Modes are enum constants, so == is enough, and it also treats two null modes as
                // equal.
                return this.width == that.width && this.height == that.height && this.implementationMode == that.implementationMode && this.requestId.equals(that.requestId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.width);
        final int hashedInt = LayoutUtils.hashInt(this.height, result * 31, 31);
        final ImplementationMode value = this.implementationMode;
        int modeHash;
        // A null mode adds 0 instead of throwing, which keeps the hash consistent with equals,
        // where two null modes match.
        if ( value == null ) {
            modeHash = 0;
        } else {
            modeHash = value.hashCode();
        }

        result = (hashedInt + modeHash) * 31;
        return this.requestId.hashCode() + result;
    }

    @Override
    public String toString() {
        // The id is appended last, after width, height and mode, together with the closing
        // parenthesis.
        return StringBuilderUtils.appendStringChar(new StringBuilder().append("ViewfinderSurfaceRequest(width=").append(this.width).append(", height=").append(this.height).append(", implementationMode=").append(this.implementationMode).append(", requestId="), this.requestId, ')');
    }
}
