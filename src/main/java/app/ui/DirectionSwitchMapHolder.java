package app.ui;

public abstract class DirectionSwitchMapHolder {
    public static final int[] $SwitchMap$s5$m_2;

    static {
        int[] mapping = new int[androidx.compose.ui.unit.LayoutDirection.values().length];
        try {
            mapping[androidx.compose.ui.unit.LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[androidx.compose.ui.unit.LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$s5$m_2 = mapping;
    }
}
