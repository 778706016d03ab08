package filters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.ui.ComposedModifierKt for the Kotlin screen code, which cannot name
 * Composer.materializeModifier (internal to Compose): materialize(composer, modifier) is the
 * modifier a layout node's modifier goes through before it is set on the node; and
 * Modifier.composed with the default inspector info, for the decompiled Java screen code.
 */
public final class LayoutModifiers {
   private LayoutModifiers() {
   }

   public static Modifier materialize(Composer composer, Modifier modifier) {
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }

   /** Modifier.composed(factory): a modifier made by [factory] in each composition that uses it. */
   public static Modifier composed(Modifier modifier, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
      return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
   }
}
