/*
 * Routes one three-argument suspend callback to one of several bodies, picked by the fixed stepId.
 * Each body casts the untyped arguments to the types that step expects, works out a few values,
 * and hands a state block to the owner's updateState. Some steps first cast owner to a specific
 * view model so they can read its args or filter, or update its flows. A body returns Unit once it
 * has updated, or null when steps 0 and 17 get no route. Callers must pass arguments in the exact
 * order and types the step expects, and use a matching owner, or a cast throws ClassCastException.
 */
package app.checkout.flow

import blocks.OwnerUpdateBlock
import blocks.UpdateBlock
import cart.CartItem
import company.Company
import app.model.Country
import company.Product
import companyinfo.CompanyViewModel
import contract.ContractStateBlock
import contract.ContractViewModel
import contracts.isContractActive
import details.RouteDetails
import documentlist.DocumentListBlock
import documents.Document
import documents.DocumentGroup
import domain.Account
import domain.ContractType
import domain.Direction
import domain.Settings
import format.asDisplayText
import kotlinx.coroutines.flow.update
import app.model3.LegalForm
import app.common.state.LoadState
import onboarding.OnboardingStateBlock
import onboarding.OnboardingViewModel
import options.resolveOptions
import period.Period
import products.ProductsViewModel
import profile.ProfileData
import app.cart.model.Route
import routelist.RouteListViewModel
import routes.RouteStateBlock
import search.SearchQuery
import settings.SettingsMode
import settings.SettingsViewModel
import state.StateBlock
import steps.StepBlock
import stops.StopViewModel
import strings.StringKey
import tasks.TaskViewModel
import taskstate.TaskStateBlock
import text.UiLabel
import ui.DocumentItem
import updates.PairUpdateBlock
import util.plainText
import app.core.coroutines.BaseViewModel

/**
 * Three-argument suspend block shared by several view models; [stepId] selects which body runs.
 */
