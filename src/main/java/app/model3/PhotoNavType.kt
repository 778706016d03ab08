package app.model3

/**
 * Where a photo to show comes from: a local file (Image) or a URL (Link).
 */
sealed class PhotoNavType
