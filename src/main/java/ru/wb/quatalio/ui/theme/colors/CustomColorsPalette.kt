/*
 * Groups eighteen per-component color palettes into one immutable value that can be passed around
 * as a unit. Each field holds one group type from the entities package, and every field has a
 * no-argument default, so CustomColorsPalette() with no arguments still yields a complete palette
 * made of group defaults.
 */
package ru.wb.quatalio.ui.theme.colors

import ru.wb.quatalio.ui.theme.colors.entities.AlertPalette
import ru.wb.quatalio.ui.theme.colors.entities.BackgroundPalette
import ru.wb.quatalio.ui.theme.colors.entities.ButtonPalette
import ru.wb.quatalio.ui.theme.colors.entities.CheckBoxPalette
import ru.wb.quatalio.ui.theme.colors.entities.ChipPalette
import ru.wb.quatalio.ui.theme.colors.entities.ConstantPalette
import ru.wb.quatalio.ui.theme.colors.entities.FilledAreaPalette
import ru.wb.quatalio.ui.theme.colors.entities.IconPalette
import ru.wb.quatalio.ui.theme.colors.entities.LoaderPalette
import ru.wb.quatalio.ui.theme.colors.entities.NotificationPalette
import ru.wb.quatalio.ui.theme.colors.entities.OverlayPalette
import ru.wb.quatalio.ui.theme.colors.entities.PromoActionPalette
import ru.wb.quatalio.ui.theme.colors.entities.PromoPalette
import ru.wb.quatalio.ui.theme.colors.entities.RadioButtonPalette
import ru.wb.quatalio.ui.theme.colors.entities.SeparatorPalette
import ru.wb.quatalio.ui.theme.colors.entities.SnackBarPalette
import ru.wb.quatalio.ui.theme.colors.entities.StrokePalette
import ru.wb.quatalio.ui.theme.colors.entities.TextPalette

/**
 * As a data class, two palettes are equal only when all eighteen groups are equal, and copy(button
 * = ...) makes a variant that replaces that one group while keeping the same references for the
 * other seventeen.
 */
data class CustomColorsPalette(
    val bg: BackgroundPalette = BackgroundPalette(),
    val stroke: StrokePalette = StrokePalette(),
    val text: TextPalette = TextPalette(),
    val icon: IconPalette = IconPalette(),
    val notification: NotificationPalette = NotificationPalette(),
    val constant: ConstantPalette = ConstantPalette(),
    val button: ButtonPalette = ButtonPalette(),
    val loader: LoaderPalette = LoaderPalette(),
    val chip: ChipPalette = ChipPalette(),
    val separator: SeparatorPalette = SeparatorPalette(),
    val filledArea: FilledAreaPalette = FilledAreaPalette(),
    val checkBox: CheckBoxPalette = CheckBoxPalette(),
    val radioButton: RadioButtonPalette = RadioButtonPalette(),
    val promoAction: PromoActionPalette = PromoActionPalette(),
    val overlay: OverlayPalette = OverlayPalette(),
    val alert: AlertPalette = AlertPalette(),
    val snackBar: SnackBarPalette = SnackBarPalette(),
    val promo: PromoPalette = PromoPalette()
)
