/*
 * Holds one shared ShapeDrawer of variant 2, which adds an outer square and an inset inner square.
 */
package app.valnovan;

public final class RingHolder {

    public static final ShapeDrawer ring = new ShapeDrawer(2);
}
