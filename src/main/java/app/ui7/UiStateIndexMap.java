/*
 * Maps search UI state ordinals to switch case numbers: Initial 1, Loading 2, Results 3, Empty 4,
 * Error 5, with any other state left at 0.
 */
package app.ui7;

import app.selectiontask.route.SearchUiState;

public abstract class UiStateIndexMap {
   public static final int[] $SwitchMap$app$selectiontask$route$SearchUiState;

   static {
      int[] is = new int[SearchUiState.values().length];
      // Each entry has its own try, so a constant missing at run time skips only that entry and
      // leaves the others filled.
      try {
         is[SearchUiState.Initial.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[SearchUiState.Loading.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[SearchUiState.Results.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[SearchUiState.Empty.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         is[SearchUiState.Error.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$selectiontask$route$SearchUiState = is;
   }
}
