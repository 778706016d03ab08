/*
 * Movement profiles; MotionProfileKt converts them to and from lowercase strings.
 */
package ru.wb.lbs

enum class MotionProfile {
    DRIVING,
    WALKING,
    CYCLING,
    GAZELLE,
    FIVETONN,
    TRUCK,
    AUTO,
}
