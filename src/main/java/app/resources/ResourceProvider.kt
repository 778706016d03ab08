package app.resources

/**
 * The resource access BelriRelViewModel takes as a constructor argument and ServiceFactories
 * kind 20 builds with no arguments; no file held it, and neither reads a member of it.
 */
class ResourceProvider
