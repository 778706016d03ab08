package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppText
import theme.appColors
import theme.appTypography

/** The look of a [BluetoothSettingsCard]: Brand is the accent's soft background. */
enum class CardVariant {
    Brand,
}

/**
 * A card that tells what is missing for Bluetooth (a title and a description) with the button that
 * asks for it.
 */
@Composable
fun BluetoothSettingsCard(
    modifier: Modifier,
    variant: CardVariant,
    title: String,
    description: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    val background = when (variant) {
        CardVariant.Brand -> appColors().accentSoft
    }
    Column(
        modifier = modifier.background(background, RoundedCornerShape(16.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AppText(text = title, style = appTypography().title3)
        AppText(text = description, style = appTypography().body)
        TextButton(text = buttonText, onClick = onClick)
    }
}

/** A small spinner in the accent colour. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(20.dp), color = appColors().accent, trackColor = Color.Transparent, strokeWidth = 2.dp)
}
