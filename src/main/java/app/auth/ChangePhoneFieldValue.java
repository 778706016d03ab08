/*
 * A field-less action whose instances all count as equal, share hash code 0 and print the same
 * fixed text.
 */
package app.auth;

import app.core.coroutines.TakePhotoAction;

public final class ChangePhoneFieldValue implements TakePhotoAction {
    public boolean equals(Object other) {
        return this == other || (other instanceof ChangePhoneFieldValue);
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "ChangePhoneFieldValue(value=)";
    }
}
