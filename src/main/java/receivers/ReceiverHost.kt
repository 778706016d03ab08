package receivers

import android.content.Context

/**
 * What a receiver-holding MenuHolderBase (kind 1) registers its receiver with: the host context.
 */
class ReceiverHost(val host: Context)
