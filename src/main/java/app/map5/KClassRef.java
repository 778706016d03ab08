/*
 * Reflective view of a class that is a declaration container, an annotated element and a
 * classifier, with names, members, supertypes, type parameters, companion and data flags, and an
 * instance check.
 */
package app.map5;

import java.util.Collection;
import java.util.List;

public interface KClassRef extends KDeclarationContainerRef, Annotated, KClassifierRef {
    @Override // java.lang.Object
    boolean equals(Object obj);

    List getTypeParameters();

    @Override // java.lang.Object
    int hashCode();

    boolean isCompanion();

    List getSupertypes();

    String getSimpleName();

    Collection getMembers();

    boolean isData();

    String getQualifiedName();

    boolean isInstance(Object obj);
}
