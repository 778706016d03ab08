/*
 * Holds fixed attribute id arrays, one for toolbars and one for cards.
 */
package ui.attrs;

public abstract class ThemeAttributes {
    public static final int[] toolbarAttrs = {2130969295, 2130969911};
    public static final int[] cardAttrs = {16842931, 2130969310, 2130969311, 2130969312, 2130969361, 2130969371, 2130969372};
}
