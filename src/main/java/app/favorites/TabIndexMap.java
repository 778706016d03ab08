package app.favorites;

// Maps each Tab's ordinal to its case index for switch statements.
public abstract class TabIndexMap {
    /**
     * Index 0 means an unknown constant; SC_TO_PUP maps to 1 and SC_TO_SC to 2.
     */
    public static final int[] TAB_SWITCH_MAP;

    static {
        int[] indices = new int[Tab.values().length];
        try {
            indices[Tab.SC_TO_PUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Tab.SC_TO_SC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        TAB_SWITCH_MAP = indices;
    }
}
