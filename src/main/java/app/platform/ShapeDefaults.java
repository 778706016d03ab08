package app.platform;

import shape.Colors;

public abstract class ShapeDefaults {
    /**
     * The sizes double at each step, from 2 up to 32.
     */
    public static final ShapeScale defaultShapes = new ShapeScale(Colors.cornerSize(2), Colors.cornerSize(4), Colors.cornerSize(8), Colors.cornerSize(16), Colors.cornerSize(32));
}
