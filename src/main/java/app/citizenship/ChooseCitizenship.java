/*
 * UI action that carries the chosen citizenship country; equals compares the country with ==, so
 * two actions match only when they hold the same Country instance, and hashCode is the country's
 * own.
 */
package app.citizenship;

import app.model.Country;

import app.core.coroutines.UiAction;

public final class ChooseCitizenship implements UiAction {

    public final Country citizenship;

    public ChooseCitizenship(Country citizenship) {
        // getClass serves as a null check: a null country throws NullPointerException here.
        citizenship.getClass();
        this.citizenship = citizenship;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChooseCitizenship)) {
            return false;
        }
        return citizenship == ((ChooseCitizenship) o).citizenship;
    }

    @Override
    public final int hashCode() {
        return citizenship.hashCode();
    }

    public final String toString() {
        return "ChooseCitizenship(citizenship=" + citizenship + ")";
    }
}
