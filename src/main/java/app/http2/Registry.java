/*
 * Holds one mutable set of content types to ignore, seeded from IgnoredTypes.defaults and
 * ContentNegotiationSupport.commonIgnoredTypes, and a registrations list that starts empty.
 */
package app.http2;

import app.delivery.util.Awaiter;

import java.util.ArrayList;
import java.util.Set;

import so.ListUtils;

public final class Registry {
    public final Set ignoredTypes = ListUtils.toMutableSet(Awaiter.plus(IgnoredTypes.defaults, (Iterable) ContentNegotiationSupport.commonIgnoredTypes));
    public final ArrayList registrations = new ArrayList<>();
}
