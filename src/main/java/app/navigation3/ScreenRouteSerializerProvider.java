/*
 * Its serializer method returns the shared NavigatorScreenSerializer.instance field.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScreenRouteSerializerProvider {
    public KSerializer serializer() {
        return NavigatorScreenSerializer.instance;
    }
}
