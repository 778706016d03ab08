/*
 * Presents a type alias as a type constructor: the alias is its own declaration, and its
 * supertypes come from the underlying type's constructor.
 */
package types.alias

import app.annotations.TypeAliasDescriptorImpl
import classifier.ClassifierDescriptor
import declaration.DeclarationDescriptor
import app.mapping.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import typesystem.TypeConstructor

/**
 * Each property getter recomputes its value from typeAlias on every access; nothing is cached.
 */
class TypeAliasTypeConstructor(val typeAlias: TypeAliasDescriptor) : TypeConstructor {
    override val classDescriptor: ClassifierDescriptor
        get() = DescriptorUtils.classDescriptorOf(typeAlias)
    override val declarationDescriptor: DeclarationDescriptor
        get() = typeAlias
    /**
     * Throws ClassCastException unless typeAlias is a TypeAliasDescriptorImpl.
     */
    override val parameters: List<TypeParameterDescriptor>
        get() = (typeAlias as TypeAliasDescriptorImpl).typeConstructorParameters
    override val isDenotable: Boolean
        get() = true
    override val supertypes: Collection<KotlinType>
        get() = typeAlias.underlyingType.constructor.supertypes

    override fun toString(): String {
        // An alias named Foo prints as [typealias Foo].
        return "[typealias " + typeAlias.name.asString() + "]"
    }
}
