package app.inject;

/**
 * Pairs a lazily filled value with the factory that produces it; value stays null until first
 * resolved.
 */
public final class ScopeValueHolder {
    public final gp.a_2 factory;
    public Object value;

    public ScopeValueHolder(Object value, gp.a_2 factory) {
        this.factory = factory;
        this.value = value;
    }
}
