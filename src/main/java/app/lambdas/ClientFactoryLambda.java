/*
 * Holds a settings store and, depending on mode, either builds a client component or writes a
 * boolean setting. Mode 0 takes a Context and puts a 200-entry cache under the transformation key
 * in the holder's value map. It then registers an AuthHeaderInterceptor as the only interceptor
 * and returns the created component. Any other mode stores the given Boolean under one config key.
 */
package app.lambdas;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import app.coil.request.ImageLoaderKeys;
import app.coil.request.RequestDefaults;

import cache.SizedCache;

import app.core5.SessionHolder;

import keys.TypedKey;

import app.di4.TypedValueMap;
import app.di4.PendingLists;

import app.delivery.util.ActionList;

import app.settings.ConfigKey;

import settings.SettingsStore;

import kotlin.Unit;

import java.util.ArrayList;

public final class ClientFactoryLambda implements Function1 {
    public final int mode;
    public final SettingsStore factory;

    public ClientFactoryLambda(SettingsStore settingsStore, int mode) {
        this.mode = mode;
        this.factory = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        SettingsStore settings = this.factory;
        switch (mode) {
            case 0:
                Context context = (Context) obj;
                context.getClass();
                SessionHolder sessionHolder = new SessionHolder(context);
                TypedKey serviceKey = ImageLoaderKeys.serviceKey;
                TypedKey defaultsKey = RequestDefaults.transformationKey;
                SizedCache cache = new SizedCache(200);
                // The holder's value map is cast and written in place, so the cache is present
                // before createComponent reads the holder.
                TypedValueMap valueMap = (TypedValueMap) sessionHolder.holder;
                TypedKey typedKey = RequestDefaults.transformationKey;
                valueMap.values.put(typedKey, cache);
                ArrayList interceptors = new ArrayList<>();
                ArrayList list2 = new ArrayList<>();
                ArrayList list3 = new ArrayList<>();
                ArrayList list4 = new ArrayList<>();
                ArrayList list5 = new ArrayList<>();
                // The interceptor keeps this same settings store and reads the tokens from it when
                // each request runs.
                interceptors.add(new AuthHeaderInterceptor(settings));
                // The five lists are passed in this order; only the first has an entry, and the
                // other four are empty.
                sessionHolder.state = new PendingLists(ActionList.toList(interceptors), ActionList.toList(list2), ActionList.toList(list3), ActionList.toList(list4), ActionList.toList(list5));
                return sessionHolder.createComponent();
            default:
                Boolean bool = (Boolean) obj;
                // Both getClass calls act as null checks before the write.
                bool.getClass();
                settings.getClass();
                settings.putBoolean(ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE, bool);
                return Unit.INSTANCE;
        }
    }
}
