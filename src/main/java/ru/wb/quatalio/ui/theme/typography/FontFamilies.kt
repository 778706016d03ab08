package ru.wb.quatalio.ui.theme.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import ru.wb.quatalio.R

/**
 * Коллекция шрифтов
 */
object FontFamilies {
    /**
     * Переменный шрифт :)
     */
    val ALSHaussVF = FontFamily(
        /**
         * Переменный шрифт
         */
        Font(R.font.als_hauss_vf),
        /**
         * Статические начертания с явно заданными весами
         */
        Font(R.font.als_hauss_hairline, FontWeight(1), FontStyle.Normal),
        Font(R.font.als_hauss_thin, FontWeight.W100, FontStyle.Normal),
        Font(R.font.als_hauss_light, FontWeight.W200, FontStyle.Normal),
        Font(R.font.als_hauss_book, FontWeight.W300, FontStyle.Normal),
        Font(R.font.als_hauss_regular, FontWeight.W400, FontStyle.Normal),
        Font(R.font.als_hauss_medium, FontWeight(550), FontStyle.Normal),
        Font(R.font.als_hauss_bold, FontWeight(720), FontStyle.Normal),
        Font(R.font.als_hauss_black, FontWeight(850), FontStyle.Normal)
    )
}
