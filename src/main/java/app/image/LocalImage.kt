package app.image

/** An image stored on the device, by its file path (app/ui/DispatchLambda shows it as a file URL). */
class LocalImage(@JvmField val path: String)
