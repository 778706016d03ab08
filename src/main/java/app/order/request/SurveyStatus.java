/*
 * Immutable value that pairs a SignatureStatus with a version number. Equality compares both
 * fields, and hashCode is 31 * status.hashCode() + version, so equal objects hash alike.
 */
package app.order.request;

public final class SurveyStatus {
    public final SignatureStatus status;
    public final int version;

    public SurveyStatus(SignatureStatus signatureStatus, int version) {
        // Throws a NullPointerException for a null status, so equals, hashCode and toString can
        // rely on status being non-null.
        signatureStatus.getClass();
        this.status = signatureStatus;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyStatus)) {
            return false;
        }
        SurveyStatus surveyStatus = (SurveyStatus) obj;
        return this.status == surveyStatus.status && this.version == surveyStatus.version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SurveyStatus(status=" + this.status + ", version=" + this.version + ')';
    }
}
