package app.ui.button;

/**
 * Sizes of a badge (the design system's BadgeSize); EnumSwitchMaps maps them to the badge
 * layouts of ChipsKt.
 */
public enum BadgeSize {
    Small,
    Medium
}
