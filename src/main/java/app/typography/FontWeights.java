package app.typography;

import app.font.FontWeightSpec;

public abstract class FontWeights {
    public static final FontWeightSpec normal = FontWeightSpec.Normal;
    /**
     * Only normal uses a predefined constant; medium and bold are built from raw numeric weights.
     */
    public static final FontWeightSpec medium = new FontWeightSpec(550);
    public static final FontWeightSpec bold = new FontWeightSpec(650);
}
