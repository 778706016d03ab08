/*
 * Sheet event marker that carries a nullable ReturnFromPvz value.
 */
package app.model3

import app.logistics.entities.ReturnFromPvz

data class CloseHaveReturn(val returns: ReturnFromPvz?) : SheetEventMarker
