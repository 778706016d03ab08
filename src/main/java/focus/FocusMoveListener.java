package focus;

/**
 * Интерфейс для слушателей перемещения фокуса.
 * Предоставляет метод для обработки событий перемещения фокуса.
 */
public interface FocusMoveListener {
    /**
     * Receives both nodes of one focus move: first the source, then the target.
     */
    void onFocusMove(FocusNodeInfo from, FocusNodeInfo to);
}
