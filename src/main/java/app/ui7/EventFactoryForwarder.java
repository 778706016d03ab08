/*
 * Binds one ready route to a favorites-screen action. When invoked, it uses the kind to show the
 * route's details, add it to or remove it from the basket, or add it to or remove it from
 * favorites. It then sends that event carrying the same route. The route and view model are fixed
 * at construction, so one instance serves one action for one route.
 */
package app.ui7;

import app.favorites.AddToBasket;
import app.favorites.AddToFavorites;
import app.favorites.FavoriteRoutesViewModel;
import app.favorites.RemoveFromBasket;
import app.favorites.RemoveFromFavorites;
import app.favorites.ShowDetails;
import app.courier.model.ReadyRoute;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventFactoryForwarder implements Function0 {
    public final int kind;
    public final ReadyRoute data;
    public final FavoriteRoutesViewModel sink;

    public EventFactoryForwarder(FavoriteRoutesViewModel favoriteRoutesViewModel, ReadyRoute readyRoute, int i) {
        this.kind = i;
        this.sink = favoriteRoutesViewModel;
        this.data = readyRoute;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to show details, add to basket, remove from basket, and add to
        // favorites. Any other value removes from favorites. Each branch checks the view model for
        // null first and returns Unit either way.
        switch (this.kind) {
            case 0:
                FavoriteRoutesViewModel favoriteRoutesViewModel = this.sink;
                if (favoriteRoutesViewModel != null) {
                    favoriteRoutesViewModel.sendEvent(new ShowDetails(this.data));
                }
                return Unit.INSTANCE;
            case 1:
                FavoriteRoutesViewModel favoriteRoutesViewModel2 = this.sink;
                if (favoriteRoutesViewModel2 != null) {
                    favoriteRoutesViewModel2.sendEvent(new AddToBasket(this.data));
                }
                return Unit.INSTANCE;
            case 2:
                FavoriteRoutesViewModel favoriteRoutesViewModel3 = this.sink;
                if (favoriteRoutesViewModel3 != null) {
                    favoriteRoutesViewModel3.sendEvent(new RemoveFromBasket(this.data));
                }
                return Unit.INSTANCE;
            case 3:
                FavoriteRoutesViewModel favoriteRoutesViewModel4 = this.sink;
                if (favoriteRoutesViewModel4 != null) {
                    favoriteRoutesViewModel4.sendEvent(new AddToFavorites(this.data));
                }
                return Unit.INSTANCE;
            default:
                FavoriteRoutesViewModel favoriteRoutesViewModel5 = this.sink;
                if (favoriteRoutesViewModel5 != null) {
                    favoriteRoutesViewModel5.sendEvent(new RemoveFromFavorites(this.data));
                }
                return Unit.INSTANCE;
        }
    }
}
