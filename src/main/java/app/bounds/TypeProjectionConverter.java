/*
 * Turns a type key into a projection. Keys that are not ClassDescriptor give null, star
 * projections become an out-variance projection over the same type, and every other projection is
 * returned as stored.
 */
package app.bounds;

import app.types.ComponentOptionsConfig;
import app.types.ContentMeasurer;
import app.types.DeliveryScreens;
import app.types.KotlinType;
import app.types.Variance;
import app.types.descriptors.ClassDescriptor;

public final class TypeProjectionConverter extends ComponentOptionsConfig {
   @Override
   public final ContentMeasurer makeProjection(KotlinType key) {
      // A null key throws NullPointerException here, before any other work.
      key.getClass();
      ClassDescriptor descriptor;
      if (key instanceof ClassDescriptor) {
         descriptor = (ClassDescriptor)key;
      } else {
         descriptor = null;
      }

      if (descriptor == null) {
         return null;
      } else {
         return descriptor.getProjection().isStarProjection() ? new DeliveryScreens(descriptor.getProjection().getType(), Variance.OUT_VARIANCE) : descriptor.getProjection();
      }
   }
}
