package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion, for the
 * decompiled Kotlin layout code, which cannot name the @PublishedApi internal ComposeUiNode (the Java
 * code calls ComposeUiNode.Companion directly for these), and passes them to runtime.ComposerUpdater
 * when it emits a layout node. The init/apply blocks that the Java and Kotlin layout code both
 * pass after the key hash belong to the Compose version the code was built with; 1.9 has
 * no such step, so they do nothing.
 */
public class NodeFields {
   protected NodeFields() {
   }

   private static final Function1<ComposeUiNode, Unit> NO_OP = node -> Unit.INSTANCE;

   public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();

   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

   public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();

   public static final Function1<ComposeUiNode, Unit> init = NO_OP;
}
