/*
 * UiAction carrying one boolean setting, with equality and hash on that value. Its toString labels
 * it SetScanRaw.
 */
package app.scan2;

import app.core.coroutines.UiAction;

public final class ScanRawSetting implements UiAction {

    public final boolean value;

    public ScanRawSetting(boolean value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScanRawSetting) {
                ScanRawSetting that = (ScanRawSetting) other;
                // The only field decides equality, so any two actions with the same value are
                // equal.
                if (this.value == that.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "SetScanRaw(value=" + this.value + ")";
    }
}
