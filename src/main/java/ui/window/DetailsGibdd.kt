package ui.window

/**
 * The traffic police details of a violation (details_gibdd of the FMS trip's violation); its
 * serializer (app/pelrarel/response/DetailsGibddSerializer) reads no field.
 */
class DetailsGibdd
