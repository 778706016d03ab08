package partnerships

/** The partnerships screen's tab (guess: no file held it or names a value; one tab, the list). */
enum class PartnershipTab {
    PARTNERSHIPS,
}
