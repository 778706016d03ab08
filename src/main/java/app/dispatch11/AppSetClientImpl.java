/*
 * Keeps the Context and options for an app set client and passes the shared API object to md.f_2.
 * The static block builds API once, before any constructor runs, from the name "AppSet.API", a
 * UiHelpers, an ObjectFactory and the number 22.
 */
package app.dispatch11;

import android.content.Context;

import app.factory.ObjectFactory;
import app.misc.SharedHolder;
import app.ui2.UiHelpers;

public final class AppSetClientImpl extends md.f_2 {
    public static final SharedHolder API;
    public final Context context;
    public final ld.f_2 options;

    static {
        ObjectFactory clientFactory = new ObjectFactory(4);
        UiHelpers serviceFactory = new UiHelpers(4);
        API = new SharedHolder(
                "AppSet.API",
                serviceFactory,
                clientFactory,
                22);
    }

    public AppSetClientImpl(Context context, ld.f_2 options) {
        super(context, API, md.b_2.a, md.e_2.b);
        this.context = context;
        this.options = options;
    }
}
