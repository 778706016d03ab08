/*
 * Node whose k() always returns the shared ModelSerializerD instance; it also exposes a mutable
 * pointerScope field.
 */
package nodes;

import app.bluetooth.LambdaDispatcher;

import filters.n_2;

import u4.h2_2;

public final class ContextMenuNode extends n_2 implements h2_2 {

    public LambdaDispatcher pointerScope;

    @Override
    public final Object k() {
        return ModelSerializerD.INSTANCE;
    }
}
