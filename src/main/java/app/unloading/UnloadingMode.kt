package app.unloading

/**
 * The page the closing-pup onboarding of the SC to PUP unloading screen shows: the delivery page or
 * the instruction page (the screen state holds null while it is closed).
 */
enum class UnloadingMode {
    Delivery,
    Instruction,
}
