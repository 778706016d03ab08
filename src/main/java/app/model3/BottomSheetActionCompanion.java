/*
 * Returns the cached BottomSheetAction serializer, forcing the lazy on its first call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class BottomSheetActionCompanion {

    public final KSerializer serializer() {
        return (KSerializer) BottomSheetAction.getSerializer().getValue();
    }
}
