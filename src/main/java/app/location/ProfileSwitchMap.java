/*
 * Builds ordinal-to-case lookup tables for switching on NavigationProfile and MotionProfile, once,
 * in the static initializer. Each table is sized to its enum's constant count and assigns case
 * numbers 1 to 7 by constant name. Reordering an enum therefore does not change the case a
 * constant maps to, and any constant not listed keeps 0.
 */
package app.location;

import ru.wb.lbs.MotionProfile;

public abstract class ProfileSwitchMap {
    /**
     * Indexed by NavigationProfile ordinal; for example, TRUCK gives 6 wherever it sits in the
     * enum.
     */
    public static final int[] $SwitchMap$location$NavigationProfile;

    static {
        int[] profileMap = new int[NavigationProfile.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            profileMap[NavigationProfile.DRIVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.WALKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.CYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.GAZELLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.FIVETONN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.TRUCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            profileMap[NavigationProfile.AUTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$location$NavigationProfile = profileMap;
        int[] motionMap = new int[MotionProfile.values().length];
        try {
            motionMap[MotionProfile.DRIVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.WALKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.CYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.GAZELLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.FIVETONN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.TRUCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            motionMap[MotionProfile.AUTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
