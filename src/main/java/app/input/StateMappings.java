/*
 * Builds a lookup from each InputFieldState ordinal to a fixed case number from 1 to 5, for code
 * that switches on the state through this array.
 */
package app.input;

public abstract class StateMappings {
   public static final int[] $SwitchMap$input$InputFieldState;

   static {
      int[] mapping = new int[InputFieldState.values().length];
      // A constant missing at run time is skipped and the other entries are still filled; unfilled
      // slots stay 0.
      try {
         mapping[InputFieldState.Default.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[InputFieldState.Hovered.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[InputFieldState.Focused.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[InputFieldState.Disabled.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[InputFieldState.Error.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$input$InputFieldState = mapping;
   }
}
