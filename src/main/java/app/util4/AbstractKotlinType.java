/*
 * Base for type values that can be compared, hashed and printed. Equality goes to
 * TypeChecker.equalTypes in TypeSystemContext, hashing combines classifier, arguments and
 * nullability, and toString goes to TypeRenderer. Subclasses supply bounds, nullability flags,
 * attributes and copies with changed nullability.
 */
package app.util4;

import kotlin.jvm.functions.Function0;
import lazyvalues.LazyValues;
import typecheck.TypeChecker;
import app.map5.KClassRef;
import app.map5.KTypeRef;
import typemodel.TypeClassifier;
import typesystem.ArgumentsTypeMarker;
import typesystem.ClassifierTypeMarker;
import typesystem.NullabilityMarker;
import typesystem.TypeBoundsMarker;
import typesystem.TypeMarker;
import typeutil.LazySoftValue;
import typeutil.TypeRenderer;

public abstract class AbstractKotlinType implements TypeBoundsMarker, NullabilityMarker, ClassifierTypeMarker, ArgumentsTypeMarker, KTypeRef {
    /**
     * Soft lazy value built from the refiner factory, or null when no factory was given.
     */
    public final LazySoftValue delegate;

    public abstract KTypeRef getAbbreviation();

    public abstract KClassRef getAttributes();

    public abstract AbstractKotlinType getLowerBound();

    public abstract AbstractKotlinType getUpperBound();

    public abstract boolean hasEnhancedNullability();

    public abstract boolean isDefinitelyNotNull();

    public abstract boolean isError();

    public abstract boolean isMarkedNullable();

    public abstract AbstractKotlinType withNullability(boolean nullable);

    public abstract AbstractKotlinType withNullabilityFlag(boolean definitelyNotNull);

    public AbstractKotlinType(Function0 refinerFactory) {
        // A factory that is already a LazySoftValue is reused as is; any other non-null factory is
        // wrapped with LazyValues.lazySoft.
        LazySoftValue existing = refinerFactory instanceof LazySoftValue ? (LazySoftValue) refinerFactory : null;
        this.delegate = existing == null ? refinerFactory != null ? LazyValues.lazySoft(null, refinerFactory) : null : existing;
    }

    @Override
    public boolean equals(Object other) {
        // Objects that are not AbstractKotlinType are unequal without consulting the checker.
        return (other instanceof AbstractKotlinType) && TypeChecker.equalTypes(TypeSystemContext.INSTANCE, this, (TypeMarker) other);
    }

    @Override
    public int hashCode() {
        TypeClassifier classifier = getClassifier();
        int classifierHash = classifier != null ? classifier.hashCode() : 0;
        // A null classifier counts as 0: with no classifier, an empty argument list (hash 1) and a
        // non-nullable type the result is (0 + 1) * 31 + 1237 = 1268.
        return (((((31 * classifierHash) + getArguments().hashCode()) * 31) + Boolean.hashCode(isNullable())));
    }

    @Override
    public String toString() {
        return TypeRenderer.render(this, false);
    }
}
