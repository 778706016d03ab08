/*
 * applyOffset passes the offset to the controller's j through i, then 0.0 to its k the same way.
 */
package app.render;

public final class ScrollState {

    public final ScrollController state;

    public ScrollState(ScrollController state) {
        this.state = state;
    }

    public static void applyOffset(ScrollState scrollState, float offset) {
        ScrollController ctl = scrollState.state;
        ctl.j.i(offset);
        ctl.k.i(0.0F);
    }
}
