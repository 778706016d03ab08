/*
 * Stateless singleton route with no fields: equals accepts any BrivoDexScreen, hashCode returns
 * one fixed constant to stay consistent with that, and toString gives the bare name.
 */
package app.brivodex.routes;

import app.support.AppSupportUtils;
import java.lang.annotation.Annotation;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;

@kotlinx.serialization.Serializable
public final class BrivoDexScreen implements BrivoDexNavRoute {
   public static final BrivoDexScreen INSTANCE = new BrivoDexScreen();
   /**
    * Built on the first serializer() call and read back through kotlin.Lazy; the ObjectSerializer
    * decodes to INSTANCE instead of a new object, so the route stays a single instance.
    */
   public static final Object serializerLazy = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.BrivoDexScreen", INSTANCE, new Annotation[0]));

   public boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof BrivoDexScreen)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return 152192049;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer)((kotlin.Lazy)serializerLazy).getValue();
   }

   public String toString() {
      return "BrivoDexScreen";
   }
}
