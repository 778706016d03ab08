/*
 * Value object for a click on a situation, keyed by violation id and ViolationType; equality,
 * hashing and text form all use both fields.
 */
package app.violation;

import app.core.coroutines.UiAction;

public final class SituationClick implements UiAction {
    public final int violationId;
    public final ViolationType type;

    public SituationClick(int violationId, ViolationType type) {
        this.violationId = violationId;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SituationClick)) {
            return false;
        }
        SituationClick typedEquals = (SituationClick) other;
        if (this.violationId != typedEquals.violationId) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough for type.
        return this.type == typedEquals.type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: id 5 gives 5 * 31 = 155 plus the type's hash, so equal objects always hash
        // equally.
        int hashCode = (Integer.hashCode(this.violationId) * 31) + this.type.hashCode();
        return hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnSituationClick(violationId=" + this.violationId + ", type=" + this.type + ")";
    }
}
