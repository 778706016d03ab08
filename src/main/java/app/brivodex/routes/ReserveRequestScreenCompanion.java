package app.brivodex.routes;

public final class ReserveRequestScreenCompanion {
   /**
    * Always returns the one shared serializer instance for this route.
    */
   public final gt.b_2 serializer() {
      return ReserveRequestScreenSerializer.INSTANCE;
   }
}
