package app.brivodex.routes;

import errors.SerializationErrors;
import lt.d0_2;
import lt.e1_2;
import lt.r0_2;

public final class ReserveRequestScreenSerializer implements d0_2 {
   public static final ReserveRequestScreenSerializer INSTANCE;
   private static final jt.e_2 descriptor;

   static {
      ReserveRequestScreenSerializer instance = new ReserveRequestScreenSerializer();
      INSTANCE = instance;
      // One element, timeLeft at index 0. serialize and deserialize must keep using that same
      // index.
      e1_2 pluginDescriptor = new e1_2("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.ReserveRequestScreen", instance, 1);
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
         // Reset so that bit 0 is set only if index 0 actually arrives; -1 ends the loop.
         seenFields = 0;
         for(boolean reading = true; reading; ) {
            int index = composite.J1(desc);
            if(index != -1) {
               // Any other index is reported and null is returned. A repeated timeLeft keeps the
               // last value read.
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
      // The constructor rejects the result when timeLeft never arrived.
      return new ReserveRequestScreen(seenFields, timeLeft);
   }

   public jt.e_2 getDescriptor() {
      return descriptor;
   }

   public void serialize(kt.d_2 encoder, Object value) {
      ReserveRequestScreen screen = (ReserveRequestScreen)value;
      jt.e_2 desc = descriptor;
      kt.b_2 composite = encoder.s(desc);
      composite.n(desc, 0, screen.timeLeft);
      composite.w(desc);
   }
}
