package wb.navikit.navigation.notification;

import android.content.Context;

import f6.n_2;

import ru.wb.quatalio.R;

/**
 * Supplies the channel name and the icon and text for the navigation notification.
 */
public final class AndroidNotificationConfig implements NotificationConfig {
    public static final int $stable = 8;
    private final Context context;
    private final String notificationChannelName;

    public AndroidNotificationConfig(Context context) {
        // Keeps the application context so the caller's context (for example an activity) is not
        // retained.
        this.context = context.getApplicationContext();
        // Read once, so the channel name keeps the locale in use at construction.
        String text = context.getString(R.string.navigation_notification_channel_name);
        text.getClass();
        this.notificationChannelName = text;
    }

    public final void customizeBuilder(n_2 builder) {
        builder.v.icon = R.drawable.ic_maneuver_fork;
        // The text is read again on every build, unlike the channel name.
        builder.f = n_2.b(context.getString(R.string.navigation_notification_text));
    }

    public final String getNotificationChannelName() {
        return notificationChannelName;
    }
}
