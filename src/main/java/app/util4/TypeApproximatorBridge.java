/*
 * Adapts TypeApproximator to TypeRefiner: the marker becomes a type through
 * TypeSystemContext.asType, is approximated, and the projection's type is returned; the
 * CheckerState is not used.
 */
package app.util4;

import checking.CheckerState;
import typecheck.TypeRefiner;
import app.map5.KTypeRef;
import typesystem.SimpleTypeMarker;
import typesystem.TypeMarker;

public final class TypeApproximatorBridge extends TypeRefiner {
    public final TypeApproximator approximator;

    public TypeApproximatorBridge(TypeApproximator approximator) {
        this.approximator = approximator;
    }

    @Override
    public final SimpleTypeMarker refineType(CheckerState context, TypeMarker type) {
        KTypeRef it = (KTypeRef) TypeSystemContext.INSTANCE.asType(type);
        KTypeRef it2 = this.approximator.approximate(it).type;
        // A projection without a type yields null here.
        return (AbstractKotlinType) it2;
    }
}
