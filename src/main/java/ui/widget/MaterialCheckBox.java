/*
 * A checkbox that can tint its button with colors resolved from the theme.
 * setUseMaterialThemeColors turns the tint on or off. The color list is built on first use, kept
 * in tintList and reused after that. On attach, the tint is applied again if the flag is set but
 * the button has no tint.
 */
package ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import ru.wb.quatalio.R;

import ui.theme.CachedVectorC;

public final class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * ColorStateList picks the first state set that matches, and a negative attribute means that
     * state must be absent. Each row lines up by index with the colors array: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked.
     */
    public static final int[][] TINT_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Built on first request by getMaterialThemeColorsTintList and returned as is after that.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-apply the theme tint if it was requested but no tint is set
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColor) {
        this.useMaterialThemeColors = useMaterialThemeColor;
        if (useMaterialThemeColor) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList != null) {
            return tintList;
        }

        int[] colors = new int[TINT_STATES.length];

        // Theme attributes are resolved through this view, so they follow the view's context
        // theme.
        int colorControlActivated = CachedVectorC.resolveColor(this, R.attr.colorControlActivated);
        int colorOnSurface = CachedVectorC.resolveColor(this, R.attr.colorOnSurface);
        int colorSurface = CachedVectorC.resolveColor(this, R.attr.colorSurface);

        // One color per entry of TINT_STATES, laid over the surface color with the given alpha
        colors[0] = CachedVectorC.blendColors(1f, colorSurface, colorControlActivated);
        // Enabled unchecked uses onSurface at 0.54 alpha. Both disabled rows use 0.38 alpha
        // onSurface, so checked and unchecked look the same when disabled.
        colors[1] = CachedVectorC.blendColors(0.54f, colorSurface, colorOnSurface);
        colors[2] = CachedVectorC.blendColors(0.38f, colorSurface, colorOnSurface);
        colors[3] = CachedVectorC.blendColors(0.38f, colorSurface, colorOnSurface);

        tintList = new ColorStateList(TINT_STATES, colors);
        return tintList;
    }
}
