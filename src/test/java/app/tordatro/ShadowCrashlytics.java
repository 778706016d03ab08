/*
 * Replaces FirebaseCrashlytics under Robolectric. getInstance hands out one shared object, and the
 * setCustomKey overloads and recordException copy their arguments into static concurrent
 * collections that tests read directly. The collections persist across tests until reset runs,
 * either as Robolectric's resetter or when a test calls it.
 */
package app.tordatro;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test stand-in for Crashlytics, whose start needs the Gradle plugin's build id and the merged
 * manifest's components: it keeps the custom keys, log lines and recorded exceptions in memory.
 * Needs com.google.firebase.crashlytics in the test's instrumentedPackages.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowCrashlytics {
    /**
     * Concurrent collections, because tests read them while the app's background work may still be
     * writing.
     */
    public static final Map<String, Object> keys = new ConcurrentHashMap<>();
    /**
     * Only values of FGS_Event_Type land here, in call order.
     */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    public static final List<Throwable> recorded = new CopyOnWriteArrayList<>();
    /**
     * Not cleared by reset, so every test shares the same object.
     */
    private static FirebaseCrashlytics instance;

    @Implementation
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            // Built once by reflection with a null core.
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class, ClassParameter.from(CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Resetter
    public static void reset() {
        keys.clear();
        events.clear();
        recorded.clear();
    }

    @Implementation
    public void log(String message) {
    }

    @Implementation
    public void setCustomKey(String key, String value) {
        keys.put(key, value);
        // The only key whose values are also appended to events.
        if (key.equals("FGS_Event_Type")) {
            events.add(value);
        }
    }

    @Implementation
    public void setCustomKey(String key, long value) {
        // Long, int and boolean keys go only to the map.
        keys.put(key, value);
    }

    @Implementation
    public void setCustomKey(String key, int value) {
        keys.put(key, value);
    }

    @Implementation
    public void setCustomKey(String key, boolean value) {
        keys.put(key, value);
    }

    @Implementation
    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}
