package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.menu.holder.MenuHolderBase

/**
 * The receiver MenuHolderBase.applyChange2 registers for its intent filter: every broadcast that
 * matches makes the holder refresh (kind 4 of app.network.EventReceiver does the same).
 */
class FuelPriceStoreModel(val kind: Int, val holder: MenuHolderBase) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        holder.refresh()
    }
}
