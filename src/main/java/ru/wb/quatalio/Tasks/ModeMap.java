package ru.wb.quatalio.Tasks;

/**
 * Mode of the basket map: REGULAR moves the map; the presenter starts in it (the plotter that
 * outlines an area with the finger is the other use of the map).
 */
public enum ModeMap {
    REGULAR
}
