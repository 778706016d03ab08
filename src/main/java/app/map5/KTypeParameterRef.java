/*
 * A type parameter, described by its name, upper bounds and variance.
 */
package app.map5;

import java.util.List;

public interface KTypeParameterRef extends KClassifierRef {
    String getName();

    List getUpperBounds();

    Variance getVariance();
}
