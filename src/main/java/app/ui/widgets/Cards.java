package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.Country;
import app.model.catalog.Product;
import app.model.trips.TripStop;
import app.ui.trips.TripListActions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the cards of app/ui/widgets, in the call form of the R8 bodies (explicit composer). */
public final class Cards {
    private Cards() {
    }

    /** TripCard: a stop of a trip (RouteContent kind 6). */
    public static void tripCard(Country country, TripStop stop, String label, boolean isCompleted, long elapsed,
            Pair<Integer, Integer> hoursMinutes, int count, boolean isSelected, TripListActions actions, Composer composer,
            int changed) {
        CardViewsKt.TripCard(country, stop, label, isCompleted, elapsed, hoursMinutes, count, isSelected, actions,
                composer, 0);
    }

    /**
     * NumberedRow: a numbered row (RouteContent kind 7, a route's pieces); the flag and the click
     * are the row's own (a click of null is none); the last two ints are the R8 changed and
     * default masks.
     */
    @SuppressWarnings("unchecked")
    public static void numberedRow(String number, String title, String subtitle, boolean flag, Object onClick,
            Composer composer, int changed, int defaults) {
        CardViewsKt.NumberedRow(number, title, subtitle, (Function0<Unit>) onClick, composer, 0);
    }

    /** ProductCard: a catalog product (RouteContent kind 8) with its price, marks and five handlers. */
    public static void productCard(Modifier modifier, Product product, String priceText, boolean isFavorite, boolean inCart,
            boolean isSelected, Function0 onClick, Function0 onFavorite, Function0 onAdd, Function0 onRemove, Function0 onSelect,
            Composer composer, int changed) {
        ProductCardViewKt.ProductCard(modifier, product, priceText, isFavorite, inCart, isSelected, onClick, onFavorite, onAdd,
                onRemove, onSelect, composer, 0, 0);
    }
}
