/*
 * Feeds the QR screen a bitmap and hint text taken from its arguments bundle. Construction shows a
 * toolbar with back navigation and hides the bottom bar. initWithBundle then decodes the Base64 QR
 * string and picks the hint from an integer type.
 */
package ru.wb.quatalio.features.deliveryQr

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder

class DeliveryQrViewModel(application: Application) : BaseViewModel(application) {
    private val _qr = MutableLiveData<Bitmap>()
    val qr: LiveData<Bitmap> get() = _qr
    private val _hint = MutableLiveData<String>()
    val hint: LiveData<String> get() = _hint

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .setTitle("Задание в работе")
            .hasNavigationIcon(true)
            .build()
        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(false)
            .build()
    }
    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        // A missing or empty string leaves qr unset. Undecodable image bytes make decodeByteArray
        // return null, which is skipped, while malformed Base64 makes decode throw.
        value.getString("DELIVERY_QR_DATA", "")?.run {
            if (length > 0) {
                val qrBitmapData = Base64.decode(this, Base64.DEFAULT)
                val qrBitmap = BitmapFactory.decodeByteArray(qrBitmapData, 0, qrBitmapData.size)
                qrBitmap?.let {
                    _qr.value = it
                }
            }
        }
        // A type of 1 selects the first hint. Any other value, including the default 0 when the
        // key is absent, selects the second.
        val type = value.getInt("DELIVERY_QR_TYPE", 0)
        _hint.value = if (type == 1) {
            "Покажите QR-код сотруднику склада для начала дозагрузки."
        } else {
            "Покажите QR-код сотруднику склада для начала выгрузки."
        }
    }
}
