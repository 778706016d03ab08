/*
 * Font weights for text styles: the platform normal weight plus custom 550 and 650.
 */
package app.typography;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontWeights {
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight medium = new FontWeight(550);
    public static final FontWeight bold = new FontWeight(650);
}
