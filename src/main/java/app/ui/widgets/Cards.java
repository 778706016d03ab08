package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.catalog.Product;
import kotlin.jvm.functions.Function0;

/** Java entries to the cards of app/ui/widgets, in the call form of the R8 bodies (explicit composer). */
public final class Cards {
    private Cards() {
    }

    /** ProductCard: a catalog product (RouteContent kind 8) with its price, marks and five handlers. */
    public static void productCard(Modifier modifier, Product product, String priceText, boolean isFavorite, boolean inCart,
            boolean isSelected, Function0 onClick, Function0 onFavorite, Function0 onAdd, Function0 onRemove, Function0 onSelect,
            Composer composer, int changed) {
        ProductCardViewKt.ProductCard(modifier, product, priceText, isFavorite, inCart, isSelected, onClick, onFavorite, onAdd,
                onRemove, onSelect, composer, 0, 0);
    }
}
