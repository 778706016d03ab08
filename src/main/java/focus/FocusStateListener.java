package focus;

import node.ModifierElement;

/**
 * Интерфейс для слушателей изменения состояния фокуса.
 * Предоставляет метод для обработки событий изменения состояния фокуса.
 */
public interface FocusStateListener extends ModifierElement {
    /**
     * Receives the state after each change. FocusStateCallbackView forwards it to its callback.
     */
    void onStateChanged(FocusState newState);
}
