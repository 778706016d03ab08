package app.logistics.entities

/**
 * Stands in the location flow for a fix from a mock provider: it carries no coordinates, so
 * subscribers can only log or skip it.
 */
object MockLocation : LogisticsEntity
