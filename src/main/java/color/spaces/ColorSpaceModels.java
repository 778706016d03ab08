/*
 * Defines the packed model constants that ColorSpace2 stores, and compares and names them.
 */
package color.spaces;

public abstract class ColorSpaceModels {

    public static final long CMYK;
    public static final int FIRST_ID;
    public static final long LAB;
    public static final long RGB;
    public static final long XYZ;

    // the upper 32 bits hold the component count, the lower 32 bits the model index
    static {
        FIRST_ID = 0;
        RGB = (3L << 32) | (0xffffffffL & 0);
        XYZ = (3L << 32) | (0xffffffffL & 1);
        LAB = (3L << 32) | (0xffffffffL & 2);
        // For example, CMYK packs 4 and 3 into 0x0000000400000003.
        CMYK = (4L << 32) | (0xffffffffL & 3);
    }

    public static final boolean sameModel(long first, long second) {
        return first == second;
    }

    /**
     * sameModel compares the whole long, so the count and the index must both match; any other
     * value gives "Unknown".
     */
    public static String modelName(long model) {
        if (sameModel(model, RGB)) {
            return "Rgb";
        }
        return sameModel(model, XYZ) ? "Xyz" : sameModel(model, LAB) ? "Lab" : sameModel(model, CMYK) ? "Cmyk" : "Unknown";
    }
}
