/*
 * Immutable holder of a label's title, subtitle, value and RouteStatus level, the same status type
 * that BadgeRenderer maps to its dot colours.
 */
package app.ui7;

import navigator.azs.RouteStatus;

public final class LevelLabel {
    public final String title;
    public final String subtitle;
    public final String value;
    public final RouteStatus level;

    public LevelLabel(String title, String subtitle, String value, RouteStatus level) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.level = level;
    }

}
