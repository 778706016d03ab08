package app.brivodex.routes;

import errors.SerializationErrors;
import lt.d0_2;
import lt.e1_2;
import lt.r0_2;

public final class ReserveScreenSerializer implements d0_2 {
   public static final ReserveScreenSerializer INSTANCE;
   private static final jt.e_2 descriptor;

   static {
      ReserveScreenSerializer instance = new ReserveScreenSerializer();
      INSTANCE = instance;
      // Declares a single element, timeLeft at index 0, which both serialize and deserialize rely
      // on.
      e1_2 pluginDescriptor = new e1_2("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.ReserveScreen", instance, 1);
      pluginDescriptor.d("timeLeft", false);
      descriptor = pluginDescriptor;
   }

   public gt.b_2[] childSerializers() {
      return new gt.b_2[]{r0_2.a};
   }

   public Object deserialize(kt.c_2 decoder) {
      jt.e_2 desc = descriptor;
      kt.a_2 composite = decoder.s(desc);
      boolean sequential = composite.b1();
      long timeLeft = 0L;
      // bit 0 marks that timeLeft was read
      int seenFields = 1;
      if(sequential) {
         timeLeft = composite.p1(desc, 0);
      } else {
         // Cleared so bit 0 is set only when index 0 is actually decoded; -1 stops the loop.
         seenFields = 0;
         for(boolean reading = true; reading; ) {
            int index = composite.J1(desc);
            if(index != -1) {
               // Any other index is reported and null is returned. A duplicate timeLeft overwrites
               // the earlier value.
               if(index != 0) {
                  SerializationErrors.unknownField(index);
                  return null;
               }

               timeLeft = composite.p1(desc, 0);
               seenFields = 1;
            } else {
               reading = false;
            }
         }
      }

      composite.w(desc);
      // The constructor throws when timeLeft was never seen.
      return new ReserveScreen(seenFields, timeLeft);
   }

   public jt.e_2 getDescriptor() {
      return descriptor;
   }

   public void serialize(kt.d_2 encoder, Object value) {
      ReserveScreen screen = (ReserveScreen)value;
      jt.e_2 desc = descriptor;
      kt.b_2 composite = encoder.s(desc);
      composite.n(desc, 0, screen.timeLeft);
      composite.w(desc);
   }
}
