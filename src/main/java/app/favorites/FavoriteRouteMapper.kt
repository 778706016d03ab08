/*
 * Maps one input to an output, with caseIndex choosing the mapping. Indexes 0 to 4 turn an Int
 * step into one of five favorites-onboarding analytics events built from key, code and name. Any
 * other index edits a ClientCommentsData. In that case code and name must equal an entry's
 * shipmentId and routePointId to match it, and key is the stored comment.
 */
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
 * The same three strings are reused by every case, so what they stand for depends on caseIndex.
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
                // o must be an Int. Any other value throws ClassCastException.
                val step = o as Int
                return FavoritesOnboardingView(key, code, name, step)
            }
            1 -> {
                val step = o as Int
                return FavoritesOnboardingNextClick(key, code, name, step)
            }
            2 -> {
                val step = o as Int
                return FavoritesOnboardingBackClick(key, code, name, step)
            }
            3 -> {
                val step = o as Int
                return FavoritesOnboardingFinishClick(key, code, name, step)
            }
            4 -> {
                val step = o as Int
                return FavoritesOnboardingCloseClick(key, code, name, step)
            }
            else -> {
                // A null data or null items list starts from an empty list, so this case always
                // returns a non-null ClientCommentsData.
                val data = o as ClientCommentsData?
                val items: List<ClientCommentStore>? = data?.items
                // The edit works on a new ArrayList, so the incoming items list is never modified.
                val list = ArrayList<ClientCommentStore>(items ?: emptyList())
                // A non-empty key replaces or adds the entry, an empty one removes it
                if (key.length != 0) {
                    // Linear search for the first matching entry. For entries [A, B, C] where B
                    // matches, i stops at 1.
                    var i = 0
                    val iterator = list.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No match leaves i at -1, which sends the new comment to add instead
                            // of set.
                            i = -1
                            break
                        }
                        val entry = iterator.next()
                        if (entry.shipmentId == code && entry.routePointId == name) {
                            break
                        }
                        i++
                    }
                    val comment = ClientCommentStore(code, name, key)
                    if (i >= 0) {
                        // Replacing in place keeps the list order. In the example above, B is
                        // swapped for the new comment at index 1.
                        list.set(i, comment)
                    } else {
                        list.add(comment)
                    }
                    return ClientCommentsData(list)
                }
                // Removal drops every matching entry, not only the first. With no match, the
                // result holds the same entries in the same order.
                val kept = ArrayList<ClientCommentStore>()
                for (entry in list) {
                    if (entry.shipmentId == code && entry.routePointId == name) {
                        continue
                    }
                    kept.add(entry)
                }
                return ClientCommentsData(kept)
            }
        }
    }
}
