package focus;

import node.ModifierElement;

/**
 * Интерфейс для нод, которые поддерживают фокус.
 */
public interface FocusAwareNode extends ModifierElement {
}
