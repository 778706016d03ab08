/*
 * Provides the serializer accessor, which always returns ShapeLayerSerializer.INSTANCE.
 */
package app.shape;

public final class ShapeLayerCompanion {
    public final gt.KSerializer serializer() {
        return ShapeLayerSerializer.INSTANCE;
    }
}
