/*
 * Immutable value describing how a viewfinder source is rotated, mirrored horizontally and
 * cropped, with value-based equality. equals, hashCode and toString all cover the same six fields.
 * hashCode and toString also include a fixed false for vertical mirroring. Any new field must be
 * added to all three so that equal objects keep hashing alike.
 */
package camera.viewfinder;

import app.coroutine5.LayoutUtils;

/**
 * Transformation of the viewfinder source: its rotation, whether it is mirrored horizontally,
 * and the crop rectangle in source coordinates.
 */
public final class TransformationInfo {

    /**
     * Stored as supplied; the constructor neither checks nor normalises it.
     */
    public final int sourceRotation;
    public final boolean isSourceMirroredHorizontally;
    public final float cropRectLeft;
    public final float cropRectTop;
    public final float cropRectRight;
    public final float cropRectBottom;

    /**
     * Parameter order differs from field order: the four crop edges come first, then rotation and
     * mirroring. Positional callers must pass left, top, right and bottom before rotation.
     */
    public TransformationInfo(final float cropRectLeft, final float cropRectTop, final float cropRectRight, final float cropRectBottom, final int sourceRotation, final boolean isSourceMirroredHorizontally) {
        this.sourceRotation = sourceRotation;
        this.isSourceMirroredHorizontally = isSourceMirroredHorizontally;
        this.cropRectLeft = cropRectLeft;
        this.cropRectTop = cropRectTop;
        this.cropRectRight = cropRectRight;
        this.cropRectBottom = cropRectBottom;
    }

    @Override
    public boolean equals(final Object other) {
        if ( this != other ) {
            if ( other instanceof TransformationInfo ) {
                final TransformationInfo that = (TransformationInfo) other;
                // Floats are compared with Float.compare. Two NaN crop values therefore match, and 0.0f
                // does not match -0.0f, in line with the different hashes Float.hashCode gives them.
                return ( this.sourceRotation != that.sourceRotation || this.isSourceMirroredHorizontally != that.isSourceMirroredHorizontally || Float.compare(this.cropRectLeft, that.cropRectLeft) != 0 || Float.compare(this.cropRectTop, that.cropRectTop) != 0 || Float.compare(this.cropRectRight, that.cropRectRight) != 0 || Float.compare(this.cropRectBottom, that.cropRectBottom) != 0 ) ? false : true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from rotation and folds in the remaining fields in declaration order
        // through the LayoutUtils helpers with multiplier 31. The bottom edge is added last.
        int result = Integer.hashCode(this.sourceRotation);
        // Vertical mirroring is always false for this source
        final int hash = LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(result * 31, 31, this.isSourceMirroredHorizontally), 31, false);
        result = LayoutUtils.hashFloat(this.cropRectLeft, hash, 31);
        final int hashedFloat = LayoutUtils.hashFloat(this.cropRectTop, result, 31);
        result = LayoutUtils.hashFloat(this.cropRectRight, hashedFloat, 31);
        return Float.hashCode(this.cropRectBottom) + result;
    }

    @Override
    public String toString() {
        // isSourceMirroredVertically is printed as a literal false, matching the constant used in
        // hashCode.
        return LayoutUtils.appendFloatChar(new StringBuilder("TransformationInfo(sourceRotation=").append(this.sourceRotation).append(", isSourceMirroredHorizontally=").append(this.isSourceMirroredHorizontally).append(", isSourceMirroredVertically=false, cropRectLeft=").append(this.cropRectLeft).append(", cropRectTop=").append(this.cropRectTop).append(", cropRectRight=").append(this.cropRectRight).append(", cropRectBottom="), this.cropRectBottom, ')');
    }
}
