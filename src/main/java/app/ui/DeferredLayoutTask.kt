/*
 * Packs three kinds of deferred work into one no-argument function chosen by kind: kind 0 builds a
 * ScrollableStateHolder, kind 1 builds the XML structure descriptor for one element, and kind 2
 * resolves an inline child's element name and asks the factory for its descriptor. The untyped
 * fields first, second, context and scope are cast back in each branch, so each constructor must
 * store its arguments where the matching branch reads them. Kind 2 creates a kind-1 task and hands
 * it to the factory's getOrCreate, which links name resolution to descriptor construction.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0 as NoArgFunction
import descriptors.ContextualKind
import descriptors.EnumKind
import descriptors.ListKind
import descriptors.MapKind
import descriptors.OpenKind
import descriptors.ScalarKind
import descriptors.TypeDescriptor
import serialization.ElementSerializer
import xmlserialization.DeclaredName
import xmlserialization.NamespaceAnnotation
import xmlserialization.OutputKind
import xmlserialization.QNames
import xmlserialization.XmlCodec
import xmlstructure.AttributeMapDescriptor
import xmlstructure.ContextualDescriptor
import xmlstructure.DescriptorUtils
import xmlstructure.ElementMapDescriptor
import xmlstructure.ElementParentInfo
import xmlstructure.InlineDescriptor
import xmlstructure.ListDescriptor
import xmlstructure.OpenDescriptor
import xmlstructure.ParentInfo
import xmlstructure.ScalarDescriptor

class DeferredLayoutTask private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val context: Any?,
    val scope: Any?,
) : NoArgFunction<Any> {

    /**
     * Always produces kind 0; invoke casts the arguments back to these same types to build the
     * ScrollableStateHolder.
     */
    constructor(flag: Boolean, first: NoArgFunction?, second: NoArgFunction?, context: ScreenState?, scope: Function1?) :
        this(0, flag, first, second, context, scope)

    /**
     * Kind moves to the front of the stored values. Kind 2 calls this as (childSerializer, info,
     * parentInfo, renderState, flag, 1), so in the kind-1 branch second is the child's info,
     * context is the parent info and scope is the codec.
     */
    constructor(first: Any?, second: ParentInfo?, context: Any?, scope: Any?, flag: Boolean, kind: Int) :
        this(kind, flag, first, second, context, scope)

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                ScrollableStateHolder(
                    flag,
                    first as NoArgFunction?,
                    second as NoArgFunction?,
                    context as ScreenState?,
                    scope as Function1?,
                )
            }

            1 -> {
                val serializer = first as ElementSerializer?
                val parentInfo = second as ParentInfo
                val tagParent = context as ParentInfo
                val renderState = scope as XmlCodec
                val descriptor: TypeDescriptor
                val effectiveParent: ParentInfo
                val effectiveTagParent: ParentInfo
                // With no serializer, the parent info's own element descriptor is used. A
                // serializer overrides the descriptor and rebuilds both parent infos with the
                // codec config.
                if (serializer == null) {
                    descriptor = parentInfo.elementDescriptor()
                    effectiveParent = parentInfo
                    effectiveTagParent = tagParent
                } else {
                    descriptor = DescriptorUtils.resolve(serializer.getDescriptor())
                    effectiveParent = parentInfo.withSerializer(renderState.getConfig(), serializer)
                    effectiveTagParent = tagParent.withSerializer(renderState.getConfig(), serializer)
                }
                // Options come from the parent infos as passed in, not from the
                // serializer-adjusted ones.
                val options = renderState.getConfig().resolver.options(parentInfo, tagParent)
                val elementKind = descriptor.kind()
                // The descriptor type is chosen by the kind of the (possibly overridden) element descriptor.
                if (elementKind == EnumKind.instance || elementKind is ScalarKind) {
                    ScalarDescriptor(renderState, effectiveParent, effectiveTagParent, flag, options)
                } else {
                    when {
                        elementKind == ListKind.instance -> ListDescriptor(renderState, effectiveParent, effectiveTagParent, options)
                        // A map becomes an attribute map when the parent is attribute-like or its
                        // output kind is Attribute; any other map is laid out as elements.
                        elementKind == MapKind.instance ->
                            if (parentInfo.isAttributeLike()) {
                                AttributeMapDescriptor(renderState, effectiveParent, effectiveTagParent, options)
                            } else if (parentInfo.outputKind() == OutputKind.Attribute) {
                                AttributeMapDescriptor(renderState, effectiveParent, effectiveTagParent, options)
                            } else {
                                ElementMapDescriptor(renderState, effectiveParent, effectiveTagParent, options)
                            }
                        elementKind is OpenKind -> OpenDescriptor(renderState, effectiveParent, effectiveTagParent, options)
                        elementKind == ContextualKind.instance -> ContextualDescriptor(renderState, effectiveParent, effectiveTagParent, flag, options)
                        // An inline descriptor is built only when the config sets inlineCollapsed;
                        // otherwise an inline type falls through to the factory's create.
                        renderState.getConfig().inlineCollapsed && descriptor.isInline() -> InlineDescriptor(renderState, effectiveParent, effectiveTagParent, flag, options)
                        else -> renderState.getConfig().factory.create(renderState, effectiveParent, effectiveTagParent, options)
                    }
                }
            }

            else -> {
                // Resolves the element name of the inline child, then looks up or builds its descriptor.
                val inlineDescriptor = first as InlineDescriptor
                val parentInfo = second as ParentInfo
                val renderState = context as XmlCodec
                val tagParent = scope as ParentInfo
                val field = inlineDescriptor.declaredName
                val typeInfo = inlineDescriptor.typeInfo
                var elementName: DeclaredName
                // Name precedence: an annotated name on the declared field wins, then an annotated
                // type name. Otherwise the name of element 0 is used when it carries a
                // NamespaceAnnotation, qualified against the parent's namespace, and the field is
                // kept when it does not.
                if (field.annotatedName == null) {
                    elementName = typeInfo.typeName
                    val typeDescriptor = typeInfo.descriptor
                    if (elementName.annotatedName == null) {
                        val localName = typeDescriptor.elementName(0)
                        val annotation = (typeDescriptor.elementAnnotations(0) as Iterable<*>)
                            .firstOrNull { it is NamespaceAnnotation } as NamespaceAnnotation?
                        val name = if (annotation != null) {
                            QNames.toQName(annotation, localName, parentInfo.getNamespace())
                        } else {
                            null
                        }
                        elementName = DeclaredName(localName, name, annotation?.namespace() == "ZXC\u0001VBNBVCXZ")
                        // Without a namespace annotation, the DeclaredName built just above is
                        // discarded.
                        if (name == null) {
                            elementName = field
                        }
                    }
                } else {
                    elementName = field
                }
                // The child's info sits at element index 0 of the inline descriptor and takes the
                // tag parent's output kind.
                val info = ElementParentInfo(renderState.getConfig(), inlineDescriptor, 0, elementName, tagParent.outputKind(), 32)
                val childSerializer = renderState.getConfig().resolver.serializerFor(info, parentInfo)
                // The kind-1 task is passed to the factory as the builder for the child
                // descriptor, together with the serializer and infos that task uses.
                renderState.getConfig().factory.getOrCreate(
                    childSerializer,
                    info,
                    parentInfo,
                    flag,
                    DeferredLayoutTask(childSerializer, info, parentInfo, renderState, flag, 1),
                )
            }
        }
}
