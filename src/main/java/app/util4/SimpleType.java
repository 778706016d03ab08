/*
 * A concrete type: a classifier, its arguments and nullability flags, plus annotations, an
 * optional abbreviation and attributes. It reports null for both bounds, so TypeApproximator
 * handles it through the classifier lookup rather than the flexible path. Its nullability copies
 * rebuild the whole type with the new flags and no refiner factory.
 */
package app.util4;

import kotlin.jvm.functions.Function0;
import app.map5.KClassRef;
import app.map5.KTypeRef;
import typemodel.TypeClassifier;

import java.util.List;

public final class SimpleType extends AbstractKotlinType {
    public final List arguments;
    public final KTypeRef abbreviatedType;
    public final List annotations;
    public final KClassRef attributes;
    public final TypeClassifier constructor;
    public final boolean hasEnhancedNullability;
    public final boolean isError;
    public final boolean markedNotNull;
    public final boolean nullable;

    public SimpleType(TypeClassifier constructor, List arguments, boolean nullable, List annotations, KTypeRef abbreviatedType, boolean markedNotNull, boolean hasEnhancedNullability, boolean isError, KClassRef attributes, Function0 refinerFactory) {
        super(refinerFactory);
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.annotations = annotations;
        this.abbreviatedType = abbreviatedType;
        this.markedNotNull = markedNotNull;
        this.hasEnhancedNullability = hasEnhancedNullability;
        this.isError = isError;
        this.attributes = attributes;
    }

    @Override
    public KTypeRef getAbbreviation() {
        return this.abbreviatedType;
    }

    @Override
    public AbstractKotlinType getUpperBound() {
        return null;
    }

    @Override
    public AbstractKotlinType getLowerBound() {
        return null;
    }

    @Override
    public boolean isError() {
        return this.isError;
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return this.markedNotNull;
    }

    @Override
    public boolean hasEnhancedNullability() {
        return this.hasEnhancedNullability;
    }

    @Override
    public KClassRef getAttributes() {
        return this.attributes;
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    /**
     * Always false here; nullability is reported only through isNullable.
     */
    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return this.nullable;
    }

    @Override
    public AbstractKotlinType withNullabilityFlag(boolean definitelyNotNull) {
        // Passing true yields a non-nullable copy marked definitely not null; passing false keeps
        // the current nullability and clears the mark. Example: a nullable type with true gives
        // nullable false, markedNotNull true.
        return new SimpleType(this.constructor, this.arguments, this.nullable && !definitelyNotNull, this.annotations, this.abbreviatedType, definitelyNotNull, this.hasEnhancedNullability, this.isError, this.attributes, (Function0) null);
    }

    @Override
    public AbstractKotlinType withNullability(boolean nullable) {
        // Sets nullability directly and always clears markedNotNull, so withNullability(true) then
        // withNullabilityFlag(false) gives a plain nullable type.
        return new SimpleType(this.constructor, this.arguments, nullable, this.annotations, this.abbreviatedType, false, this.hasEnhancedNullability, this.isError, this.attributes, (Function0) null);
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public TypeClassifier getClassifier() {
        return this.constructor;
    }
}
