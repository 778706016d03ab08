package filters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.ui.ComposedModifierKt's Modifier.composed with the default inspector info, for
 * the decompiled Java screen code.
 */
public final class LayoutModifiers {
   private LayoutModifiers() {
   }

   /** Modifier.composed(factory): a modifier made by [factory] in each composition that uses it. */
   public static Modifier composed(Modifier modifier, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
      return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
   }
}
