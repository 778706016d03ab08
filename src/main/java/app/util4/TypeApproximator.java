/*
 * Rewrites a type by replacing classifiers found in the substitution map with their mapped
 * projections. It descends into type arguments and into both bounds of flexible types, and returns
 * the result as a TypeProjection. EMPTY uses an empty map, so every lookup misses and types are
 * only rebuilt argument by argument. TypeApproximatorBridge exposes approximate as a TypeRefiner.
 */
package app.util4;

import collections.CollectionUtils;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import projections.Projections;
import typecheck.CheckerType;
import typecheck.FlexibleCheckerType;
import typecheck.SimpleCheckerType;
import typecheck.TypeChecker;
import typefactory.TypeFactory;
import app.map5.KClassRef;
import app.map5.KTypeRef;
import typemodel.TypeClassifier;
import typemodel.TypeProjection;
import typemodel.Variance;
import typesystem.SimpleTypeMarker;
import typeutil.TypeFlags;

public final class TypeApproximator {
    public static final TypeApproximator EMPTY = new TypeApproximator(EmptyMap.INSTANCE);
    /**
     * Keys are TypeClassifier values. A value with a non-null type must be an AbstractKotlinType
     * that also implements SimpleTypeMarker, or the casts in approximate throw.
     */
    public final Map substitution;

    public TypeApproximator(Map substitution) {
        this.substitution = substitution;
    }

