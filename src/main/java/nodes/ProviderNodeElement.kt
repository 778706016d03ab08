/*
 * Modifier element that builds a ContextMenuElement, stores the provider on it, and makes it
 * delegate to a ContextMenuNode.
 */
package nodes

import app.menu.ComposeContentLambda
import androidx.compose.ui.node.ModifierNodeElement

internal class ProviderNodeElement(
    val provider: ComposeContentLambda,
) : ModifierNodeElement<ContextMenuElement>() {
    override fun create() = ContextMenuElement().also { element ->
        element.menuState = provider
        // The delegate reads menuState through a lambda on each call, so a provider set by update
        // reaches it without rebuilding the node.
        element.delegate(ContextMenuNode().also { it.menuProvider = { element.menuState } })
    }

    override fun update(node: ContextMenuElement) {
        node.menuState = provider
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        !(other is ProviderNodeElement) -> false
        provider === other.provider -> true
        else -> false
    }

    override fun hashCode() = provider.hashCode()
}
