/*
 * Mutable bundle of the density, layout direction, canvas and size a draw scope reads.
 */
package draw

import geometry.Size
import graphics.CanvasType
import unit.Density
import unit.LayoutDirection

data class DrawParams(
    var density: Density,
    var layoutDirection: LayoutDirection,
    var canvas: CanvasType,
    var size: Size
)
