/*
 * Maps each ActionType2 constant's ordinal to a small switch key: SUCCESS to 1, ERROR to 2 and
 * LOADING to 3. Any other constant keeps 0. Each store is wrapped so a constant missing at run
 * time skips only its own entry instead of failing class loading.
 */
package app.returns3;

import app.label.ActionType2;

public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionType2.values().length];
        try {
            mapping[ActionType2.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
