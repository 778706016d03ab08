package work

import app.common.state.RequestKey

/** Keys of the registration's loads whose state StateCache keeps. */
enum class WorkKey : RequestKey {
    /** The countries of work (SelectionCountryViewModel). */
    GET_COUNTRY_WORK,

    /** The legal types of the country of work (SelectionLegalTypeViewModel). */
    GET_LEGAL_TYPES,
}
