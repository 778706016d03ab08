/*
 * A type made of a lower and an upper bound. Classifier, arguments, annotations, attributes and
 * isNullable are all read from the lower bound, while isMarkedNullable comes from the separate
 * nullable flag. Nullability changes are applied to both bounds. When the two new bounds compare
 * equal, the plain lower bound is returned instead of a new flexible type.
 */
package app.util4;

import kotlin.jvm.functions.Function0;
import app.map5.KClassRef;
import app.map5.KTypeRef;
import typemodel.TypeClassifier;

import java.util.List;

public final class FlexibleType extends AbstractKotlinType {
    public final AbstractKotlinType lowerBound;
    public final AbstractKotlinType upperBound;

    /**
     * A flexible type reports no abbreviation, is never an error and never definitely not null,
     * whatever its bounds report.
     */
    @Override
    public KTypeRef getAbbreviation() {
        return null;
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return false;
    }

    @Override
    public boolean hasEnhancedNullability() {
        return false;
    }

    @Override
    public boolean isError() {
        return false;
    }

    public final boolean nullable;

    @Override
    public AbstractKotlinType getUpperBound() {
        return this.upperBound;
    }

    @Override
    public AbstractKotlinType getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public boolean isNullable() {
        return this.lowerBound.isNullable();
    }

    @Override
    public KClassRef getAttributes() {
        return this.lowerBound.getAttributes();
    }

    @Override
    public List getAnnotations() {
        return this.lowerBound.getAnnotations();
    }

    /**
     * Independent of both bounds: the nullability copies below pass this flag on unchanged.
     */
    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public AbstractKotlinType withNullabilityFlag(boolean definitelyNotNull) {
        AbstractKotlinType newLowerBound = this.lowerBound.withNullabilityFlag(definitelyNotNull);
        AbstractKotlinType newUpperBound = this.upperBound.withNullabilityFlag(definitelyNotNull);
        // The copy gets no refiner factory, so its delegate is null.
        return newLowerBound.equals(newUpperBound) ? newLowerBound : new FlexibleType(newLowerBound, newUpperBound, this.nullable, (Function0) null);
    }

    @Override
    public AbstractKotlinType withNullability(boolean nullable) {
        AbstractKotlinType newLowerBound = this.lowerBound.withNullability(nullable);
        AbstractKotlinType newUpperBound = this.upperBound.withNullability(nullable);
        return newLowerBound.equals(newUpperBound) ? newLowerBound : new FlexibleType(newLowerBound, newUpperBound, this.nullable, (Function0) null);
    }

    @Override
    public List getArguments() {
        return this.lowerBound.getArguments();
    }

    @Override
    public TypeClassifier getClassifier() {
        return this.lowerBound.getClassifier();
    }

    public FlexibleType(AbstractKotlinType lowerBound, AbstractKotlinType upperBound, boolean nullable, Function0 refinerFactory) {
        super(refinerFactory);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.nullable = nullable;
    }
}
