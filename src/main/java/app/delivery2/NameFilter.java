/*
 * A function over a set of ids whose behaviour depends on mode. Mode 0 is a predicate on a
 * RoutePoint, and any other mode filters a list of UserLocationStore entries against the set.
 * RouteFactory uses mode 0 to find a point that unloads a package the current point loads.
 */
package app.delivery2;

import kotlin.jvm.functions.Function1;

import app.store.UserLocationStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.cart.model.LoadOperation;
import app.cart.model.RoutePackage;
import app.cart.model.RoutePoint;

public final class NameFilter implements Function1 {
    public final int mode;
    public final Set names;

    public NameFilter(int mode, Set names) {
        this.mode = mode;
        this.names = names;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Returns true as soon as one UNLOAD package's id is in names; no packages, or
                // none matching, gives false.
                RoutePoint routePoint = (RoutePoint) obj;
                Iterable<RoutePackage> packages = routePoint.getPackages();
                if (!(packages instanceof Collection) || !((Collection) packages).isEmpty()) {
                    for (RoutePackage routePackage : packages) {
                        if (routePackage.getAction() == LoadOperation.UNLOAD && this.names.contains(routePackage.getPackageId())) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                // Keeps, in order, each entry whose primary key is not in names, in a new list; a
                // null list gives null. Example: keys 1, 2, 3 with names {2} give entries 1 and 3.
                List<UserLocationStore> list = (List) obj;
                if (list == null) {
                    return null;
                }
                Set set = this.names;
                Iterable items = (Iterable) list;
                Collection<Object> destination = new ArrayList<Object>();
                for (Object element : items) {
                    UserLocationStore it = (UserLocationStore) element;
                    if (!set.contains(it.getPrimaryKey())) {
                        destination.add(element);
                    }
                }
                return destination;
        }
    }
}
