/*
 * Declares a method-less interface used as the type of a notification configuration.
 */
package wb.navikit.navigation.notification;

public interface NotificationConfig {
}
