/*
 * Represents a captured type as a leaf type with no classifier, arguments, annotations, bounds,
 * abbreviation or class. Its identity is the resolved type, the constructor projection and the
 * nullable flag. Changing nullability builds a new instance, and asking for a definitely-not-null
 * form fails. JavaTypeUnsupportedFunction is passed to the base class.
 */
package app.util4

import app.typesystem.CapturedType
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

internal class CapturedTypeImpl(
    private val resolvedType: KType?,
    private val constructorProjection: CapturedTypeProjection,
    private val nullable: Boolean
): AbstractKotlinType(JavaTypeUnsupportedFunction), CapturedType {

    override val isMarkedNullable: Boolean
        get() = this.nullable

    override fun hasEnhancedNullability(): Boolean {
        return false
    }

    override val annotations: List<Annotation>
        get() = emptyList()

    override val arguments: List<KTypeProjection>
        get() = emptyList()

    override fun isDefinitelyNotNull(): Boolean {
        return false
    }

    override fun hashCode(): Int {
        val kotlinType = this.resolvedType?.hashCode() ?: 0
        val projection = this.constructorProjection
        // Computes (resolvedHash*31 + projectionHash)*31 + nullable.hashCode(), with a null
        // resolved type counted as 0. For example, a null type, projection hash 5 and nullable
        // false give 5*31 + 1237 = 1392.
        val nullabilityHash = this.nullable.hashCode() + ((projection.hashCode() + (kotlinType * 31)) * 31)
        return nullabilityHash
    }

    override fun getAbbreviation(): KType? {
        return null
    }

    override fun isError(): Boolean {
        return false
    }

    override fun isRawType(): Boolean {
        return false
    }

    override fun getUpperBound(): AbstractKotlinType? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        // Compares the same three fields that hashCode uses, so equal instances hash alike. Other
        // CapturedType implementations never compare equal.
        if (other is CapturedTypeImpl) {
            return this.resolvedType == other.resolvedType &&
                this.constructorProjection == other.constructorProjection &&
                this.nullable == other.nullable
        }
        return false
    }

    override fun getKClass(): KClass<*>? {
        return null
    }

    override fun lowerType(): AbstractKotlinType? {
        return null
    }

    override val classifier: KClassifier?
        get() = null

    override fun withNullability(annotations: Boolean): AbstractKotlinType? {
        // When the flag already matches, this returns the same instance rather than a copy.
        if (annotations == this.nullable) {
            return this
        } else {
            return CapturedTypeImpl(this.resolvedType, this.constructorProjection, annotations)
        }
    }

    override fun withNullabilityFlag(compute: Boolean): AbstractKotlinType? {
        // Only false is supported; true always throws IllegalStateException through error.
        if (compute) {
            error("Definitely not null captured type is not supported yet: $this")
        }
        return this
    }

    override fun toString(): String {
        // Prints only the projection, so instances that differ in nullability or resolved type
        // print the same.
        return this.constructorProjection.toString()
    }
}
