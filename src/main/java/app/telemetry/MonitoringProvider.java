/*
 * Three constants; StateMachineContinuation keeps one in its owner field.
 */
package app.telemetry;

public enum MonitoringProvider {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
