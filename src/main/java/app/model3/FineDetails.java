/*
 * Immutable SheetMarker value pairing a fine's status with its type. Equality, hash and text form
 * all come from both fields.
 */
package app.model3;

import ru.wb.quatalio.domain.entities.model.FineStatus;
import ru.wb.quatalio.domain.entities.model.FineType;

public final class FineDetails implements SheetMarker {

    public final FineStatus status;
    public final FineType type;

    public FineDetails(FineStatus status, FineType type) {
        // Null arguments fail here with the parameter name as the message, so equals and hashCode
        // can use the fields without checks.
        if (status == null) throw new NullPointerException("status");
        if (type == null) throw new NullPointerException("type");
        this.status = status;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FineDetails)) return false;
        FineDetails o = (FineDetails) other;
        // Both fields are compared by reference identity, not with equals.
        return status == o.status && type == o.type;
    }

    @Override
    public String toString() {
        return "FineDetails(status=" + status + ", type=" + type + ")";
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination, which stays consistent with equals: equal pairs give
        // equal hashes.
        int r = status.hashCode();
        r = (31 * r) + type.hashCode();
        return r;
    }
}
