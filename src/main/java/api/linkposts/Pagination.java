/*
 * Holds the page number and page size for a list request, with value-based equality, hashing and
 * text form. The no-argument constructor supplies the defaults that LinkPostsListRequestFactory
 * uses. The mask constructor is the one PaginationSerializer calls after decoding.
 */
package api.linkposts;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
final public class Pagination {

    final public int page;
    final public int perPage;

    final public static PaginationCompanion Companion = new PaginationCompanion();

    public Pagination() {
        super();

        this.page = 1;
        this.perPage = 20;
    }

    public Pagination(final int bitMask, final int page, final int perPage) {
        super();

        // Both bit 0x1 (page) and bit 0x2 (perPage) must be set; for example, mask 1 gives 1 & 3 =
        // 1, so the helper throws a missing-field exception for perPage.
        if (3 == (bitMask & 0x3)) {

            this.page = page;
            this.perPage = perPage;

        } else {

            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, PaginationSerializer.INSTANCE.getDescriptor());

            throw null;
        }
    }

    @Override
    final public boolean equals(final Object any) {

        if (this == any) {

            return true;
        }

        if (!(any instanceof Pagination)) {

            return false;
        }

        if (page != ((Pagination) any).page) {

            return false;
        }

        return perPage == ((Pagination) any).perPage;
    }

    @Override
    final public int hashCode() {
        int result;

        result = Integer.hashCode(page);
        // Gives 31 * page + perPage, because Integer.hashCode returns the value itself; the
        // defaults 1 and 20 give 51.
        result *= 31;

        return result + Integer.hashCode(perPage);
    }

    @Override
    final public String toString() {

        return AdapterFactories.format(page, perPage, "Pagination(page=", ", perPage=", ")");
    }
}
