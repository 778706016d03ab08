package cache


internal class Key2(
    val key: String,
    extras: Map<*, *>
) {
    // The extras are stored as a copy of the map that was passed in.
    val extras: Map<*, *> = extras.toMap()

    /**
     * Equality compares the key and the copied extras, so two keys built from equal maps match
     * even when the source maps are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Key2 && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
