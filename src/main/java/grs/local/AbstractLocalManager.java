/*
 * Answers route lookups from a LocalConfigStore, and every call from every instance runs under one
 * static lock. getRouteMap passes the caller's flag to queryRouteMap. getAddress always passes
 * true and returns the map's entry for str2, or logs and returns null when no map comes back.
 */
package grs.local;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AbstractLocalManager {
    /**
     * Looks up instances by name: getInstance returns null for an unknown name and throws for a
     * null one, because ConcurrentHashMap rejects null keys.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>(16);
    public static final Object lock = new Object();
    public LocalConfigStore backingManager;

    public static AbstractLocalManager getInstance(String str) {
        return (AbstractLocalManager) instances.get(str);
    }

    public final String getAddress(Context context, xj.a_2 configRoute, GrsBaseInfo grsBaseInfo, String str, String str2) {
        String str3;
        synchronized (lock) {
            Map map = backingManager.queryRouteMap(context, configRoute, grsBaseInfo, str, true);
            if (map == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", str);
                str3 = null;
            } else {
                // The returned map must be a ConcurrentHashMap, or this cast throws. A null str2
                // also throws, and an absent key gives null.
                str3 = (String) ((ConcurrentHashMap) map).get(str2);
            }
        }
        return str3;
    }

    public final Map getRouteMap(Context context, xj.a_2 configRoute, GrsBaseInfo grsBaseInfo, String str, boolean z) {
        Map queryRouteMap;
        synchronized (lock) {
            queryRouteMap = backingManager.queryRouteMap(context, configRoute, grsBaseInfo, str, z);
        }
        return queryRouteMap;
    }
}
