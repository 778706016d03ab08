/*
 * Wraps a TypeProjection so it can serve as a type argument marker.
 */
package app.util4;

import typemodel.TypeProjection;
import typesystem.TypeArgumentMarker;

public final class ProjectedType implements TypeArgumentMarker {
    public final TypeProjection projection;

    public ProjectedType(TypeProjection projection) {
        this.projection = projection;
    }
}
