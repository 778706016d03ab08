/*
 * A two-argument suspend lambda that turns captured user, route, task and progress data into a new
 * FavoriteRoutesViewState. create copies every captured value into a fresh instance and binds the
 * incoming state. invoke then runs that copy at once. invokeSuspend derives the country, the
 * favourite route ids, the per-tab lists, the distinct office route ids and the loading flag, then
 * passes them with the captured tab, name and sources to the state constructor. Nothing suspends,
 * so the state is returned directly.
 */
package app.favorites;

import app.common.state.LoadState;

import kotlin.jvm.functions.Function2;

import app.courier.model.CurrentTask;

import app.items.ItemSource;

import app.model.Country;
import app.model.FavoriteRoute;
import app.model.UserModel;

import app.network.entities2.FullOffice;

import app.support.AppUtils;

import app.theme.CachedVectorC;

import app.user.RegionInfo;
import app.user.UserProfile;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;

import kotlin.coroutines.Continuation;

import internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import stdlib.Unit;

// Builds a fresh FavoriteRoutesViewState from the loaded data.
public final class BuildStateFunction extends SuspendLambda implements Function2 {
    public Object state;
    public final UserModel user;
    public final List favoriteRoutes;
    public final LoadedFavoriteRoutes loadedRoutes;
    public final CurrentTask currentTask;
    public final LoadState addRouteToBasketProgress;
    public final Tab tab;
    public final String name;
    public final LocationSource locationSource;
    public final ItemSource itemSource;
    public final boolean isRentalDriver;

    public BuildStateFunction(UserModel userModel, List list, LoadedFavoriteRoutes loadedFavoriteRoutes, CurrentTask currentTask, LoadState loadState, Tab tab, String str, LocationSource locationSource, ItemSource itemSource, boolean z5, Continuation continuation) {
        super(2, continuation);
        this.user = userModel;
        this.favoriteRoutes = list;
        this.loadedRoutes = loadedFavoriteRoutes;
        this.currentTask = currentTask;
        this.addRouteToBasketProgress = loadState;
        this.tab = tab;
        this.name = str;
        this.locationSource = locationSource;
        this.itemSource = itemSource;
        this.isRentalDriver = z5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemSource itemSource = this.itemSource;
        boolean z5 = this.isRentalDriver;
        BuildStateFunction buildStateFunction = new BuildStateFunction(this.user, this.favoriteRoutes, this.loadedRoutes, this.currentTask, this.addRouteToBasketProgress, this.tab, this.name, this.locationSource, itemSource, z5, continuation);
        buildStateFunction.state = obj;
        return buildStateFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FavoriteRoutesViewState and the second a Continuation, or
        // the casts throw.
        return ((BuildStateFunction) create((FavoriteRoutesViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        UserModel user = this.user;
        UserProfile profile;
        RegionInfo region;
        Country country;
        // Follows user, profile, region and country; a null at any step leaves country null
        // instead of throwing.
        if (user != null && (profile = user.profile) != null && (region = profile.region) != null) {
            country = region.country;
        } else {
            country = null;
        }
        Iterable routes = (Iterable) this.favoriteRoutes;
        // Uses the favourite list's size as a capacity hint, with 10 passed as the fallback, and
        // keeps route ids in list order.
        ArrayList routeIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(routes, 10));
        for (FavoriteRoute route : (Iterable<FavoriteRoute>) routes) {
            routeIds.add(route.routeId);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        LoadedFavoriteRoutes loaded = this.loadedRoutes;
        // With no loaded routes yet, both tab lists become the shared EmptyList.
        Object scToPup = loaded != null ? loaded.scToPup : emptyList;
        Object scToSc = loaded != null ? loaded.scToSc : emptyList;
        // currentTask and its offices list must be non-null, or this line throws.
        Iterable offices = (Iterable) this.currentTask.offices;
        ArrayList officeRouteIds = new ArrayList<>();
        for (FullOffice office : (Iterable<FullOffice>) offices) {
            String routeId = office.routeId;
            if (routeId != null) {
                officeRouteIds.add(routeId);
            }
        }
        // Drops duplicates through a set. Example: offices with ids a, null, a, b collect as [a,
        // a, b] and become two ids, a and b.
        List distinctRouteIds = ListUtils.toList(ListUtils.toSet(officeRouteIds));
        // Loading is reported while routes are not loaded yet or while adding a route to the
        // basket is in progress.
        boolean isLoading = loaded == null || CachedVectorC.isLoading(this.addRouteToBasketProgress);
        return new FavoriteRoutesViewState(country, this.tab, (List) scToPup, (List) scToSc, routeIds, distinctRouteIds, isLoading, this.name, this.locationSource, this.itemSource, this.isRentalDriver);
    }
}
