/*
 * A value holder made of a geometry source and two long values. Equality, hashing and text output
 * treat the longs through helper types: f_2 for sizeDp and a4.c_2 for offsetDp.
 */
package app.map;

import app.geojson.ApiSource;

import app.media2.StringBuilderUtils;

import app.util.ServiceLocator;

import a4.f_2;

public final class MapObject {
    public final ApiSource geometry;
    public final long sizeDp;
    public final long offsetDp;

    public MapObject(ApiSource source, long sizeDp, long offsetDp) {
        this.geometry = source;
        this.sizeDp = sizeDp;
        this.offsetDp = offsetDp;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once. Otherwise the argument must be a MapObject
        // whose geometry is equal and whose two longs both pass their helper comparisons.
        if (this != other) {
            if (other instanceof MapObject) {
                MapObject sprite = (MapObject) other;
                if (geometry.equals(sprite.geometry) &&
                        f_2.b(sizeDp, sprite.sizeDp) &&
                        a4.c_2.c(offsetDp, sprite.offsetDp)) return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes geometry.hashCode() multiplied by 31 with sizeDp through
        // ServiceLocator.combineHash. Long.hashCode(offsetDp) is then added to that result.
        return ServiceLocator.combineHash(
                geometry.hashCode() * 31,
                31,
                sizeDp) + Long.hashCode(offsetDp);
    }

    @Override
    public final String toString() {
        // Both longs are rendered by their helper types rather than as raw numbers, and the text
        // ends with a closing parenthesis.
        final String string = f_2.h(sizeDp);
        final String string1 = a4.c_2.h(offsetDp);
        final StringBuilder sb = new StringBuilder();
        sb.append("MapObject(geometry=" + geometry + ", sizeDp=");
        sb.append(string);
        sb.append(", offsetDp=");
        return StringBuilderUtils.finish(sb, string1, ")");
    }
}
