/*
 * Holds an ordinal-to-case table for switches over Gender, mapping FEMALE to 1 and MALE to 2. Any
 * slot for a constant without a case stays 0.
 */
package app.order.request;

import app.profile.ProfileGender;

// ordinal lookup tables for switches over the gender enums
public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$app$order$request$Gender;

    static {
        int[] genderMap = new int[Gender.values().length];
        try {
            // Each try guards against a constant that no longer exists at run time, leaving that
            // slot at 0.
            genderMap[Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            genderMap[Gender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$order$request$Gender = genderMap;
        // A second table is filled in the same way for ProfileGender, with Male at 1 and Female at
        // 2.
        int[] profileGenderMap = new int[ProfileGender.values().length];
        try {
            profileGenderMap[ProfileGender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            profileGenderMap[ProfileGender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
