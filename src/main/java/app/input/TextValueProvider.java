/*
 * Supplies a TextFieldState's current text as a String each time it is invoked; mode is kept from
 * the constructor, but both switch paths return the same conversion.
 */
package app.input;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.input.TextFieldState;

public final class TextValueProvider implements Function0 {
   public final int mode;
   public final TextFieldState source;

   public TextValueProvider(TextFieldState source, int kind) {
       this.mode = kind;
                  this.source = source;

   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 1:
            return this.source.getText().toString();
         default:
            return this.source.getText().toString();
      }
   }
}
