/*
 * Holds the raw color scale as a singleton object of Color values grouped by hue family, each tone
 * named by a numeric step. Within a family a higher number is mostly a lighter tone: neutral1000
 * is white and neutral0 is black. Steps are not evenly spaced, and some pairs differ by one
 * (brand600 and brand601, success450 and success451) for nearly equal shades. Hex literals are
 * 0xAARRGGBB with full alpha, while the opacity group uses the Color(red, green, blue, alpha)
 * integer overload.
 */
package ru.wb.quatalio.ui.theme.designSystem

import androidx.compose.ui.graphics.Color

object BaseColors {
    // Brand (Индиго)
    val brand950 = Color(0xFFF2E6FE)
    val brand900 = Color(0xFFE2CFFC)
    val brand850 = Color(0xFFD3B6FB)
    val brand800 = Color(0xFFC49EFA)
    val brand750 = Color(0xFFAA80FF)
    /**
     * Muted grayish tones such as brand720, brand530, brand501 and brand340 sit between the
     * saturated steps, so a step number alone does not say which kind of tone it is.
     */
    val brand720 = Color(0xFFB7ACC5)
    val brand700 = Color(0xFFA76EF7)
    val brand650 = Color(0xFF9855F6)
    val brand601 = Color(0xFFA733FF)
    val brand600 = Color(0xFFA73AFD)
    val brand530 = Color(0xFF7E63A9)
    val brand500 = Color(0xFF800CF2)
    val brand501 = Color(0xFF7D738C)
    val brand400 = Color(0xFF660AC2)
    val brand351 = Color(0xFF6305B0)
    val brand350 = Color(0xFF620EA7)
    val brand340 = Color(0xFF4F416D)
    val brand300 = Color(0xFF463960)
    val brand250 = Color(0xFF3A2D53)
    val brand200 = Color(0xFF2F2640)

    // Neutral (Серый)
    val neutral1000 = Color(0xFFFFFFFF)
    val neutral960 = Color(0xFFF3F3F7)
    val neutral900 = Color(0xFFE0E0EB)
    val neutral850 = Color(0xFFD1D1E0)
    val neutral800 = Color(0xFFC4C4D4)
    val neutral750 = Color(0xFFB6B6C9)
    val neutral650 = Color(0xFF9D9DAE)
    val neutral600 = Color(0xFF8F8FA3)
    val neutral500 = Color(0xFF777788)
    val neutral400 = Color(0xFF5F5F6D)
    val neutral350 = Color(0xFF53535F)
    val neutral300 = Color(0xFF474752)
    val neutral250 = Color(0xFF3B3B44)
    val neutral200 = Color(0xFF2F2F37)
    val neutral150 = Color(0xFF242429)
    val neutral100 = Color(0xFF18181B)
    val neutral0 = Color(0xFF000000)

    // Success (Зеленый)
    val success930 = Color(0xFFE4F8EE)
    val success710 = Color(0xFFA9C0B4)
    val success480 = Color(0xFF6E877B)
    val success450 = Color(0xFF21C774)
    val success451 = Color(0xFF1DCB74)
    val success400 = Color(0xFF1DAF66)
    val success180 = Color(0xFF203C2E)

    // Warning (Оранжевый)
    val warning960 = Color(0xFFFFF2EA)
    val warning730 = Color(0xFFC9B5A9)
    val warning700 = Color(0xFFFFA466)
    val warning650 = Color(0xFFFF944D)
    val warning600 = Color(0xFFFF8533)
    val warning490 = Color(0xFF927968)
    val warning180 = Color(0xFF4A2812)

    // Danger (Красный)
    val danger960 = Color(0xFFFEEAEE)
    val danger720 = Color(0xFFC5A8AD)
    val danger640 = Color(0xFFFF4760)
    val danger570 = Color(0xFFFA2B55)
    val danger470 = Color(0xFF8B666D)
    val danger150 = Color(0xFF49121C)

    // Raspberries (Малиновый)
    val raspberries950 = Color(0xFFFCE8F3)
    val raspberries800 = Color(0xFFFF99D1)
    val raspberries480 = Color(0xFFDC1984)
    val raspberries200 = Color(0xFF471F34)

    // Sky (Голубой)
    val sky920 = Color(0xFFD8F2FD)
    val sky650 = Color(0xFF67BAE4)
    val sky380 = Color(0xFF0088C2)
    val sky160 = Color(0xFF103341)

    // Mint (Мятный)
    val mint920 = Color(0xFFD8FBFD)
    val mint420 = Color(0xFF05C7D1)
    val mint350 = Color(0xFF059DAE)
    val mint130 = Color(0xFF0A3638)

    // Opacity
    val opacityWhite75 = Color(255, 255, 255, 191)
    val opacityWhite60 = Color(255, 255, 255, 153)
    val opacityWhite50 = Color(255, 255, 255, 127)
    val opacityWhite30 = Color(255, 255, 255, 76)
    val opacityWhite15 = Color(255, 255, 255, 38)
    /**
     * Fully transparent white, useful as the clear end of a fade.
     */
    val opacityWhite0  = Color(255, 255, 255, 0)

    val opacityBlack60 = Color(0, 0, 0, 153)
    val opacityBlack30 = Color(0, 0, 0, 76)
    val opacityBlack20 = Color(0, 0, 0, 51)
    /**
     * 4 percent of 255 is 10.2, stored as 10.
     */
    val opacityBlack04 = Color(0, 0, 0, 10)

    /**
     * These gray overlays carry their own RGB, so unlike the white and black ones they also tint
     * what lies beneath.
     */
    val opacityGray40 = Color(167, 167, 190, 102)
    val opacityGray30 = Color(45, 45, 83, 76)

    // River (Синий)
    val river900 = Color(0xFFD1ECFF)
    val river500 = Color(0xFF0098FE)
    val river200 = Color(0xFF12354F)
}