    public final TypeProjection approximate(final KTypeRef type) {
        AbstractKotlinType upperSource;
        AbstractKotlinType lowerResultType;
        KClassRef attributes = null;
        AbstractKotlinType lowerSource = type instanceof AbstractKotlinType ? (AbstractKotlinType) type : null;
        AbstractKotlinType lowerBound = lowerSource != null ? lowerSource.getLowerBound() : null;
        if (type instanceof AbstractKotlinType) {
            upperSource = (AbstractKotlinType) type;
        } else {
            upperSource = null;
        }
        AbstractKotlinType upperBound = upperSource != null ? upperSource.getUpperBound() : null;
        // Only a type with both bounds set is approximated bound by bound; SimpleType reports null
        // bounds and falls through to the classifier lookup.
        if (!(lowerBound == null || upperBound == null)) {
            TypeProjection approximatedLower = approximate((KTypeRef) lowerBound);
            KTypeRef lowerResult = approximatedLower.type;
            if (lowerResult instanceof AbstractKotlinType) {
                lowerResultType = (AbstractKotlinType) lowerResult;
            } else {
                lowerResultType = null;
            }
            if (lowerResultType != null) {
                // If a bound approximates to a type that itself has bounds, only its lower bound
                // is kept here and only its upper bound below, flattening one level of nesting.
                AbstractKotlinType innerLower = lowerResultType.getLowerBound();
                if (innerLower != null) {
                    Variance lowerApproximation = approximatedLower.variance;
                    approximatedLower = new TypeProjection(lowerApproximation, innerLower);
                }
            }
            TypeProjection approximatedUpper = approximate((KTypeRef) upperBound);
            KTypeRef upperResult = approximatedUpper.type;
            AbstractKotlinType upperResultType;
            if (upperResult instanceof AbstractKotlinType) {
                upperResultType = (AbstractKotlinType) upperResult;
            } else {
                upperResultType = null;
            }
            if (upperResultType != null) {
                AbstractKotlinType innerUpper = upperResultType.getUpperBound();
                if (innerUpper != null) {
                    Variance upperApproximation = approximatedUpper.variance;
                    approximatedUpper = new TypeProjection(upperApproximation, innerUpper);
                }
            }
            // The combined projection takes the lower side's variance; the upper side's variance
            // is dropped.
            Variance variance = approximatedLower.variance;
            KTypeRef lower = approximatedLower.type;
            KTypeRef upper = approximatedUpper.type;
            AbstractKotlinType combined;
            if (TypeFlags.USE_CHECKER_TYPES) {
                // With TypeFlags.USE_CHECKER_TYPES set, both approximated bounds must be
                // WrappedCheckerType values wrapping SimpleCheckerType.
                CheckerType lowerChecker = ((WrappedCheckerType) lower).type;
                CheckerType upperChecker = ((WrappedCheckerType) upper).type;
                FlexibleCheckerType flexible = TypeChecker.flexibleType((SimpleCheckerType) lowerChecker, (SimpleCheckerType) upperChecker);
                combined = new WrappedCheckerType(flexible, null);
            } else {
                AbstractKotlinType lowerType = (AbstractKotlinType) lower;
                AbstractKotlinType upperType = (AbstractKotlinType) upper;
                // Equal bounds collapse to the lower type; otherwise the new FlexibleType has
                // nullable false and no refiner factory.
                combined = lowerType.equals(upperType) ? lowerType : new FlexibleType(lowerType, upperType, false, (Function0) null);
            }
            return new TypeProjection(variance, combined);
        }
        TypeClassifier constructor = type.getClassifier();
        if (constructor == null) {
            return Projections.invariant(type);
        }
        TypeProjection contextual = (TypeProjection) this.substitution.get(constructor);
        if (contextual == null) {
            KTypeRef kotlinType = type;
            // A type without arguments is returned unchanged as an invariant projection.
            if (!type.getArguments().isEmpty()) {
                Iterable typeArguments = (Iterable) type.getArguments();
                ArrayList destination = new ArrayList(CollectionUtils.sizeOrDefault(typeArguments, 10));
                for (TypeProjection item : (Iterable<TypeProjection>) typeArguments) {
                    KTypeRef argumentType = item.type;
                    // Each argument takes its approximation's projection, so its own variance is
                    // not carried over; an argument with no type becomes TypeProjection.STAR.
                    destination.add(argumentType != null ? approximate(argumentType) : TypeProjection.STAR);
                }
                boolean isNullable = type.isNullable();
                List annotations = type.getAnnotations();
                AbstractKotlinType it = type instanceof AbstractKotlinType ? (AbstractKotlinType) type : null;
                if (it != null) {
                    // Attributes come only from AbstractKotlinType inputs; for any other KTypeRef
                    // null is passed to TypeFactory.createType.
                    attributes = it.getAttributes();
                }
                kotlinType = TypeFactory.createType(constructor, destination, isNullable, annotations, attributes);
            }
            return Projections.invariant(kotlinType);
        } else if (contextual.type == null) {
            return contextual;
        } else {
            Variance variance2 = contextual.variance;
            KTypeRef substituted = contextual.type;
            SimpleTypeMarker marker = (SimpleTypeMarker) substituted;
            // Nullable if either the original use or the substituted type is nullable: T? with T
            // mapped to a non-nullable type gives a nullable result.
            boolean nullable = type.isNullable() || substituted.isNullable();
            AbstractKotlinType delegate = ((AbstractKotlinType) marker).withNullability(nullable);
            // The definitely-not-null mark stays only if the original is marked, or the substitute
            // is marked and the original is not nullable. Example: T mapped to a marked type keeps
            // it, T? mapped to the same type loses it.
            boolean z = true;
            AbstractKotlinType it2 = type instanceof AbstractKotlinType ? (AbstractKotlinType) type : null;
            if (it2 == null || !it2.isDefinitelyNotNull()) {
                AbstractKotlinType it3 = marker instanceof AbstractKotlinType ? (AbstractKotlinType) marker : null;
                if (it3 == null || !it3.isDefinitelyNotNull() || type.isNullable()) {
                    z = false;
                }
            }
            // For a SimpleType, withNullabilityFlag(true) also forces nullable to false,
            // overriding the value computed above.
            return new TypeProjection(variance2, delegate.withNullabilityFlag(z));
        }
    }
}
