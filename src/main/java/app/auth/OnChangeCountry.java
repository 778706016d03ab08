/*
 * Action that carries the country the user picked; two actions are equal only when they hold the
 * very same Country instance.
 */
package app.auth;

import app.core.coroutines.UiAction;

import app.model.Country;

public final class OnChangeCountry implements UiAction {
    public final Country country;

    public OnChangeCountry(Country country2) {
        this.country = country2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeCountry)) {
            return false;
        }
        // Compares by reference rather than Country.equals, so equal but distinct Country objects
        // give unequal actions.
        return this.country == ((OnChangeCountry) other).country;
    }

    public int hashCode() {
        // Throws NullPointerException when the country is null.
        return this.country.hashCode();
    }

    public String toString() {
        return "OnChangeCountry(country=" + this.country + ')';
    }
}
