package app.activity;

import legal.LegalType;

// Maps LegalType ordinals to the case labels of a switch over LegalType.
public abstract class PricingRules {

    public static final int[] legalTypeSwitchMap;

    static {
        int[] map = new int[LegalType.values().length];
        try {
            // If a constant is missing at run time, its slot stays 0, which matches no case label.
            map[LegalType.SELF_EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LegalType.IP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        legalTypeSwitchMap = map;
    }
}
