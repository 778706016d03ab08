/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.navigation.notification;

import android.app.Notification;
import android.content.Context;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;

/** The notification the navigation service keeps while guiding. */
public interface NavigationNotification {
    Notification getNotification();
    int getNotificationId();
    void updateNotification(RouteProgress routeProgress);
    void onNavigationStopped(Context context);
}