class StepContinuation(
    val owner: BaseViewModel,
    val stepId: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    /**
     * The generic casts below (List<Product>, List<Document>) are not checked against element
     * types at runtime, so a wrong element type fails only where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any stepId outside 0 to 17, including a negative one, falls through to the document list
        // branch.
        return when (stepId) {
            0 -> {
                // A nullable cast lets null through but throws if a non-null argument has another
                // type.
                val route = p1 as Route?
                val details = p2 as RouteDetails?
                val items = p3 as List<*>?
                if (route == null) return null
                // The warehouse is kept only when the route heads to a warehouse and details have
                // arrived; with any other direction or null details it is null. A null route
                // returns null before this point, not Unit.
                val warehouse = if (route.direction == Direction.TO_WAREHOUSE && details != null) details.warehouse else null
                owner.updateState(CheckoutStep(route, warehouse, items, details, null, 0))
                Unit
            }
            1 -> {
                // The values map is passed second, ahead of the second LoadState, so the order
                // here differs from the argument order.
                val first = p1 as LoadState?
                val second = p2 as LoadState?
                val values = p3 as Map<*, *>?
                owner.updateState(UpdateBlock(first, values, second, null, 1))
                Unit
            }
            2 -> {
                val first = p1 as String?
                val second = p2 as String?
                val company = p3 as Company?
                val title = company?.details?.title?.toString() ?: ""
                // Any null link in the company chain makes title or summary an empty string
                // instead of throwing.
                val summary = company?.summary?.text?.toString() ?: ""
                // SELF_EMPLOYED and IP put the title into a formatted string key. Any other legal
                // form, including a null company, shows the summary as plain text.
                val text = when (company?.registration?.info?.legalForm) {
                    LegalForm.SELF_EMPLOYED -> StringKey.SelfEmployedCustom.format(title)
                    LegalForm.IP -> StringKey.IPShortCustom.format(title)
                    else -> plainText(summary)
                }
                // The owner must be a CompanyViewModel. The two strings are passed in reverse
                // order, second before first.
                owner.updateState(StateBlock(text, owner as CompanyViewModel, second, first, null, 5))
                Unit
            }
            3 -> {
                // The arguments are reordered to pair, state, text before they go into the block.
                val pair = p1 as Pair<*, *>?
                val text = p2 as String?
                val state = p3 as LoadState?
                owner.updateState(UpdateBlock(pair, state, text, null, 10))
                Unit
            }
            4 -> {
                val details = p1 as RouteDetails?
                val first = p2 as LoadState?
                val second = p3 as LoadState?
                owner.updateState(RouteStateBlock(details, first, second, null, 0))
                Unit
            }
            5 -> {
                // A null route gives a null sourceId through the safe call. The owner must be a
                // RouteListViewModel.
                val route = p1 as Route?
                val items = p2 as List<*>?
                val state = p3 as LoadState?
                owner.updateState(OwnerUpdateBlock(route, route?.sourceId, owner as RouteListViewModel, items, state, null, 1))
                Unit
            }
            6 -> {
                // The two strings are swapped when passed on.
                val first = p1 as String?
                val second = p2 as String?
                val state = p3 as LoadState?
                owner.updateState(UpdateBlock(second, first, state, null, 18))
                Unit
            }
            7 -> {
                val viewModel = owner as ContractViewModel
                val state = p1 as LoadState?
                val account = p2 as Account?
                val settings = p3 as Settings?
                val contract = settings?.contractList?.items?.firstOrNull { it.id == viewModel.args.contractId }
                val isTspp = contract?.terms?.type == ContractType.TSPP
                val isActive = contract?.let { isContractActive(it) }
                // Missing options count as an empty list.
                val options = resolveOptions(contract?.options ?: emptyList())
                val primary = options.primary
                val secondary = options.secondary
                // The flag is looked up by exact name. A missing flag or null settings counts as
                // disabled.
                val callResultsWithoutCode = settings?.flags
                    ?.firstOrNull { it.name == "FLAG_NAME_CALL_RESULTS_WITHOUT_CODE_ENABLED" }
                    ?.enabled ?: false
                // Both flows are updated before updateState, so anything that reads them while the
                // state block is applied sees the new values.
                viewModel.primaryEnabled.update { primary }
                viewModel.secondaryEnabled.update { secondary }
                viewModel.updateState(
                    ContractStateBlock(state, viewModel, account, isActive, callResultsWithoutCode, primary, secondary, isTspp, null)
                )
                Unit
            }
            8 -> {
                val viewModel = owner as OnboardingViewModel
                val profile = p1 as ProfileData?
                val first = p2 as LoadState?
                val second = p3 as LoadState?
                viewModel.selectedId.setValue(profile?.id)
                // The residence country wins over country. Each boolean is true only when the
                // chosen country is exactly that value, so a null profile makes both false.
                val country = profile?.residenceCountry ?: profile?.country
                viewModel.updateState(
                    OnboardingStateBlock(profile, viewModel, first, second, country == Country.RUSSIA, country == Country.ARMENIA, country, null)
                )
                Unit
            }
            9 -> {
                val viewModel = owner as ProductsViewModel
                val filter = viewModel.filter
                val details = p1 as RouteDetails?
                val products = p2 as List<Product>
                val cartItems = p3 as List<CartItem>?
                val office = details?.offices?.firstOrNull { office -> filter.officeIds.any { it == office.id } }
                val officeNames = if (details != null) {
                    // The names of all offices in the filter are joined with a bullet, e.g.
                    // offices A and B give "A • B"; null details give an empty string.
                    details.offices.filter { filter.officeIds.contains(it.id) }.map { it.name }.joinToString(" \u2022 ")
                } else {
                    ""
                }
                // Each matching product paired with whether it is already in the cart.
                val rows = products.filter { filter.officeIds.contains(it.officeId) }.map { product ->
                    val cartItem = cartItems?.firstOrNull { it.productId == product.id }
                    // A product is marked true when any cart item has its productId. A null cart
                    // list marks every product false.
                    product to (cartItem != null)
                }
                viewModel.updateState(UpdateBlock(office, officeNames, rows, null, 28))
                Unit
            }
            10 -> {
                val route = p1 as Route?
                val details = p2 as RouteDetails?
                val items = p3 as List<*>?
                if (route != null) {
                    val stops = route.stops
                    val viewModel = owner as StopViewModel
                    val args = viewModel.args
                    // Prefer the requested stop; otherwise take the only one, if there is exactly one.
                    val stop = if (args.stopId != 0L) {
                        // A requested id that the route does not contain gives a null stop; the
                        // single-stop fallback does not apply here.
                        stops.firstOrNull { it.id == args.stopId }
                    } else {
                        if (stops.size == 1) stops.single() else null
                    }
                    // State is updated only when a route exists, but Unit is returned either way,
                    // unlike steps 0 and 17.
                    viewModel.updateState(StateBlock(route, stop, items, details, null, 8))
                }
                Unit
            }
            11 -> {
                val viewModel = owner as SettingsViewModel
                val settings = p1 as Settings?
                val state = p2 as LoadState?
                val mode = p3 as SettingsMode?
                viewModel.settings.update { settings }
                viewModel.updateState(PairUpdateBlock(state, mode, null, 13))
                Unit
            }
            12 -> {
                val first = p1 as Boolean?
                val label = p2 as UiLabel?
                val second = p3 as Boolean?
                owner.updateState(StepBlock(first, label, second, null))
                Unit
            }
            13 -> {
                val viewModel = owner as TaskViewModel
                val details = p1 as RouteDetails?
                val route = p2 as Route?
                val items = p3 as List<*>?
                val stopId = viewModel.args.stopId
                // A stopId of 0 means no stop was requested: a route with exactly one stop
                // supplies that stop's id, and anything else gives 0. A requested id is passed on
                // even if the route lacks it. toInt narrows the Long id.
                val selectedStopId = if (stopId == 0L) {
                    val stops = route?.stops
                    if (!stops.isNullOrEmpty() && stops.size == 1) stops.single().id.toInt() else 0
                } else {
                    stopId.toInt()
                }
                viewModel.updateState(TaskStateBlock(details, route, selectedStopId, items, null))
                Unit
            }
            14 -> {
                val query = p1 as SearchQuery?
                val first = p2 as LoadState?
                val second = p3 as LoadState?
                owner.updateState(StepBlock(query, first, second, null, 1))
                Unit
            }
            15 -> {
                val first = p1 as List<*>?
                val second = p2 as List<*>?
                val third = p3 as List<*>?
                owner.updateState(StepBlock(third, first, second, null, 6))
                Unit
            }
            16 -> {
                val group = p1 as DocumentGroup?
                val period = p2 as Period?
                val state = p3 as LoadState?
                owner.updateState(StepBlock(state, period, group, null, 10))
                Unit
            }
            17 -> {
                val route = p1 as Route?
                val details = p2 as RouteDetails?
                val items = p3 as List<*>?
                if (route != null) {
                    val warehouse = if (route.direction == Direction.TO_WAREHOUSE && details != null) details.warehouse else null
                    owner.updateState(CheckoutStep(route, warehouse, items, details, null, 1))
                    // This returns Unit straight away; a null route falls through to null.
                    return Unit
                }
                null
            }
            else -> {
                // A non-null cast, so a null document list throws.
                val documents = p1 as List<Document>
                val first = p2 as LoadState?
                val second = p3 as LoadState?
                val rows = documents.map { document ->
                    val comment = document.comment
                    // Each document becomes a row with its number as text and its formatted date.
                    // An empty comment becomes null, and the last field records whether an
                    // attachment exists.
                    DocumentItem(
                        document.number.toString(),
                        document.title,
                        asDisplayText(document.date),
                        if (comment.isNotEmpty()) comment else null,
                        document.attachment != null,
                    )
                }
                owner.updateState(DocumentListBlock(rows, first, second, null, 0))
                Unit
            }
        }
    }
}
