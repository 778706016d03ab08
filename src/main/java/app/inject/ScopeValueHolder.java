/*
 * Pairs a mutable stored value with the final factory function passed in beside it.
 */
package app.inject;

public final class ScopeValueHolder {
    public final kotlin.jvm.functions.Function0 factory;
    public Object value;

    public ScopeValueHolder(Object value, kotlin.jvm.functions.Function0 factory) {
        this.factory = factory;
        this.value = value;
    }
}
