package settings

/**
 * The reason a reject of the task is sent with (SettingsStore.autoRejectReason). Guess: the tree
 * names no value; UNSPECIFIED is the form of the tree's other reject reasons.
 */
enum class AutoRejectReason {
    UNSPECIFIED,
}
