package ru.wb.quatalio.ui.theme

import androidx.compose.ui.text.TextStyle

// Набор текстовых стилей приложения; по умолчанию каждый стиль пустой
data class WBTypography(
    val elephant: TextStyle = TextStyle(),
    val hippo: TextStyle = TextStyle(),
    val pig: TextStyle = TextStyle(),
    val miniPig: TextStyle = TextStyle(),
    val bear: TextStyle = TextStyle(),
    val crocodile: TextStyle = TextStyle(),
    val mammoth: TextStyle = TextStyle(),
    val capybara: TextStyle = TextStyle(),
    val horse: TextStyle = TextStyle(),
    val buffalo: TextStyle = TextStyle(),
    val zebra: TextStyle = TextStyle(),
    val puma: TextStyle = TextStyle(),
    val lion: TextStyle = TextStyle(),
    val chameleon: TextStyle = TextStyle(),
    val cat: TextStyle = TextStyle(),
    val hamster: TextStyle = TextStyle(),
    val dinosaur: TextStyle = TextStyle(),
)
