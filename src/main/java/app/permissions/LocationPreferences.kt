package app.permissions

/**
 * The location settings the SC-to-PUP departure selection is given (its constructor value
 * `preferences`); the selection reads none of them, and no file of the tree names a member.
 */
class LocationPreferences
