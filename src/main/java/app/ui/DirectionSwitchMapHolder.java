package app.ui;

public abstract class DirectionSwitchMapHolder {
    public static final int[] $SwitchMap$s5$m_2;

    static {
        int[] mapping = new int[s5.m_2.values().length];
        try {
            mapping[s5.m_2.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[s5.m_2.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$s5$m_2 = mapping;
    }
}
