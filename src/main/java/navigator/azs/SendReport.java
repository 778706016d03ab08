/*
 * Carries a StationSituationReport as a UiAction value, and its equality, hash and text all come
 * from that report.
 */
package navigator.azs;

import app.core.coroutines.UiAction;
import app.fuel.StationSituationReport;

public final class SendReport implements UiAction {

    /**
     * This field must be non-null, because hashCode and equals call methods on it directly and
     * would throw NullPointerException.
     */
    public final StationSituationReport report;

    public SendReport(StationSituationReport stationSituationReport) {
        report = stationSituationReport;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SendReport(report=");
        stringBuilder.append(this.report);
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        return string;
    }

    @Override
    public final int hashCode() {
        StationSituationReport report = this.report;
        // Delegates to the report, so two SendReport values whose reports are equal also get equal
        // hashes, as equals requires.
        return report.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        Object object2 = object;
        // Checks identity first; any other type, including null, gives false before the report is
        // read, and otherwise the result is the report's own equals.
        if (this != object2) {
            if (object2 instanceof SendReport) {
                StationSituationReport report = this.report;
                StationSituationReport report2 = ((SendReport) object2).report;
                boolean reportsEqual = report.equals(report2);
                if (reportsEqual) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        } else {
            equal = true;
        }
        return equal;
    }
}
