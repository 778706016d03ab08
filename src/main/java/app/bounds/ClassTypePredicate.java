/*
 * Function object that takes a SyncController, reads its declaration and returns a boxed Boolean
 * that is true only when that declaration is a ClassDescriptor; callers share the single INSTANCE.
 */
package app.bounds;

import kotlin.jvm.functions.Function1;

import app.types.KotlinType;
import app.types.SyncController;
import app.types.descriptors.ClassDescriptor;

public final class ClassTypePredicate implements Function1 {
   public static final ClassTypePredicate INSTANCE = new ClassTypePredicate();

   @Override
   public final Object invoke(Object argument) {
      // Any argument that is not a SyncController fails here with ClassCastException.
      SyncController type = (SyncController) argument;
      KotlinType declaration = type.getDeclaration();
      boolean isClass;
      if (declaration instanceof ClassDescriptor) {
         isClass = true;
      } else {
         isClass = false;
      }

      return isClass;
   }
}
