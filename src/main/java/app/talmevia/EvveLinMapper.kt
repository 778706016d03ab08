package app.talmevia

import app.evvelin.Code
import app.evvelin.EvveLin
import app.evvelin.Link
import app.evvelin.LockAccessType
import app.evvelin.NoneAccess
import app.evvelin.UndefinedAccess
import app.model.codes.EvveLinAccessStore

/**
 * The stored lock access of an office as the app reads it (the reverse of TalmeViaDao.saveLockStat);
 * a missing code, link, network name or passcode reads as "".
 */
object EvveLinMapper {
    fun toAnnotation(store: EvveLinAccessStore): EvveLin = EvveLin(
        store.officeId,
        when (store.type) {
            LockAccessType.LINK -> Link(store.link.orEmpty(), store.ssid.orEmpty(), store.passcode.orEmpty())
            LockAccessType.CODE -> Code(store.code.orEmpty())
            LockAccessType.NONE -> NoneAccess
            LockAccessType.UNDEFINED -> UndefinedAccess
        }
    )
}
