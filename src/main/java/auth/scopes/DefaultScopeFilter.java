package auth.scopes;

import java.util.Arrays;

import app.play.connection.ConnectionConstants;
import io.ktor.client.HttpClient;

/**
 * Stateless connection-constants value with one shared instance. Any two DefaultScopeFilter
 * objects count as equal when the five null-to-null HttpClient.matches checks pass. The hash comes
 * from a fixed array, so it is the same for every instance.
 */
public final class DefaultScopeFilter implements ConnectionConstants {
    public static final DefaultScopeFilter instance = new DefaultScopeFilter();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultScopeFilter)) {
            return false;
        }
        // All compared options are unset on every instance
        return HttpClient.matches(null, null) && HttpClient.matches(null, null) && HttpClient.matches(null, null) && HttpClient.matches(null, null) && HttpClient.matches(null, null);
    }

    @Override
    public int hashCode() {
        Boolean unset = Boolean.FALSE;
        // Nine fixed entries, four FALSE and five null, so Arrays.hashCode gives one constant.
        // That keeps it consistent with equals treating all instances alike.
        Object[] data = {unset, unset, null, unset, unset, null, null, null, null};
        return Arrays.hashCode(data);
    }
}
