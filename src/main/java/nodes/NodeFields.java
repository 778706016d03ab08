package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node fields of {@link node.NodeFields} and the further names this package's callers read. */
public final class NodeFields extends node.NodeFields {
   private NodeFields() {
   }

   public static final Function2<ComposeUiNode, Integer, Unit> setCompoundKey = node.NodeFields.setCompositeKeyHash;
   public static final Function1<ComposeUiNode, Unit> keyHashApplier = node.NodeFields.init;
   public static final Function1<ComposeUiNode, Unit> keyHashInit = node.NodeFields.init;
   public static final Function1<ComposeUiNode, Unit> reconcileNode = node.NodeFields.init;
}
