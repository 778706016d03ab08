/*
 * Supplies notification settings from app resources. The channel name is read once, at
 * construction, and a builder customiser sets the small icon and content text.
 */
package wb.navikit.navigation.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import ru.wb.quatalio.R;

public final class AndroidNotificationConfig implements NotificationConfig {
    public static final int $stable = 8;
    private final Context context;
    private final String notificationChannelName;

    public AndroidNotificationConfig(Context context) {
        // The application context is kept rather than the caller's context, so the config does not
        // hold on to a shorter-lived one.
        this.context = context.getApplicationContext();
        String text = context.getString(R.string.navigation_notification_channel_name);
        text.getClass();
        this.notificationChannelName = text;
    }

    public final void customizeBuilder(NotificationCompat.Builder builder) {
        builder.setSmallIcon(R.drawable.ic_maneuver_fork);
        builder.setContentText(context.getString(R.string.navigation_notification_text));
    }

    public final String getNotificationChannelName() {
        return notificationChannelName;
    }
}
