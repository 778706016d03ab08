/*
 * Lookup table from each BalloonAnchor ordinal to a case number, numbering the eight anchors 1 to
 * 8 clockwise from TopLeft; for example, the slot at BalloonAnchor.Right.ordinal() holds 4.
 */
package app.dispatch2;

import app.balloon.BalloonAnchor;

public abstract class BalloonCornerMap {
    public static final int[] $SwitchMap$app$balloon$BalloonAnchor;

    static {
        // Sized to the enum's constant count at runtime; any slot not assigned below keeps the
        // default 0.
        int[] mapping = new int[BalloonAnchor.values().length];
        // Each assignment has its own guard: if a constant is absent at runtime, NoSuchFieldError
        // is swallowed, that slot stays 0, and the other anchors still get their numbers.
        try {
            mapping[BalloonAnchor.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.TopRight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.BottomRight.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.Bottom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.BottomLeft.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalloonAnchor.Left.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$balloon$BalloonAnchor = mapping;
    }
}
