package app.featurekeys

/**
 * Features of the courier's shipment that the backend switches on per shipment: the shipment's
 * feature flags carry them by [flagName] (in the form of FLAG_NAME_CALL_RESULTS_WITHOUT_CODE_ENABLED,
 * the one flag name the tree writes out).
 */
enum class FeatureKey(val flagName: String) {
    /** The large-goods courier's calls through the service's telephony (request SGT_CALL_CLIENT). */
    SGT_CALL_CLIENT("FLAG_NAME_SGT_CALL_CLIENT_ENABLED"),
}
