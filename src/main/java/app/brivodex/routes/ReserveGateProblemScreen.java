/*
 * Field-free singleton route: any two ReserveGateProblemScreen values are equal, so hashCode can
 * return one fixed constant, and toString returns just the class name.
 */
package app.brivodex.routes;

import app.support.AppSupportUtils;
import java.lang.annotation.Annotation;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;

@kotlinx.serialization.Serializable
public final class ReserveGateProblemScreen implements BrivoDexNavRoute {
   public static final ReserveGateProblemScreen INSTANCE = new ReserveGateProblemScreen();
   /**
    * Created lazily by AppSupportUtils.createLazy in PUBLICATION mode and read through kotlin.Lazy
    * in serializer(); the ObjectSerializer maps every decode back to INSTANCE, so navigation never
    * yields a second copy.
    */
   public static final Object serializerLazy = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.ReserveGateProblemScreen", INSTANCE, new Annotation[0]));

   public boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof ReserveGateProblemScreen)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return -1686142668;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer)((kotlin.Lazy)serializerLazy).getValue();
   }

   public String toString() {
      return "ReserveGateProblemScreen";
   }
}
