/*
 * Value entry tying a URI to a rule number, an expiry time in microseconds, and lists of request
 * and response headers. equals and hashCode cover all five fields, so two entries match only if
 * every field matches.
 */
package app.media3;

import android.net.Uri;

import java.util.Objects;

import com.google.common.collect.ImmutableList;

public final class UriCacheEntry {

    public final long expiryTimeUs;
    public final int rule;

    public final ImmutableList requestHeaders;
    public final ImmutableList responseHeaders;
    public final Uri uri;

    /**
     * Both lists must be non-null, because ImmutableList.copyOf throws NullPointerException on
     * null, whereas a null uri is accepted.
     */
    public UriCacheEntry(int i, long j, Uri uri, ImmutableList immutableList, ImmutableList immutableList2) {
        this.rule = i;
        this.expiryTimeUs = j;
        this.uri = uri;
        // Both header lists go through ImmutableList.copyOf, so later changes to the passed lists
        // do not reach this entry.
        this.requestHeaders = ImmutableList.copyOf(immutableList);
        this.responseHeaders = ImmutableList.copyOf(immutableList2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The two primitive fields are compared first; the uri and the two lists are compared
            // afterwards through Objects.equals, which accepts nulls.
            return (obj instanceof UriCacheEntry) && this.rule == ((UriCacheEntry) obj).rule && this.expiryTimeUs == ((UriCacheEntry) obj).expiryTimeUs && Objects.equals(this.uri, ((UriCacheEntry) obj).uri) && Objects.equals(this.requestHeaders, ((UriCacheEntry) obj).requestHeaders) && Objects.equals(this.responseHeaders, ((UriCacheEntry) obj).responseHeaders);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rule and expiry are boxed so that all five fields can go to Objects.hash, matching the
        // fields used by equals.
        return Objects.hash(Integer.valueOf(this.rule), Long.valueOf(this.expiryTimeUs), this.uri, this.requestHeaders, this.responseHeaders);
    }
}
