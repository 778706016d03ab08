package app.flags

/**
 * Source of the feature flags: the SELRINOR flags fetcher, which the same Koin module (CaseMapper
 * kind 9) registers as a singleton just before FeatureFlags.
 */
typealias FeatureFlagsProvider = feature.flags.SelrinorFlagsFetcher
