/*
 * Runs one of three bodies selected by kind, using five untyped fields that each branch casts back
 * to the types it expects. Kind 0 shows a clickable surface whose content slot renders an icon and
 * a string. Kind 1 emits a box node with a measuring layout modifier tagged "Container" that reads
 * a MutableState value through a reference. Kind 2, built by the secondary constructor, turns
 * accessor signatures into a converted getter and setter pair.
 */
package app.ui

import accessor.AccessorPair
import capture.CapturedLambda
import convert.SignatureConverter
import filters.LayoutModifiers
import foundation.BoxLayout
import foundation.InsetValues
import icons.IconImage
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import layout.LayoutIds
import material.ContentStyles
import material.ValueReference
import androidx.compose.ui.Alignment
import modifiers.ModifierRoot
import modifiers.ModifierSupport
import modifiers.UiModifier
import node.NodeOps
import androidx.compose.ui.node.ComposeUiNode
import resolve.IndexedAccessor
import resolve.TypeResolver
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableValue
import runtime.NodeUpdater
import signature.AccessorSignatures
import support.CompositeKeys

class ContentLambda2(
    @JvmField val content: Any?,
    @JvmField val loader: Any?,
    @JvmField val resolver: Any?,
    @JvmField val ref: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The arguments are reordered into the primary layout with content first, and kind is fixed at
     * 2, which routes calls to the else branch.
     */
    constructor(loader: ClassLoader?, resolver: TypeResolver?, content: Function0<*>?, ref: Ref.ObjectRef<*>?) : this(content, loader, resolver, ref, 2)

    /**
     * For kinds 0 and 1, p1 is the Composer and p2 the change flags; for kind 2, p1 is an index
     * and p2 the AccessorSignatures.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // content is the click callback and loader the modifier, and the remembered
                    // slot lambda renders the icon from resolver and the string from ref.
                    ClickableSurface.surface(
                        content as Function0<*>?, loader as UiModifier?, true, null, null, null,
                        ComposableLambdas.remember(-1301085432, true, SlotLambda(1, resolver as IconImage?, ref as String?), composer),
                        composer, 1572864, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val containerModifier = LayoutIds.layoutId(ModifierRoot.INSTANCE, "Container")
                    // The state is passed as a reference to its value getter rather than as its
                    // current value, so the measure lambda reads it through that reference.
                    val valueReference = ValueReference(0, 0, MutableValue::class.java, content as MutableValue?, "value",
                        "getValue()Ljava/lang/Object;")
                    val alignment = ContentStyles.alignmentFor(loader as AnchorSpec?)
                    val insets = resolver as InsetValues?
                    val spacing = LayoutDefaults.spacing
                    // The measure lambda receives the value reference, the insets and the
                    // alignment derived from loader, and it wraps the modifier tagged "Container".
                    val measuredModifier = LayoutModifiers.layout(containerModifier, MeasureLambda(valueReference, insets, alignment, 2))
                    val body = ref as Function2<Any?, Any?, Any?>?
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, measuredModifier)
                    // emit the layout node
                    ComposeUiNode.Companion.javaClass
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized)
                    // The body runs inside the box node and must be non-null or the !! throws
                    // NullPointerException.
                    body!!.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val classLoader = loader as ClassLoader?
                val typeResolver = resolver as TypeResolver?
                val onResolve = content as Function0<*>?
                val capturedRef = ref as Ref.ObjectRef<*>?
                val index = (p1 as Number).toInt()
                val signatures = p2 as AccessorSignatures
                signatures.javaClass
                val accessor: IndexedAccessor?
                if (onResolve == null) {
                    accessor = null
                } else {
                    val lambda = CapturedLambda(9, capturedRef)
                    accessor = IndexedAccessor(lambda, index, 0)
                }
                // EMPTY signatures produce AccessorPair.EMPTY without converting anything.
                if (signatures == AccessorSignatures.EMPTY) {
                    return AccessorPair.EMPTY
                }
                val getter = signatures.getter
                val setter = signatures.setter
                // Each side is converted only when its signature is present and is null otherwise,
                // and only the setter conversion gets the class loader, the resolver and the
                // accessor.
                return AccessorPair(
                    if (getter != null) SignatureConverter.convertGetter(getter) else null,
                    if (setter != null) SignatureConverter.convertSetter(setter, classLoader, typeResolver, accessor) else null
                )
            }
        }
    }
}
