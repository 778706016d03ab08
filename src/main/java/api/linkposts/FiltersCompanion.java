/*
 * Returns the shared FiltersSerializer singleton, so callers get the serializer for Filters.
 */
package api.linkposts;

import kotlinx.serialization.KSerializer;

final public class FiltersCompanion {

    final public KSerializer serializer() {

        return FiltersSerializer.INSTANCE;
    }
}
