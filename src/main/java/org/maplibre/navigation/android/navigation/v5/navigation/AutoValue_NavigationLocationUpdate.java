/*
 * Immutable pair of a Location and the MapLibreNavigation it belongs to. Its constructor refuses
 * null for either value, so equals, hashCode and toString can call methods on both fields without
 * null checks.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

import android.location.Location;

import util.Failures;

final class AutoValue_NavigationLocationUpdate extends NavigationLocationUpdate {

  private final Location location;
  private final MapLibreNavigation mapLibreNavigation;

  public AutoValue_NavigationLocationUpdate(
      Location location,
      MapLibreNavigation mapLibreNavigation) {
    // Location is checked and stored first, so a call with both values null fails with the
    // location message.
    if (location == null) {
      Failures.fail("Null location");
      // fail() does not return; this ends the branch for the compiler
      throw null;
    }
    this.location = location;
    if (mapLibreNavigation == null) {
      Failures.fail("Null mapLibreNavigation");
      throw null;
    }
    this.mapLibreNavigation = mapLibreNavigation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationLocationUpdate) {
      NavigationLocationUpdate that = (NavigationLocationUpdate) o;
      // Equality uses each field's own equals, so two updates match only if Location and
      // MapLibreNavigation both consider themselves equal. Any NavigationLocationUpdate can match.
      return this.location.equals(that.location())
           && this.mapLibreNavigation.equals(that.mapLibreNavigation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Hashing uses the same multiply-then-XOR mixing over the fields' own hash codes. It stays
    // consistent with equals only while those hash codes agree with their equals.
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= mapLibreNavigation.hashCode();
    return h;
  }

  @Override
  public Location location() {
    return location;
  }

  @Override
  public MapLibreNavigation mapLibreNavigation() {
    return mapLibreNavigation;
  }

  @Override
  public String toString() {
    return "NavigationLocationUpdate{"
         + "location=" + location + ", "
         + "mapLibreNavigation=" + mapLibreNavigation
        + "}";
  }

}
