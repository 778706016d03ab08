package app.flags

import app.flagvalues.FaqContentFlag
import kotlinx.serialization.KSerializer

/**
 * A feature flag whose value the SELRINOR fetcher caches in the flags object (ConfigKey.FLAGS):
 * its [key] there and the [serializer] of its value.
 */
enum class FeatureFlag(val key: String, val serializer: KSerializer<*>) {
    FAQ_REMOTE_CONTENT("faq_remote_content", FaqContentFlag.serializer()),
}
