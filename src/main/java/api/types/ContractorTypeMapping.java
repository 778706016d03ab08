/*
 * Maps SELF_EMPLOYED to case 1, PERSONAL to case 2, and every other EmploymentType constant to 0.
 */
package api.types;

import profile.EmploymentType;

public abstract class ContractorTypeMapping {

    // Ordinal lookup table used by switches over EmploymentType
    public static final int[] $SwitchMap$profile$EmploymentType;

    static {
        int[] mapping = new int[EmploymentType.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            mapping[EmploymentType.SELF_EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmploymentType.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$profile$EmploymentType = mapping;
    }
}
