/*
 * Holds one shared ShapeDrawer of variant 1, which draws the centred square of ShapeDrawer's
 * default branch.
 */
package app.valnovan;

public final class FrameHolder {

    public static final ShapeDrawer frame = new ShapeDrawer(1);
}
