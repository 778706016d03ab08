package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.catalog.Product

/**
 * A catalog product in its plainest form: its name, its price when it has one, a favourite mark, the
 * cart button (add or take out) and a select button; a selected card is framed. A tap on the card
 * opens the product. Guess: the layout and the marks' texts.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    product: Product,
    priceText: String?,
    isFavorite: Boolean,
    inCart: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onFavorite: () -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    onSelect: () -> Unit,
) {
    val framed = if (isSelected) modifier.border(2.dp, MaterialTheme.colorScheme.primary) else modifier
    Column(framed.clickable(onClick = onClick).padding(8.dp)) {
        Text(product.name)
        priceText?.let { Text(it) }
        Row {
            TextButton(onClick = onFavorite) { Text(if (isFavorite) "★" else "☆") }
            TextButton(onClick = if (inCart) onRemove else onAdd) { Text(if (inCart) "−" else "+") }
            TextButton(onClick = onSelect) { Text("✓") }
        }
    }
}
