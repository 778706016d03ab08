/*
 * Immutable pairing of a non-null response status with a wait time in milliseconds, compared and
 * hashed by both values.
 */
package backend.transport;

import app.preconditions.Failures;
import app.text.Strings;

public final class BackendResponse {
    public final ResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
        if (status == null) {
            // If Failures.fail returns, throw null still raises a NullPointerException, so
            // construction never completes with a null status.
            Failures.fail("Null status");
            throw null;
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse that = (BackendResponse) o;
            if (status.equals(that.status) && nextRequestWaitMillis == that.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (status.hashCode() ^ 0xf4243) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // The long is folded into an int by XORing its high and low 32 bits; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        return hash ^ (int) (waitMillis >>> 32 ^ waitMillis);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=").append(status)
                .append(", nextRequestWaitMillis=");
        return Strings.appendAndBuild(nextRequestWaitMillis, "}", builder);
    }

}//end of BackendResponse
