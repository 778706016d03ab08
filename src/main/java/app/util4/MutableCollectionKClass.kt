/*
 * Wraps a KClass and forwards most members to it, but overrides the qualified name, the simple
 * name (the text after the last dot), the type parameters and the supertypes. Equality and hash
 * come from the delegate alone, so wrappers over the same class are equal even when their names
 * differ.
 */
package app.util4

import app.classifiers.ClassifierImpl
import app.typesystem.KClassMapperMarker
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

internal class MutableCollectionKClass(
    private val delegate: KClass<Any>,
    override val qualifiedName: String,
    typeParametersMapper: (KClass<*>) -> List<KTypeParameter>,
    supertypesMapper: (KClass<*>) -> List<KType>
) : KClass<Any> by delegate, ClassifierImpl, KClassMapperMarker {

    /**
     * Each mapper is called during construction with this partly built object, so supertypes is
     * still unset when typeParametersMapper runs.
     */
    override val typeParameters: List<KTypeParameter> = typeParametersMapper(this)

    override val supertypes: List<KType> = supertypesMapper(this)

    override fun hashCode(): Int {
        return this.delegate.hashCode()
    }

    override val simpleName: String
        get() = this.qualifiedName.substringAfterLast(".")

    override fun equals(other: Any?): Boolean {
        if (other is MutableCollectionKClass) {
            return this.delegate == other.delegate
        }
        return false
    }

    override fun toString(): String {
        return "MutableCollectionKClass(${this.delegate})"
    }
}
