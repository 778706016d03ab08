package ru.wb.quatalio.Tasks;

/**
 * A touch point on the map view in pixels (x from the left edge, y from the top edge); the basket
 * presenter turns it into a map point with the view's size and visible region.
 */
public class Coordinate {
    private final float x;
    private final float y;

    public Coordinate(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
