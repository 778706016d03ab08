/*
 * Returns the shared MetaSerializer singleton that encodes and decodes Meta2 values.
 */
package api.linkposts;

import kotlinx.serialization.KSerializer;

final public class MetaCompanion {

    final public KSerializer serializer() {

        return MetaSerializer.INSTANCE;
    }
}
