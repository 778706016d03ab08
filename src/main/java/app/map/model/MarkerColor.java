package app.map.model;

/**
 * Constants are matched by name or ordinal elsewhere, so reordering or renaming them can change
 * which marker style is shown.
 */
public enum MarkerColor {
    GREEN,      // Зеленый
    ORANGE,     // Оранжевый
    PRIMARY,
    GREY,       // Серый
    BLUE,       // Синий
    RED,        // Красный
    MOVE_TO,
    NO_ANSWER
}
