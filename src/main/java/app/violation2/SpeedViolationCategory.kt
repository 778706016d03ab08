package app.violation2

/**
 * How far a speeding violation went over the limit (SPEED_VIOLATION_CATEGORY_*); any other value
 * becomes UNSPECIFIED.
 */
enum class SpeedViolationCategory {
    UNSPECIFIED,
    MINOR,
    MODERATE,
    MAJOR
}
