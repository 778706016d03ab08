package filters;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under the field names the Java screen code reads. */
public final class ModifierCompanion {
   private ModifierCompanion() {
   }

   public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
