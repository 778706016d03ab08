package ui.state2

/**
 * A row of a package list (delivery, returns, issuance), keyed by its id.
 */
interface ItemViewState {
    val id: String
}

/**
 * A row of the issuance and client-return lists; the list keys its rows by id.
 */
interface IssuanceItemState : ItemViewState
