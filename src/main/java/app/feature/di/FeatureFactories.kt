package app.feature.di

import app.feature.data.FeatureApi
import app.feature.domain.FeatureStore
import app.feature.domain.FeatureUseCase

/**
 * The Koin definitions of MapperDispatch kind 12, picked by index: 0 the store, 1 the api, 2 the
 * use case. Written (no file holds it): each makes its class with no arguments.
 */
class FeatureFactories(val kind: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> FeatureStore()
        1 -> FeatureApi()
        2 -> FeatureUseCase()
        else -> throw IllegalStateException("FeatureFactories has no kind $kind")
    }
}
