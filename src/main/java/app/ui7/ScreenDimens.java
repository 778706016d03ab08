package app.ui7;

/**
 * Sizes of the log-in screens, in dp: the content's padding and gaps, the widest a field or
 * button grows on a large screen, the header and button heights.
 */
public final class ScreenDimens {
    public static final float spacing = 16;
    public static final float smallSpacing = 8;
    public static final float titleSpacing = 24;
    public static final float maxContentWidth = 480;
    public static final float headerHeight = 56;
    public static final float buttonHeight = 48;

    private ScreenDimens() {
    }
}
