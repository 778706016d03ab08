package ru.wb.quatalio.features.tasksSelfFromWarehouse.entity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap

import com.yandex.runtime.image.ImageProvider

/**
 * The map mark with a count that the G2 task screens put on a cluster of offices, in the form they
 * call (a context and the text): no file of the tree held it. The mark is drawn by the G3 form,
 * ru.wb.quatalio.TextImageProvider, with the context's screen density and night mode.
 */
class TextImageProvider(context: Context, text: String) : ImageProvider() {

    private val provider = ru.wb.quatalio.TextImageProvider(
        context.resources.displayMetrics.density,
        text,
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    )

    override fun getId(): String = provider.id

    override fun getImage(): Bitmap = provider.image
}
