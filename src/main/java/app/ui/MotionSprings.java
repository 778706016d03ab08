/*
 * Provides six shared springs built with Compose's spring(dampingRatio, stiffness,
 * visibilityThreshold), each created once when the class loads.
 */
package app.ui;

public final class MotionSprings {
    public static final MotionSprings INSTANCE = new MotionSprings();
    /**
     * The spatial specs use damping 0.9, which allows a slight overshoot, with stiffness 300, 700
     * or 1400 for slow, default and fast. The effects specs use damping 1.0, which settles without
     * overshoot, with stiffness 800, 1600 and 3800.
     */
    public static final androidx.compose.animation.core.SpringSpec spatialDefault = androidx.compose.animation.core.AnimationSpecKt.spring(0.9F, 700.0F, null);
    public static final androidx.compose.animation.core.SpringSpec spatialFast = androidx.compose.animation.core.AnimationSpecKt.spring(0.9F, 1400.0F, null);
    public static final androidx.compose.animation.core.SpringSpec spatialSlow = androidx.compose.animation.core.AnimationSpecKt.spring(0.9F, 300.0F, null);
    public static final androidx.compose.animation.core.SpringSpec effectsDefault = androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1600.0F, null);
    public static final androidx.compose.animation.core.SpringSpec effectsFast = androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 3800.0F, null);
    public static final androidx.compose.animation.core.SpringSpec effectsSlow = androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 800.0F, null);
}
