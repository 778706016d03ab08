package app.ui7

import app.network.entities2.FullOffice

/**
 * Two-argument lambdas chosen by kind. This file holds kind 1, the key of a ready route's office
 * item (index, office) in RouteSummaryContent's list: the office's id (guess); the other kinds
 * stand in no file.
 */
class ServiceDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? {
        check(kind == 1) { "ServiceDispatcher kind $kind stands in no file" }
        return (item as FullOffice).officeId
    }
}
