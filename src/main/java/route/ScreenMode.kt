package route

/**
 * What the gate reserve screens show: their content, or the reserve rules over it.
 */
enum class ScreenMode {
    CONTENT,
    RESERVE_RULES,
}
