/*
 * Serializable interface whose only member is a Companion constant holding
 * NotificationCenterStepsSerializer.instance.
 */
package app.quatalio.flow;

import kotlinx.serialization.Serializable;

@Serializable
public interface Target {
   NotificationCenterStepsSerializer Companion = NotificationCenterStepsSerializer.instance;
}
