package app.camera

// Which camera the photo screen shows; the switch button toggles between the two.
enum class CameraMode {
    Front,
    Back,
}
