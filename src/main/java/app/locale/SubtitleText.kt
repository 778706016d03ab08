package app.locale

import app.locale2.TextTranslations

/**
 * The texts that may stand as a list item's subtitle (app/pup/list ReturnsToScItemViewState takes
 * one and keeps it as a TextTranslations). Nothing says more of it than that it is such a text.
 */
interface SubtitleText : TextTranslations
