package app.flagvalues

import kotlinx.serialization.Serializable

/** The value of the FAQ_REMOTE_CONTENT flag: the CMS folder whose pages are the FAQ's tabs. */
@Serializable
data class FaqContentFlag(val pageId: String)
