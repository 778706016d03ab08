/*
 * Records which comma-separated column of an event line holds the layer, start, end, style and
 * text fields, and how many columns there are. parseFormatLine builds one from a line that starts
 * with Format:, matching each trimmed and normalised column name against the five known keys.
 */
package subtitle.ssa;

import android.text.TextUtils;

import app.tax.util.TaxCalculator;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SsaEventFormat {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaEventFormat(int i, int i2, int i3, int i4, int i5, int i6) {
        this.layerIndex = i;
        this.startIndex = i2;
        this.endIndex = i3;
        this.styleIndex = i4;
        this.textIndex = i5;
        this.fieldCount = i6;
    }

    /**
     * Fails unless the line has the Format: prefix, then splits the rest on commas. Example: three
     * columns that normalise to start, end and text give startIndex 0, endIndex 1, textIndex 2,
     * layerIndex and styleIndex -1, and fieldCount 3.
     */
    public static SsaEventFormat parseFormatLine(String str) {
        BuiltinSerializersKt.requireTrue(str.startsWith("Format:"));
        String[] keys = TextUtils.split(str.substring(7), ",");
        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < keys.length; i++) {
            String key = TaxCalculator.normalizeKey(keys[i].trim());
            key.getClass();
            switch (key) {
                case "layer":
                    // A repeated key keeps the index of its last occurrence, and unknown keys are
                    // ignored.
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
            }
        }
        // Start, end and text are required, so if any is missing the result is null; layer and
        // style may stay at -1.
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new SsaEventFormat(layer, start, end, style, text, keys.length);
    }
}
