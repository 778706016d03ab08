package app.brivodex.routes;

public final class ReserveScreenCompanion {
   /**
    * Always returns the one shared serializer instance for this route.
    */
   public final gt.b_2 serializer() {
      return ReserveScreenSerializer.INSTANCE;
   }
}
