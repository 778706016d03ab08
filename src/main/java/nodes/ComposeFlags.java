package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion under the field names the Java layout code reads. */
public final class ComposeFlags {
   private ComposeFlags() {
   }

   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

   public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
