/*
 * Names the two camera animation styles; WBCameraPosition defaults to SMOOTH.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

enum class AnimationType {
    SMOOTH,
    LINEAR
}
