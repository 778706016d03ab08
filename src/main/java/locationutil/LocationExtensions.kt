package locationutil

import android.location.Location
import android.os.Bundle
import app.support.AppUtils
import app.tax.util.Speed

/** The fix's extras, or a new empty bundle where it has none. */
val Location.extrasOrEmpty: Bundle get() = AppUtils.extrasOrEmpty(this)

/** The fix's speed, or null where it reports none. */
val Location.speedOrNull: Speed? get() = AppUtils.getSpeedOrNull(this)?.let { Speed(it.toDouble()) }
