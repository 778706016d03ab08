/*
 * Value object holding an id plus headers, query parameters and cookies, each turned into a
 * ResultState from a HashMap at construction. equals and hashCode cover all four fields and go
 * through Objects, so a null id is tolerated on either side.
 */
package app.media3;

import java.util.HashMap;
import java.util.Objects;

import collections.ResultState;

public final class MapBundle {

    public final ResultState cookies;
    public final ResultState headers;
    public final String id;
    public final ResultState queryParams;

    /**
     * Each map goes through ResultState.of once, here, before it is stored.
     */
    public MapBundle(String str, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.id = str;
        this.headers = ResultState.of(hashMap);
        this.queryParams = ResultState.of(hashMap2);
        this.cookies = ResultState.of(hashMap3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapBundle)) {
            return false;
        }
        MapBundle mapBundle = (MapBundle) obj;
        // The id is compared first; the three maps are compared only if the ids match.
        return Objects.equals(this.id, mapBundle.id) && Objects.equals(this.headers, mapBundle.headers) && Objects.equals(this.queryParams, mapBundle.queryParams) && Objects.equals(this.cookies, mapBundle.cookies);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(this.id, this.headers, this.queryParams, this.cookies);
    }
}
