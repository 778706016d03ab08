/*
 * Immutable pair of a leg index and a step index whose equality, hash code and text form depend
 * only on those two ints, so two instances with the same indices are interchangeable.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

final class AutoValue_NavigationIndices extends NavigationIndices {

  private final int legIndex;
  private final int stepIndex;

  public AutoValue_NavigationIndices(
      int legIndex,
      int stepIndex) {
    this.legIndex = legIndex;
    this.stepIndex = stepIndex;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationIndices) {
      NavigationIndices that = (NavigationIndices) o;
      // Any NavigationIndices counts as equal when both indices match, since the other side is
      // read through its accessors.
      return (this.legIndex == that.legIndex())
           && (this.stepIndex == that.stepIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying before each XOR makes field order matter, so (1, 2) and (2, 1) hash differently.
    h *= 1000003;
    h ^= legIndex;
    h *= 1000003;
    h ^= stepIndex;
    return h;
  }

  @Override
  public int legIndex() {
    return legIndex;
  }

  @Override
  public int stepIndex() {
    return stepIndex;
  }

  @Override
  public String toString() {
    return "NavigationIndices{"
         + "legIndex=" + legIndex + ", "
         + "stepIndex=" + stepIndex
        + "}";
  }

}
