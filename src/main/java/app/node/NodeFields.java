package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node fields of {@link node.NodeFields} and the further names this package's callers read. */
public final class NodeFields extends node.NodeFields {
   private NodeFields() {
   }

   /** The resolved composition locals setter (the callers pass the local map). */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_DENSITY = node.NodeFields.setResolvedLocals;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = node.NodeFields.setCompositeKeyHash;
   public static final Function1<ComposeUiNode, Unit> INIT = node.NodeFields.init;
}
