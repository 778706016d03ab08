/*
 * Chooses between the front and back camera with a two-value enum.
 */
package ru.wb.quatalio.domain.entities

enum class CameraMode {
    FRONT,
    BACK
}
