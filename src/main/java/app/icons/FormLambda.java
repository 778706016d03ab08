/*
 * Stores a country, a time, an amount, two address settings, a label and a click callback. On each
 * invoke it passes them in that order to TripScreens.showPrileRiaHeader, together with the given
 * composer and flags from e3.h_2.F(1).
 */
package app.icons;

import app.address.model.AddressKind;
import app.address.model.AddressStyle;
import app.model.Country;

/**
 * Captures the prileria header arguments so showPrileRiaHeader can be called again with the same
 * values.
 */
public final class FormLambda implements gp.p_2 {
    public final Country country;
    public final long time;
    public final double amount;
    public final AddressKind addressKind;
    public final AddressStyle addressStyle;
    public final String label;
    public final gp.a_2 onClick;

    public FormLambda(Country country, long time, double amount, AddressKind addressKind, AddressStyle addressStyle,
            String label, gp.a_2 onClick, int flags) {
        this.country = country;
        this.time = time;
        this.amount = amount;
        this.addressKind = addressKind;
        this.addressStyle = addressStyle;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        e3.i0 composer = (e3.i0) o;
        ((Integer) o1).intValue();
        // The flags come from the constant 1, so every replay passes the same flags whatever
        // Integer the caller supplied, though that Integer must still be non-null to unbox.
        int changed = e3.h_2.F(1);
        TripScreens.showPrileRiaHeader(country, time, this.amount, addressKind, addressStyle, label, onClick, composer,
                changed);
        return ro.b0_2.a;
    }
}
