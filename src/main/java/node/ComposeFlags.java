package node;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion for the Java layout code. */
public final class ComposeFlags {
   private ComposeFlags() {
   }

   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
