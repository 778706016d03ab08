/*
 * Numbers ClientType constants in a different order from ClientTypeSwitchMap: IP is 1 and
 * SELF_EMPLOYED is 2, while PERSONAL stays 0.
 */
package app.verify.documents;

import clients.ClientType;

// Maps client types to the case labels of a switch.
public abstract class EntrepreneurTypeSwitchMap {
    public static final int[] $SwitchMap$clients$ClientType;

    static {
        $SwitchMap$clients$ClientType = new int[ClientType.values().length];
        // Per-entry catches leave a missing constant's slot at 0.
        try {
            $SwitchMap$clients$ClientType[ClientType.IP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$clients$ClientType[ClientType.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
