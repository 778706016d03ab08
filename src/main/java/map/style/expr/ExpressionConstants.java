package map.style.expr;

import wb.navikit.navigation.ProviderFactory;
import app.state6.CompositionLocal2;

public abstract class ExpressionConstants {

    /**
     * Shared composition local whose default value comes from ProviderFactory(12).
     */
    public static final CompositionLocal2 navigationHolder =
            new CompositionLocal2(new ProviderFactory(12));

}
