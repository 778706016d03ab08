package app.binding;

import app.pointer.DeliveryScreens;

import androidx.compose.foundation.layout.PaddingValues;

import app.filters.Modifier2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Holds the shared padding used both by the modifier built here and by the intrinsic size of
 * ContentNode, so changing it affects both.
 */
public abstract class ScreenLayouts {
    public static final PaddingValues padding;

    // Only enabled and on supported platform versions the callback element is attached, optionally after the padded one
    public static final Modifier2 createModifier(boolean enabled, boolean usePadding, Function0 callback) {
        Modifier2 modifier = Modifier.Companion;
        // Returns the bare companion when disabled or below API 34, so callers get no callback
        // element there; padding is chained in front of the callback only when usePadding is true.
        return (!enabled || !SdkVersion.isApi34OrHigher) ? modifier : (usePadding ? new DeliveryScreens(padding) : modifier).then(new ObjectRefAdapter(callback));
    }

    static {
        float vertical = 40;
        float horizontal = 10;
        // Argument order is left, top, right, bottom: 10 horizontally and 40 vertically.
        padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
    }
}
