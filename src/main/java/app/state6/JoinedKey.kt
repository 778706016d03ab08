package app.state6

data class JoinedKey(
    val left: Int,
    val right: Any?,
) {

    // Enum values hash by their ordinal.
    override fun hashCode(): Int {
        // Unlike Enum's identity-based hash, an ordinal stays the same across runs. For example,
        // left 2 with an enum of ordinal 1 hashes to 2*31+1 = 63.
        return left.hashCode() * 31 + (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0)
    }
}
