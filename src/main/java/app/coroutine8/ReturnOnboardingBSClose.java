/*
 * UI action carrying a qr string, compared and hashed by that string's value.
 */
package app.coroutine8;

import app.core.coroutines.UiAction;

public final class ReturnOnboardingBSClose implements UiAction {
    public final String qr;

    public ReturnOnboardingBSClose(String qr2) {
        this.qr = qr2;
    }

    public final String getQr() {
        return this.qr;
    }

    @Override
    public final String toString() {
        return "ReturnOnboardingBSClose(qr=" + this.qr + ")";
    }

    @Override
    public final int hashCode() {
        // qr must not be null, or hashCode throws NullPointerException.
        return this.qr.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Uses String.equals, so two actions with equal text match even when they hold
            // different string objects.
            return (other instanceof ReturnOnboardingBSClose) && this.qr.equals(((ReturnOnboardingBSClose) other).qr);
        }
        return true;
    }
}
