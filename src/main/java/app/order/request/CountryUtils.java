/*
 * Builds a new list of every Country entry except GEORGIA, keeping the order that
 * Country.getEntries yields.
 */
package app.order.request;

import java.util.ArrayList;
import app.model.Country;
import app.model.CountryCompanion;

public abstract class CountryUtils {
    static {
        // Touches the companion so that Country is initialized with this class
        CountryCompanion companion = Country.Companion;
    }

    public static final ArrayList getNonGeorgiaCountries() {
        Iterable countries = Country.getEntries();
        ArrayList destination = new ArrayList();
        for (Object element : countries) {
            Country country = (Country) element;
            // Entries are compared to GEORGIA by reference, and every call returns a freshly
            // allocated ArrayList.
            if (country != Country.GEORGIA) {
                destination.add(element);
            }
        }
        return destination;
    }
}
