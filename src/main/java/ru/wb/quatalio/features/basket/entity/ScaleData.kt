/*
 * Holds four time and reward values, all kept as strings.
 */
package ru.wb.quatalio.features.basket.entity

class ScaleData(
    val timeBonus: String,
    val timeNormal: String,
    val timeFine: String,
    val totalReward: String
)
