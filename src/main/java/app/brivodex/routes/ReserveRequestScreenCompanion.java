/*
 * Hands out the shared serializer singleton for ReserveRequestScreen routes.
 */
package app.brivodex.routes;

public final class ReserveRequestScreenCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ReserveRequestScreenSerializer.INSTANCE;
   }
}
