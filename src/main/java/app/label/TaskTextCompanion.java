/*
 * Hands out ScannerViewModel's lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class TaskTextCompanion {

    public KSerializer serializer() {
        return (KSerializer) ScannerViewModel.getSerializerDelegate().getValue();
    }
}
