package map.style.expr;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ExpressionConstants {

    /**
     * Shared composition local; read where none is provided, it fails with "Style is not provided".
     */
    public static final ProvidableCompositionLocal navigationHolder =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("Style is not provided"); });

}
