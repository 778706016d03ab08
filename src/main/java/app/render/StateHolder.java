/*
 * Holds one ScrollController, fixed at construction and never reassigned.
 */
package app.render;

public final class StateHolder {

    public final ScrollController state;

    public StateHolder(ScrollController state) {
        this.state = state;
    }
}
