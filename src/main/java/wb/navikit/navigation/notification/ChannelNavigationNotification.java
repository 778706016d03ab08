/*
 * Provides the persistent navigation notification. The constructor registers a low-importance
 * channel with the system, and getNotification builds an ongoing, navigation-category notification
 * on that channel, with the config setting the icon and text. The config must be an
 * AndroidNotificationConfig, because both places cast it to that type. Progress updates and stop
 * events only null-check their arguments and change nothing.
 */
package wb.navikit.navigation.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import org.maplibre.navigation.android.navigation.v5.navigation.notification.NavigationNotification;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;

public final class ChannelNavigationNotification implements NavigationNotification {
    final Context context;
    final NotificationConfig config;

    public ChannelNavigationNotification(Context context, NotificationConfig config) {
        this.context = context;
        this.config = config;
        int importance = NotificationManager.IMPORTANCE_LOW;
        // This channel id must match the one passed to the builder in getNotification, or the
        // notification would target a channel that was never created.
        NotificationChannel channel = new NotificationChannel(
            "NAVIGATION_NOTIFICATION_CHANNEL",
            ((AndroidNotificationConfig) config).getNotificationChannelName(),
            importance);
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(channel);
    }

    @Override
    public final Notification getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "NAVIGATION_NOTIFICATION_CHANNEL");
        ((AndroidNotificationConfig) config).customizeBuilder(builder);
        builder.setCategory("navigation");
        // Sets flag 2 (FLAG_ONGOING_EVENT) to true.
        builder.setOngoing(true);
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    @Override
    public final int getNotificationId() {
        // Returns a fixed id, so every call refers to the same single notification.
        return 5678;
    }

    @Override
    public final void onNavigationStopped(Context context) {
        context.getClass();
    }

    @Override
    public final void updateNotification(RouteProgress progress) {
        progress.getClass();
    }
}
