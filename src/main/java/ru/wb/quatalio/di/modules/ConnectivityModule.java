/*
 * Dagger module that keeps a Context given at construction and builds a fresh ConnectivityReceiver
 * on it for each request.
 */
package ru.wb.quatalio.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.wb.quatalio.Utils.ConnectivityReceiver;

@Module
public class ConnectivityModule {
    private Context context;

    public ConnectivityModule(Context context){
        this.context = context;
    }

    @Provides
    public ConnectivityReceiver provideRouter(){
        return new ConnectivityReceiver(context);
    }
}
