/*
 * Indexed by ClientType ordinal, the array gives 1 for PERSONAL and 2 for SELF_EMPLOYED, the same
 * as ClientTypeFullSwitchMap, and 0 for every other constant, including IP.
 */
package app.verify.documents;

import clients.ClientType;

// Maps client types to the case labels of a switch.
public abstract class ClientTypeSwitchMap {
    public static final int[] $SwitchMap$clients$ClientType;

    static {
        $SwitchMap$clients$ClientType = new int[ClientType.values().length];
        // Each catch keeps a missing constant from failing class initialization; its slot just
        // stays 0.
        try {
            $SwitchMap$clients$ClientType[ClientType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$clients$ClientType[ClientType.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
