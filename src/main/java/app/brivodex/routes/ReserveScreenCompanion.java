package app.brivodex.routes;

public final class ReserveScreenCompanion {
   /**
    * Always returns the one shared serializer instance for this route.
    */
   public final kotlinx.serialization.KSerializer serializer() {
      return ReserveScreenSerializer.INSTANCE;
   }
}
