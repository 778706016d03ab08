package countrylist

/** Which country list a picker shows; the document photo step asks for the country that issued the driving licence. */
enum class CountryListType {
    IssueCountryDL,
}
