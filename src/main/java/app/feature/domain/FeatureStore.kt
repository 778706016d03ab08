package app.feature.domain

/** The feature's store, a Singleton of MapperDispatch kind 12 (FeatureFactories 0). No file calls a member of it. */
class FeatureStore
