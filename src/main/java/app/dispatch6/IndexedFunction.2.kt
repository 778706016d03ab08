/*
 * Picks one single-argument body by the id fixed at construction and runs it on the argument,
 * casting that argument to the type the chosen case needs, so an argument of the wrong type fails
 * with a ClassCastException. The cases range from building context-bound objects and releasing a
 * view's attachment to HTTP client pipeline setup, JSON descriptor building and map-entry
 * formatting. Case 21 creates IndexedFunction(20) itself as a response predicate, so those two ids
 * work together. Any id without a branch throws IllegalArgumentException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dispatch6

// The rest of IndexedFunction (IndexedFunction.kt builds kinds 3, 4, 5, 6, 7, 8, 9, 12, 13, 15, 16, 17, 18, 19, 23, 26, 27, else): these kinds wait,
// out of the build, for the classes they name.

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.account.model.ServiceFactory
import app.attach.Detachable
import app.content.blocks.FaqSection
import app.coroutine6.ClientConfigBuilder
import app.coroutine6.ClientType
import app.coroutine6.CoroutineErrorLogger
import app.coroutine6.RequestResolver
import app.coroutine6.Resolver
import app.coroutine6.ResponseResolver
import app.coroutine6.StepKind
import app.delivery.util.ImageMetadata
import app.delivery6.DeliveryStatusHelper
import app.http3.RequestState
import app.http3.ResponseObservers
import app.httpstatus.StatusCodes
import app.network.ClientResponse
import app.order.request.RegistrationData
import app.plugin.HookRegistry
import app.prefs.PreferenceStore
import app.retry.DefaultRetryCallback
import app.setting.CustomSetting
import app.common.state.DefaultSetting
import app.ui.common2.ButtonComponent
import app.ui7.SuspendBlock
import descriptors.DescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier
import dispatch.DispatchStore
import elements.LazyDescriptor
import encoding.MeasureScope
import app.cart.model.DeliveryKind
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus
import providers.ElementDescriptorProvider
import sequences.DistinctSequence
import settings.EmptySettingsStore
import settings.SettingsStore

/**
 * The id never changes, so an instance always runs the same branch; cases that only have side
 * effects return Unit.
 */
class IndexedFunction(val id: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> return ConfigState(obj as Context)
            1 -> return AttachableView(obj as Context)
            // Releases the view's attachment at most once: the released flag guards detach and
            // session close, so a second call only clears attachedState again. Detach runs before
            // the close, and the flag is set only after both succeed. If either throws, the flag
            // stays false and attachedState is not cleared.
            2 -> {
                val view = obj as AttachableView
                val attachedState = view.attachedState
                if (attachedState != null) {
                    val attachment = attachedState.attachment
                    if (attachment != null && !attachment.released) {
                        (attachment.owner as Detachable).detach()
                        attachment.session.close()
                        attachment.released = true
                    }
                }
                view.attachedState = null
                return Unit
            }
            10 -> {
                val routePoint = obj as RoutePoint
                // True only when ImageMetadata counts the point as a customer return and
                // DeliveryStatusHelper does not.
                return ImageMetadata.isCustomerReturn(routePoint) && !DeliveryStatusHelper.isCustomerReturn(routePoint)
            }
            11 -> {
                val routePoint = obj as RoutePoint
                return DistinctSequence(6, routePoint.packages)
            }
            14 -> {
                val routePoint = obj as RoutePoint
                return DistinctSequence(6, routePoint.packages)
            }
            // Used as the predicate installed by case 21: true for any status that StatusCodes
            // does not count as success.
            20 -> return !StatusCodes.isSuccess((obj as ClientResponse).status)
            21 -> {
                val builder = obj as HookRegistry
                val clientConfigBuilder = builder.context as ClientConfigBuilder
                // A missing retry callback falls back to DefaultRetryCallback(20); the other
                // settings are used as read, with no defaults.
                val retryCallback = clientConfigBuilder.retryCallback ?: DefaultRetryCallback(20)
                val backoff = clientConfigBuilder.backoff
                val errorListeners = clientConfigBuilder.errorListeners
                val retryHandlers = clientConfigBuilder.retryHandlers
                val isOkHttp = clientConfigBuilder.clientType == ClientType.OkHttp
                val step = clientConfigBuilder.step
                // Registers one handler per step kind, all sharing the same OkHttp flag, backoff
                // and retry handlers.
                builder.register(StepKind.SEND, Resolver(isOkHttp, retryCallback, errorListeners, retryHandlers, backoff, builder, step, null))
                builder.register(StepKind.RESPONSE, ResponseResolver(isOkHttp, retryCallback, retryHandlers, backoff, step, null))
                builder.register(StepKind.REQUEST, RequestResolver(isOkHttp, backoff, retryHandlers, null))
                builder.register(StepKind.FAILURE, CoroutineErrorLogger(isOkHttp, backoff, null))
                // The response-observer plugin is added only for non-OkHttp clients with backoff
                // enabled. Its config gets case 20 as predicate, the plugin body fills a fresh
                // HookRegistry, and each collected hook is then installed on the builder's scope
                // with its handler.
                if (!isOkHttp && backoff.isEnabled()) {
                    val plugin = ResponseObservers.plugin
                    val pluginConfig = plugin.configFactory.invoke()
                    val requestState = pluginConfig as RequestState
                    requestState.predicate = IndexedFunction(20)
                    requestState.handler = SuspendBlock(backoff, null, 19)
                    val key = plugin.key
                    val body = plugin.body
                    val scope = builder.scope
                    val hookRegistry = HookRegistry(key, scope, pluginConfig)
                    body.invoke(hookRegistry)
                    for (hookEntry in hookRegistry.hooks) {
                        hookEntry.hook.install(scope, hookEntry.handler)
                    }
                }
                return Unit
            }
            22 -> return ButtonComponent.create(1, 0.0f, 16)
            24 -> {
                val builder = obj as DescriptorBuilder
                // Adds five elements, one per JSON element kind, each wrapped in a LazyDescriptor
                // over ElementDescriptorProvider ids 12 to 16.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", LazyDescriptor(ElementDescriptorProvider(12)), 12)
                DescriptorBuilder.addElement(builder, "JsonNull", LazyDescriptor(ElementDescriptorProvider(13)), 12)
                DescriptorBuilder.addElement(builder, "JsonLiteral", LazyDescriptor(ElementDescriptorProvider(14)), 12)
                DescriptorBuilder.addElement(builder, "JsonObject", LazyDescriptor(ElementDescriptorProvider(15)), 12)
                DescriptorBuilder.addElement(builder, "JsonArray", LazyDescriptor(ElementDescriptorProvider(16)), 12)
                return Unit
            }
            25 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                // Writes the key as MeasureScope.appendKey renders it, then ':' and the value's
                // string form. A null value appears as null, because StringBuilder.append of a
                // null reference writes that text.
                val sb = StringBuilder()
                MeasureScope.appendKey(key, sb)
                return sb.append(':').append(value).toString()
            }
            28 -> return CustomSetting
            else -> throw IllegalArgumentException("Unsupported id: $id")
        }
    }
}
