/*
 * A type use: its classifier, its type arguments and whether it is marked nullable.
 */
package app.map5;

import java.util.List;

public interface KTypeRef extends Annotated {
    boolean isMarkedNullable();

    List getArguments();

    KClassifierRef getClassifier();
}
