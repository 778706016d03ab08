/*
 * Two ordinal-to-case-number tables. The TabType table maps INACTIVE to 1 and leaves ACTIVE at 0,
 * while the ContentState table maps EMPTY, LOADING and CONTENT to 1, 2 and 3.
 */
package app.fleet.passes;

public abstract class TabStateMapping {
    public static final int[] $SwitchMap$app$fleet$passes$TabType;
    public static final int[] $SwitchMap$app$fleet$passes$ContentState;

    static {
        int[] tabs = new int[TabType.values().length];
        // Each store is wrapped so that a constant missing at run time leaves its slot at 0.
        try {
            tabs[TabType.INACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fleet$passes$TabType = tabs;
        int[] states = new int[ContentState.values().length];
        try {
            states[ContentState.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[ContentState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[ContentState.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fleet$passes$ContentState = states;
    }
}
