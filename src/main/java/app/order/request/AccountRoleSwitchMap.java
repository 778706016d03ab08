/*
 * Maps each AccountRole ordinal to a small case number for switch statements: SUPPLIER to 1,
 * DRIVER to 2 and UNKNOWN to 3.
 */
package app.order.request;

import app.account.AccountRole;

// ordinal lookup table for switches over AccountRole
public abstract class AccountRoleSwitchMap {
    public static final int[] $SwitchMap$app$account$AccountRole;

    static {
        int[] roleMap = new int[AccountRole.values().length];
        // Each assignment is guarded, so a constant missing from AccountRole at run time leaves
        // its slot at 0, which matches no case.
        try {
            roleMap[AccountRole.SUPPLIER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            roleMap[AccountRole.DRIVER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            roleMap[AccountRole.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$account$AccountRole = roleMap;
    }
}
