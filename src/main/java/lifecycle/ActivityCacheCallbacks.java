/*
 * Scales a memory cache's size limit by a configured factor and listens for activity lifecycle
 * events through the application. attach registers the callbacks and multiplies the current limit.
 * The first activity start afterwards calls detach, which unregisters them and sets the limit
 * again. Both methods reach the cache through a weakly held component and clear the tracker if it
 * has been collected. A factor of exactly 1.0 makes both calls do nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.di4.ConfigHolder;
import app.di4.Component;
import app.di4.DefaultValues;
import app.di4.ValueStore;
import keys.TypedKey;
import cache.ModelSerializerD;
import java.lang.ref.WeakReference;
import ops.ConnectLambda;

public final class ActivityCacheCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConnectLambda tracker;
    public final double scale;

    public ActivityCacheCallbacks(ConnectLambda tracker, Component component) {
        this.tracker = tracker;
        ConfigHolder configHolder = component.config;
        TypedKey key = DefaultValues.defaultInt;
        ValueStore values = configHolder.settings.values;
        TypedKey scaleKey = DefaultValues.defaultDouble;
        Object value = values.map.get(scaleKey);
        // The factor comes from the double setting in the component's config values, defaulting to
        // 1.0 when no entry exists.
        scale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    // Scales the memory cache limit until an activity starts.
    public final void attach(Context context) {
        double scaleFactor = scale;
        if (scaleFactor != 1.0) {
            Context applicationContext = context.getApplicationContext();
            // getClass fails fast on a null application context, and the cast then needs it to be
            // an Application.
            applicationContext.getClass();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            ConnectLambda tracker = this.tracker;
            Component component = (Component) ((WeakReference) tracker.ref).get();
            if (component == null) {
                // The component is gone, so the tracker is cleared and the limit is left alone.
                tracker.clear();
                return;
            }
            ModelSerializerD memoryCache = component.cache();
            if (memoryCache != null) {
                long size;
                // The limit is read under the cache's own lock.
                synchronized (memoryCache.lock) {
                    size = memoryCache.limit.value;
                }
                // For example, a factor of 0.5 and a limit of 1000 gives 500. The cast truncates
                // the product toward zero.
                memoryCache.setLimit((long) (scaleFactor * size));
                return;
            }
        }
    }

    // Stops listening and puts the unscaled cache limit back.
    public final void detach(Context context) {
        if (scale != 1.0) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            ConnectLambda tracker = this.tracker;
            Component component = (Component) ((WeakReference) tracker.ref).get();
            if (component == null) {
                tracker.clear();
                return;
            }
            ModelSerializerD memoryCache = component.cache();
            if (memoryCache != null) {
                long size;
                synchronized (memoryCache.lock) {
                    size = memoryCache.limit.value;
                }
                // The value passed is the limit just read, with no factor applied.
                memoryCache.setLimit(size);
                return;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Runs detach with the activity as context. Since detach unregisters this object, later
        // starts do not reach it.
        detach(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
