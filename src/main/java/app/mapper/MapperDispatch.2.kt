@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapper

// The rest of MapperDispatch (MapperDispatch.kt builds kinds 2, 5, 7-11, 15-28 and the fallback): these kinds wait,
// out of the build, for the classes they name.


import app.factories.ServiceFactories
import app.feature.contract.FeatureService
import app.feature.data.FeatureApi
import app.feature.data.FeatureServiceImpl
import app.feature.di.FeatureFactories
import app.feature.domain.FeatureStore
import app.feature.domain.FeatureUseCase


import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.ext.getFullName

/**
 * One Function1 shared by many call sites, selected by kind; each branch casts input to the type
 * it expects, so a mismatched kind and input throws ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class MapperDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            12 -> {
                val module = input as Module
                val useCaseDefinition = FeatureFactories(2)
                val factory = Kind.Factory
                val rootScope = StringQualifier("_root_")
                // FeatureUseCase is a factory, so every resolution builds a new instance, unlike
                // the singletons below.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, FeatureUseCase::class, null, useCaseDefinition, factory)
                    )
                )
                val storeDefinition = FeatureFactories(0)
                val singleton = Kind.Singleton
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, FeatureStore::class, null, storeDefinition, singleton)
                    )
                )
                val serviceDefinition = ServiceFactories(25)
                val serviceFactory: InstanceFactory<*> = SingleInstanceFactory(
                    BeanDefinition(rootScope, FeatureServiceImpl::class, null, serviceDefinition, singleton)
                )
                module.indexPrimaryType(serviceFactory)
                // bind the implementation to its interface as a secondary type
                val boundType = FeatureService::class
                // The secondary type is added after the primary index, so indexing by the primary
                // type does not see it; the interface mapping is written by hand below.
                val beanDefinition = serviceFactory.beanDefinition
                // Adding FeatureService as a secondary type lets the single FeatureServiceImpl
                // instance be resolved by its interface as well as by its own class.
                beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + boundType
                val qualifier = beanDefinition.qualifier
                val scopeQualifier = beanDefinition.scopeQualifier
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                val qualifierValue = qualifier?.value ?: ""
                // The key has the form "<full class name>:<qualifier or empty>:<scope qualifier>",
                // for example "app.feature.contract.FeatureService::<root scope>" when no
                // qualifier is set.
                val key = builder.append(qualifierValue).append(':').append(scopeQualifier).toString()
                // Registering the same factory under the interface key means both lookups share
                // one singleton rather than creating two.
                module.mappings.put(key, serviceFactory)
                val apiDefinition = FeatureFactories(1)
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, FeatureApi::class, null, apiDefinition, singleton))
                )
                Unit
            }
        }
    }
}
