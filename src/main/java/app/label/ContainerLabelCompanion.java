/*
 * Returns the ContainerLabel serializer, forcing its shared lazy delegate when first called.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ContainerLabelCompanion {
    public final KSerializer<ContainerLabel> serializer() {
        return (KSerializer) ContainerLabel.getCachedSerializer().getValue();
    }
}
