package app.feature.data

/** The feature's api, a Singleton of MapperDispatch kind 12 (FeatureFactories 1). No file calls a member of it. */
class FeatureApi
