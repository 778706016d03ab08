/*
 * Value holder for a session id, with equality, hash code and text all based on that id.
 */
package app.telemetry;

import app.media2.StringBuilderUtils;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SessionDetails) && this.sessionId.equals(((SessionDetails) obj).sessionId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendClosing(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }

}
