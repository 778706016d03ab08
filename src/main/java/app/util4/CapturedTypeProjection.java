/*
 * Marks a TypeProjection as a captured type and prints it as CapturedType(projection).
 */
package app.util4;

import typemodel.TypeProjection;
import typesystem.CapturedTypeMarker;

import java.util.ArrayList;

public final class CapturedTypeProjection implements CapturedTypeMarker {
    public final TypeProjection projection;
    /**
     * The constructor does not set this, so it starts null.
     */
    public ArrayList supertypes;

    public CapturedTypeProjection(TypeProjection projection) {
        this.projection = projection;
    }

    @Override
    public String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
