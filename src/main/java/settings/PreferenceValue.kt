package settings

/**
 * The user string read under [PreferenceKeys.KEY]; null where none is stored.
 */
data class PreferenceValue(val user: String?)
