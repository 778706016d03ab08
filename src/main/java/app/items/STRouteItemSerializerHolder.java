package app.items;

import gt.KSerializer;

public final class STRouteItemSerializerHolder {
    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return STRouteItemSerializer.INSTANCE;
    }
}
