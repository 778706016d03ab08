/*
 * A fixed table of thirteen integer attribute identifiers, exposed as one shared public static
 * array.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrIds = new int[] {
            16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968747,
            2130968748, 2130968749, 2130968938, 2130968939, 2130968941,
            2130968942, 2130968944
    };
}
