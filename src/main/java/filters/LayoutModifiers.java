package filters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.ui.ComposedModifierKt under the names the decompiled Java screen code uses:
 * each of materialize, applyLayout, resolve... is Composer.materializeModifier(modifier), which a layout
 * node's modifier goes through before it is set on the node.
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

   public static Modifier zIndex(Modifier modifier, float zIndex) {
      return ZIndexModifierKt.zIndex(modifier, zIndex);
   }
}
