package app.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.platform.Dimens

/**
 * The violation card's sheet (app/ui7 ReportSections.ViolationCard): the whole screen below
 * [topOffset] (dp) in [color] (packed), its top corners rounded. The R8 outline has the form of
 * app/ui/delivery DeliveryScreens' SheetModifiers.sheetContainer (the same arguments: 80, 390, then
 * the colour; guess of the layout). [changed], [defaults] and [composer] are the outlined
 * composable's, not read.
 */
object CardModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cardBackground(topOffset: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier): Modifier =
        modifier.fillMaxSize().padding(top = topOffset.dp)
            .background(Color(color.toULong()), RoundedCornerShape(topStart = Dimens.cornerRadius.dp, topEnd = Dimens.cornerRadius.dp))
}
