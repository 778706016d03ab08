/*
 * Lets code branch on a ClientType through a small int: the array, indexed by ordinal, holds 1 to
 * 3 for PERSONAL, SELF_EMPLOYED and IP and 0 for any other constant.
 */
package app.verify.documents;

import clients.ClientType;

// Maps client types to the case labels of a switch.
public abstract class ClientTypeFullSwitchMap {
    public static final int[] $SwitchMap$clients$ClientType;

    static {
        $SwitchMap$clients$ClientType = new int[ClientType.values().length];
        // A NoSuchFieldError is caught here, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$clients$ClientType[ClientType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$clients$ClientType[ClientType.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$clients$ClientType[ClientType.IP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
