/*
 * Picks a maneuver drawable from an arrow state's modifier string and builds shared lists in a
 * static initializer. A static block merges both lists into one combined set.
 */
package app.maneuver;

import app.delivery.util.e_2;

import java.util.List;

import ru.wb.quatalio.R;

import to.b_2;

import wb.navikit.navigation.windshield.ManeuverArrowState;

public abstract class ManeuverIcons {
    public static final List primaryList = e_2.Q(new String[]{});
    public static final List secondaryList = e_2.Q(new String[]{});
    public static final b_2 combinedSet;

    static {
        b_2 builder = e_2.x();
        builder.addAll(primaryList);
        builder.addAll(secondaryList);
        combinedSet = e_2.o(builder);
    }

    /**
     * The match is exact and case-sensitive. For example, "slight left" gives
     * ic_maneuver_turn_left_45, while "Left" gives the straight icon.
     */
    public static final int drawableFor(ManeuverArrowState maneuverArrowState) {
        String modifier = maneuverArrowState.getModifier();
        // A null modifier skips the switch, because switching on a null String would throw
        // NullPointerException.
        if (modifier != null) {
            switch (modifier) {
                case "uturn": return R.drawable.ic_maneuver_uturn;
                case "sharp right": return R.drawable.ic_maneuver_turn_left_135;
                case "right": return R.drawable.ic_maneuver_turn_left_90;
                case "slight right": return R.drawable.ic_maneuver_turn_left_45;
                case "sharp left": return R.drawable.ic_maneuver_turn_left_135;
                case "left": return R.drawable.ic_maneuver_turn_left_90;
                case "slight left": return R.drawable.ic_maneuver_turn_left_45;
            }
        }
        // Reached for a null modifier or any string not listed above.
        return R.drawable.ic_maneuver_straight;
    }
}
