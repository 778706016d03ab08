package app.input;

import kotlin.jvm.functions.Function0;

import u2.i_2;

/**
 * Both modes return the same text, so the mode value has no effect on the result.
 */
public final class TextValueProvider implements Function0 {
   public final int mode;
   public final i_2 source;

   public TextValueProvider(i_2 source, int kind) {
       this.mode = kind;
                  this.source = source;

   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 1:
            return this.source.c().b.toString();
         default:
            return this.source.c().b.toString();
      }
   }
}
