/*
 * A suspend lambda that moves a `PageListState`, chosen by `kind`. Kind 0 seeks one page forward
 * and kind 1 one page back, both from `currentPage()`. Kind 2 snaps to `page`, and any other kind
 * scrolls to the last page. The scope argument is ignored.
 */
package app.ui

import paging.PageListState

class PagerSeekLambda(
    private val kind: Int,
    private val page: Int,
    private val pager: PageListState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (kind == 0) {
            val next = pager.currentPage() + 1
            pager.seekTo(next)
        } else if (kind == 1) {
            val prev = pager.currentPage() - 1
            pager.seekTo(prev)
        } else if (kind == 2) {
            pager.snapToPage(page)
        } else {
            // With a `pageCount` of 0, `last` is −1 and no scroll happens.
            val last = pager.layoutInfo().pageCount - 1
            if (last >= 0) pager.scrollToPage(last)
        }
    }
}
