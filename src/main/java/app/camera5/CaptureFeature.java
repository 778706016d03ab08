/*
 * Abstract base for capture features. Subclasses report their FeatureType through getType.
 * isSupported returns true by default, so only subclasses with real limits need to override it.
 */
package app.camera5;

import app.core7.LazyValue;
import app.media.session.SuccessResult;
import app.ui.ActionDispatcher;
import androidx.compose.runtime.Composer;
import features.DynamicRangeFeature;
import features.FeatureType;
import features.FpsRangeFeature;
import features.ImageFormatFeature;
import features.StabilizationFeature;
import features.StabilizationMode;

public abstract class CaptureFeature {
    static {
        // Builds one object of each of four feature classes when the class loads and keeps a
        // reference to none of them.
        new DynamicRangeFeature();
        new FpsRangeFeature();
        new StabilizationFeature(StabilizationMode.PREVIEW);
        new ImageFormatFeature();
    }

    /**
     * Each instance creates a LazyValue around an ActionDispatcher that holds this object, and
     * stores neither of them.
     */
    public CaptureFeature() {
        new LazyValue(new ActionDispatcher(14, this));
    }

    public abstract FeatureType getType();

    public boolean isSupported(SuccessResult successResult, Composer composer) {
        return true;
    }
}
