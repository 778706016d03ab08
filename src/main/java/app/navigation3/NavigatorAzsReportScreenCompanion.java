/*
 * Returns the shared serializer instance directly, with no lazy holder, on every serializer()
 * call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Доступ к сериализатору роута [NavigatorAzsReportScreen].
 */
public final class NavigatorAzsReportScreenCompanion {
    public final KSerializer serializer() {
        return NavigatorAzsReportScreenSerializer.INSTANCE;
    }
}
