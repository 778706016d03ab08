package app.feature.domain

/** The feature's use case, a Factory of MapperDispatch kind 12 (FeatureFactories 2). No file calls a member of it. */
class FeatureUseCase
