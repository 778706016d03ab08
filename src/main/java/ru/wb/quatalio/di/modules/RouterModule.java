/*
 * Dagger module that holds the Context given at construction and passes it to each new Router.
 */
package ru.wb.quatalio.di.modules;

import android.content.Context;

import dagger.Provides;

import ru.wb.quatalio.Utils.Router;

@dagger.Module
public class RouterModule {
    private Context context;

    public RouterModule(Context context) {
        this.context = context;
    }

    @Provides
    public Router provideRouter() { return new Router(context);}
}
