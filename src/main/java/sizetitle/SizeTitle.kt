package sizetitle

/**
 * Whose sizes the package sizes screen shows under its title; a new screen starts with the sizes
 * the seller declared.
 */
enum class SizeTitle {
    DeclaredBySeller,
}
