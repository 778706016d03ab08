/*
 * A UI action that carries the LockAccess needed to open the lock.
 */
package app.pup.unload2

import app.core.coroutines.UiAction
import app.evvelin.LockAccess

internal data class OpenEvveLin(val evveLinAccess: LockAccess) : UiAction
