package app.favorites

import app.analytics3.FavoritesOnboardingBackClick
import app.analytics3.FavoritesOnboardingCloseClick
import app.analytics3.FavoritesOnboardingFinishClick
import app.analytics3.FavoritesOnboardingNextClick
import app.analytics3.FavoritesOnboardingView
import app.courier.data.ClientCommentStore
import app.courier.data.ClientCommentsData
import kotlin.jvm.functions.Function1

/**
 * Cases 0 to 4 build onboarding analytics events from key, code and name plus the step number; any
 * other case edits client comments, with key as comment text and code, name as shipment and route
 * point ids.
 */
class FavoriteRouteMapper(
    val key: String,
    val code: String,
    val name: String,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must be an Int step number, otherwise the cast throws.
                val intValue = o as Int
                return FavoritesOnboardingView(key, code, name, intValue)
            }
            1 -> {
                val intValue = o as Int
                return FavoritesOnboardingNextClick(key, code, name, intValue)
            }
            2 -> {
                val intValue = o as Int
                return FavoritesOnboardingBackClick(key, code, name, intValue)
            }
            3 -> {
                val intValue = o as Int
                return FavoritesOnboardingFinishClick(key, code, name, intValue)
            }
            4 -> {
                val intValue = o as Int
                return FavoritesOnboardingCloseClick(key, code, name, intValue)
            }
            else -> {
                val j = o as ClientCommentsData?
                val a: List<ClientCommentStore>? = j?.items
                // Copies the current comments so the incoming data is never changed; null data
                // starts from an empty list.
                val list = ArrayList<ClientCommentStore>(a ?: emptyList())
                // A non-empty key replaces or adds the entry, an empty one removes it
                if (key.length != 0) {
                    var i = 0
                    val iterator = list.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // -1 marks no entry with this shipment and route point, so the new
                            // comment is appended.
                            i = -1
                            break
                        }
                        val g = iterator.next()
                        if (g.shipmentId == code && g.routePointId == name) {
                            break
                        }
                        i++
                    }
                    val g = ClientCommentStore(code, name, key)
                    if (i >= 0) {
                        // Overwrites the first match in place so order and list size stay the
                        // same.
                        list.set(i, g)
                    } else {
                        list.add(g)
                    }
                    return ClientCommentsData(list)
                }
                // Drops every entry for this shipment and route point, not only the first; e.g.
                // two matches in three entries leave one.
                val list1 = ArrayList<ClientCommentStore>()
                for (o1 in list) {
                    if (o1.shipmentId == code && o1.routePointId == name) {
                        continue
                    }
                    list1.add(o1)
                }
                return ClientCommentsData(list1)
            }
        }
    }
}
