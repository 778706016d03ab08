/*
 * Value type wrapping a name that must not be null; equals, hashCode and the quoted toString form
 * depend on that name alone.
 */
package app.event;

import app.errors.ThrowHelper;
import app.media2.StringBuilderUtils;

public final class Encoding {
    public final String name;
    public Encoding(String nameIn) {
        if (nameIn == null) {
            ThrowHelper.throwNullPointer("name is null");
            throw null;
        }
        this.name = nameIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) obj;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // The XOR with 1000003 changes only the spread of values, not the rule: equal names still
        // give equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAll(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
