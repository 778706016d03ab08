/*
 * Returns the shared PaginationSerializer singleton used to encode and decode Pagination.
 */
package api.linkposts;

import kotlinx.serialization.KSerializer;

final public class PaginationCompanion {

    final public KSerializer serializer() {

        return PaginationSerializer.INSTANCE;
    }
}
