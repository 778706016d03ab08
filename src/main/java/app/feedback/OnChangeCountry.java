/*
 * A FlowAction carrying one Country, whose equality and hash depend only on that country.
 */
package app.feedback;

import app.flow2.FlowAction;
import app.model.Country;

public final class OnChangeCountry extends FlowAction {
  public final Country country;

  public OnChangeCountry(Country country) {
    super();
    this.country = country;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof OnChangeCountry)) return false;

    OnChangeCountry that = (OnChangeCountry) other;

    // Compares by reference, so two actions are equal only when they hold the identical Country
    // instance.
    return country == that.country;
  }

  public final int hashCode() {
    return country.hashCode();
  }

  public final String toString() {
    return "OnChangeCountry(country=" + country + ")";
  }
}
