/*
 * Singleton Target with no state. Equality is by type, the hash and text are constants, and its
 * serializer comes from a LazySerializerFactory that runs once and is then cached.
 */
package app.quatalio.flow;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.LazySerializerFactory;

@Serializable
public final class SupportTarget implements Target {
   public static final SupportTarget INSTANCE = new SupportTarget();
   /**
    * The field is declared as Object and cast back to Lazy in serializer(). PUBLICATION mode keeps
    * one result even if first calls race.
    */
   public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(24));

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SupportTarget;
      }
   }

   @Override
   public int hashCode() {
      // A fixed value is enough because equals treats every SupportTarget as equal.
      return -1351429485;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)serializerLazy).getValue();
   }

   @Override
   public String toString() {
      return "Support";
   }
}
