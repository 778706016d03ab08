/*
 * Immutable value that pairs a version number with an isNotSigned flag and compares both fields.
 * The constructor takes version first, though the fields and toString list isNotSigned first.
 * hashCode combines them as 31 * hash(isNotSigned) + version, so equal objects produce equal
 * hashes.
 */
package app.order.request;

public final class PersonalDataStatus {
    public final boolean isNotSigned;
    public final int version;

    public PersonalDataStatus(int version, boolean isNotSigned) {
        this.isNotSigned = isNotSigned;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataStatus)) {
            return false;
        }
        PersonalDataStatus personalDataStatus = (PersonalDataStatus) obj;
        return this.isNotSigned == personalDataStatus.isNotSigned && this.version == personalDataStatus.version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version) + (Boolean.hashCode(this.isNotSigned) * 31);
    }

    @Override
    public final String toString() {
        return "PersonalDataStatus(isNotSigned=" + this.isNotSigned + ", version=" + this.version + ')';
    }
}
