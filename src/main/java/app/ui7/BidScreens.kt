package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.CourierEvent
import app.chat.CourierFileAttachmentEvent
import app.chat.DateSendMessageEvent
import app.chat.DeletedEventCourier
import app.chat.DeletedEventSupport
import app.chat.FirstCreatedEvent
import app.chat.SendMessage
import app.chat.SupportChatViewModel
import app.chat.SupportChatViewState
import app.chat.SupportEvent
import app.chat.SupportFileAttachmentEvent
import app.chat.SystemSeparatorEvent
import app.helpdesk.CategorySelected
import app.helpdesk.CreateTicketViewModel
import app.helpdesk.CreateTicketViewState
import app.helpdesk.SendTicketSupport
import app.helpdesk.SubcategorySelected
import app.helpdesk.ThemeSelected
import app.items.ClickItem
import app.items.NotificationItemViewState
import app.label.SupportLabels
import app.support.ticket.GoToRatingScreen
import support.ticket.CreateTicketClick
import support.ticket.SupportScreenViewModel
import support.ticket.SupportTicketViewState
import support.ticket.TicketStatusFilter
import app.pagerefresh.OnClickStars
import app.pagerefresh.OnClickToSendRating
import app.pagerefresh.OnCommentChanged
import app.pagerefresh.RateSupportViewModel
import app.pagerefresh.SupportRatingViewState
import app.locale2.Translations
import app.core.coroutines.BaseViewModel
import app.delivery7.CheckDetails
import app.delivery7.DeliveryTypeViewState
import app.delivery7.Event
import app.delivery7.GoToDBS
import app.delivery7.SelectionTaskTypeViewModel
import app.delivery7.SelectionTaskTypeViewState
import app.driver.model.DeliveryKind
import app.label.TaskTypeSelectionText
import androidx.compose.material3.AlertDialog
import app.label.ActionType
import app.locale.PluralRule
import app.model3.AutoDebitItem
import app.model3.Bid
import app.model3.DateDivider
import app.model3.Detail
import app.model3.DetailHeader
import app.model3.ListItem
import app.model3.ReopenedDetail
import app.resources.BalanceStrings
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import app.security.state.FineDetailsState
import app.security.state.OnZoomPhoto
import app.security.state.StaffFinesDetailsViewModel
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import app.continuation.BasketRefresher
import app.continuation.ComposableLambda
import app.continuation.ConfigState
import app.continuation.ConnectRetryLambda
import app.continuation.ModelSerializerD
import app.continuation.StaffBalanceScreenType
import app.continuation.StaffBalanceViewModel
import app.continuation.StaffBalanceViewState
import app.supplier.balance.AutoDebitClick
import app.supplier.balance.BalanceClick
import app.supplier.balance.BalanceDetailClick
import app.supplier.balance.BankDetailsConfirm
import app.supplier.balance.BankDetailsDialogDismiss
import app.supplier.balance.BidClick
import app.supplier.balance.BidsClick
import app.supplier.balance.ReopenPrileRiaClick
import app.supplier.balance.SupplierBalanceViewModel
import app.supplier.balance.SupplierBalanceViewState
import app.supplier.balance.VerificationClick
import app.supplier.balance.WithdrawClick
import app.supplier.balance2.OnClickPrileRia
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewState
import app.supplier.bids.SupplierBalanceBidsViewAction
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.supplier.bids.SupplierBalanceBidsViewState
import app.supplier.bids.TabSelectedAction
import app.ui2.UiHelpers
import app.offer.model.CheckOfferRejection
import app.offer.model.CreateSupplierState
import app.offer.model.SupplierScreenViewModel
import app.profile3.ProfileTexts
import currency.CurrencyResolver

/** Screen bodies of the support, balance and task type selection routes. */
object BidScreens {

    /**
     * The task type selection (SelectionTaskTypeScreen): its title, the favourite routes' button, a
     * progress indicator while the state loads, the notices (NotificationItemViewState: title, text and a button running its
     * action), the task type tiles ([showDeliveryOptions]), the access suspension while access is suspended, the
     * repeat online question and the details of a type.
     */
    @JvmStatic
    @Composable
    fun PassengerDetailsContent(state: SelectionTaskTypeViewState, viewModel: SelectionTaskTypeViewModel, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(Translations.translate(TaskTypeSelectionText.Title), style = MaterialTheme.typography.titleLarge)
            // The favourite ready routes (Event.DeliveryInfoStore opens FavoriteRoutesScreen).
            TextButton(onClick = { viewModel.sendEvent(Event.DeliveryInfoStore) }) { Text(Translations.translate(app.favorites.FavoriteRoutesTexts.Favorites)) }
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            for (notice in state.notifications) {
                val item = notice as NotificationItemViewState
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    Text(item.subtitle, style = MaterialTheme.typography.bodyMedium)
                    TextButton(onClick = { item.onClick() }) { Text(item.buttonText) }
                }
            }
            showDeliveryOptions(state, viewModel)
            // While access is temporarily suspended, its screen tells why (Event.AccessSuspensionClick).
            if (state.isAccessTemporarilySuspended) {
                TextButton(onClick = { viewModel.sendEvent(Event.AccessSuspensionClick) }) { Text(Translations.translate(access.suspension.AccessTemporarySuspensionTexts.AccessTemporarilySuspended)) }
            }
            // The repeat online question while the session's office waits for it (readyStayOnlineBS): Yes
            // opens the confirmation (Event.CommentViewModel), No leaves the office (Event.ScreenMode).
            if (state.readyStayOnlineBS) {
                Text(Translations.translate(app.label.OnlineTexts.Title), style = MaterialTheme.typography.titleMedium)
                Row {
                    TextButton(onClick = { viewModel.sendEvent(Event.CommentViewModel) }) { Text(Translations.translate(app.label.TripButton.Yes)) }
                    TextButton(onClick = { viewModel.sendEvent(Event.ScreenMode) }) { Text(Translations.translate(app.label.TripButton.No)) }
                }
            }
            // The details of the type chosen by its details button (CheckDetails): its description, its link
            // (OpenLink, the browser) and Close (DetailsIgnored).
            state.taskTypeDetailsBS?.let { details ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    details.description?.let { Text(it) }
                    details.url?.let { url -> TextButton(onClick = { viewModel.sendEvent(app.details.OpenLink(url)) }) { Text(url) } }
                    TextButton(onClick = { viewModel.sendEvent(app.details.DetailsIgnored) }) { Text(Translations.translate(ActionType.Close)) }
                }
            }
        }
    }

    /**
     * The task type tiles, one per type in the state's order: from the warehouse, to the warehouse
     * and warehouse to warehouse choose that type, from the seller opens its task (GoToDBS),
     * courier delivery its details; a type with a description or link shows it as a button that
     * opens the type's details (CheckDetails).
     */
    @JvmStatic
    @Composable
    fun showDeliveryOptions(state: SelectionTaskTypeViewState, viewModel: BaseViewModel<*>) {
        for (item in state.types) {
            val type = item as DeliveryTypeViewState
            val name = when (type.type) {
                DeliveryKind.WAREHOUSE_TO_PVZ -> TaskTypeSelectionText.WarehouseToPvz
                DeliveryKind.MAINLINE -> TaskTypeSelectionText.Mainline
                DeliveryKind.PVZ_TO_WAREHOUSE -> TaskTypeSelectionText.PvzToWarehouse
                DeliveryKind.SELLER_TO_WAREHOUSE -> TaskTypeSelectionText.SellerToWarehouse
                DeliveryKind.COURIER_DELIVERY -> TaskTypeSelectionText.CourierDelivery
            }
            val details = CheckDetails(type.type, type.description, type.url)
            val onClick = {
                viewModel.sendEvent(
                    when (type.type) {
                        DeliveryKind.WAREHOUSE_TO_PVZ -> Event.FromWarehouseClick
                        DeliveryKind.MAINLINE -> Event.WarehouseToWarehouseClick
                        DeliveryKind.PVZ_TO_WAREHOUSE -> Event.ToWarehouseClick
                        DeliveryKind.SELLER_TO_WAREHOUSE -> GoToDBS(type.shipmentId, type.startedAt)
                        DeliveryKind.COURIER_DELIVERY -> Event.CourierDeliveryClick
                    }
                )
            }
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
                Text(Translations.translate(name), style = MaterialTheme.typography.titleMedium)
                if (type.description != null || type.url != null) {
                    TextButton(onClick = { viewModel.sendEvent(details) }) { Text(type.description ?: type.url.orEmpty()) }
                }
            }
        }
    }

    /**
     * The chat of a support ticket (SupportChatScreen): its category and subcategory, the rows of
     * the ticket's events in order (the user's messages and files at the end side, support's at the
     * start, day headers, system separators, deleted messages) and the message field with Send.
     * While the ticket is editable a long press on the user's message or file opens its menu
     * (ShowContextBS): Copy, Edit (the message goes into the field, and Send sends it as
     * SendEditMessage) and Delete (StateEventCallback's copy, edit and delete).
     */
    @JvmStatic
    @Composable
    fun SupportChatContent(state: SupportChatViewState, viewModel: SupportChatViewModel) {
        var message by rememberSaveable { mutableStateOf("") }
        // The event id of the message being edited; empty while a new message is written.
        var editTarget by rememberSaveable { mutableStateOf("") }
        androidx.compose.runtime.LaunchedEffect(viewModel) {
            viewModel.events.collect { if (it is app.chat.SetCopyTextAction) { message = it.message; editTarget = it.eventId } }
        }
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(state.category ?: Translations.translate(SupportLabels.Chat), style = MaterialTheme.typography.titleLarge)
            state.subcategory?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(state.events) { event ->
                    ChatRow(event) {
                        if (state.isChatInEditMode) when (event) {
                            is CourierEvent -> viewModel.sendEvent(app.chat.ShowContextBS(event.eventID, "", event.message, 0))
                            is CourierFileAttachmentEvent -> viewModel.sendEvent(app.chat.ShowContextBS(null, event.filePath, null, 5))
                        }
                    }
                }
            }
            state.contextMenuViewState?.let { menu ->
                Row {
                    if (menu.message.isNotEmpty()) {
                        TextButton(onClick = { StateEventCallback(viewModel, menu, 0)() }) { Text(Translations.translate(ActionType.Copy)) }
                        TextButton(onClick = { StateEventCallback(viewModel, menu, 1)() }) { Text(Translations.translate(app.label.OfferStringKey.Edit)) }
                    }
                    TextButton(onClick = { StateEventCallback(viewModel, menu, 2)() }) { Text(Translations.translate(app.label.TripButton.Delete)) }
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = message,
                    onValueChange = { message = it },
                    placeholder = { Text(Translations.translate(SupportLabels.Message)) },
                    modifier = Modifier.weight(1f),
                )
                Button(
                    onClick = {
                        viewModel.sendEvent(if (editTarget.isNotEmpty()) app.chat.SendEditMessage(message, editTarget) else SendMessage(message))
                        message = ""
                        editTarget = ""
                    },
                    enabled = state.isSendMessageButtonEnable && message.isNotBlank(),
                    modifier = Modifier.padding(start = 8.dp),
                ) { Text(Translations.translate(SupportLabels.Send)) }
            }
        }
    }

    /**
     * The new support ticket (CreateTicketScreen): the category (`CategorySelected` by its name),
     * then its subcategory and topic where it has any (`SubcategorySelected`, `ThemeSelected`), the
     * message (the subcategory's placeholder as hint) and Send (`SendTicketSupport` with the chosen
     * slugs, once every level offered is chosen). Where an open ticket of the kind chosen forbids a
     * new one, a dialog says so and its My requests opens the tickets (`SendClicked`; a tap beside it
     * closes it, `DismissForbiddenDialog`).
     */
    @JvmStatic
    @Composable
    fun TicketFormScreen(state: CreateTicketViewState, viewModel: CreateTicketViewModel) {
        var message by rememberSaveable { mutableStateOf("") }
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(Translations.translate(SupportLabels.NewTicket), style = MaterialTheme.typography.titleLarge)
            if (state.isLoadingScreen) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            Choices(SupportLabels.Category, state.categoriesNames, state.selectedCategory, { it.name }) { viewModel.sendEvent(CategorySelected(it.name)) }
            Choices(SupportLabels.Subcategory, state.subcategories, state.selectedSubcategory, { it.name }) { viewModel.sendEvent(SubcategorySelected(it)) }
            Choices(SupportLabels.Theme, state.themes, state.selectedTheme, { it.name }) { viewModel.sendEvent(ThemeSelected(it)) }
            OutlinedTextField(
                value = message,
                onValueChange = { message = it },
                placeholder = { Text(state.selectedSubcategory?.placeholder ?: Translations.translate(SupportLabels.Message)) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            // The photo to attach (OpenPhotoScreen: the photo screen hands it back as photo.OnResult).
            TextButton(onClick = { viewModel.sendEvent(app.helpdesk.OpenPhotoScreen) }) { Text(state.name ?: "Photo") }
            Button(
                onClick = { viewModel.sendEvent(SendTicketSupport(null, null, null, message)) },
                enabled = state.categorySelected && state.subcategorySelected && state.themeSelected && message.isNotBlank() && !state.isSendingTicket,
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (state.isSendingTicket) CircularProgressIndicator() else Text(Translations.translate(SupportLabels.Send))
            }
        }
        if (state.isForbiddenCreateTicketDialogState) {
            AlertDialog(
                onDismissRequest = { viewModel.sendEvent(app.helpdesk.DismissForbiddenDialog) },
                text = { Text(Translations.translate(SupportLabels.TicketForbidden)) },
                confirmButton = { TextButton(onClick = { viewModel.sendEvent(app.helpdesk.SendClicked) }) { Text(Translations.translate(SupportLabels.MyTickets)) } },
            )
        }
    }

    /** One level of the ticket form's choices (none shown when the level offers none), the chosen one marked. */
    @Composable
    private fun <T> Choices(title: SupportLabels, options: List<T>, selected: T?, name: (T) -> String, onChoose: (T) -> Unit) {
        if (options.isEmpty()) return
        Text(Translations.translate(title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
        options.forEach { option ->
            TextButton(onClick = { onChoose(option) }) {
                Text((if (option == selected) "\u2713 " else "") + name(option))
            }
        }
    }

    /**
     * The support tickets (SupportTicketsScreen): Create (`CreateTicketClick`; the view model asks
     * for the rating of a finished ticket first), the status filters (`FilterSelected`, the filters the
     * first commit's chips send), the tickets with their category, first message and status, each
     * opening its chat (`ClickItem`), and Rate on a ticket that waits for its rating.
     */
    @JvmStatic
    @Composable
    fun showBidsSection(state: SupportTicketViewState, viewModel: SupportScreenViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(SupportLabels.MyTickets), style = MaterialTheme.typography.titleLarge)
            Button(onClick = { viewModel.sendEvent(CreateTicketClick) }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(Translations.translate(SupportLabels.CreateTicket))
            }
            // The status filters the list's chips send (FilterSelected), the chosen one marked.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                listOf(TicketStatusFilter.ALL, TicketStatusFilter.OPEN, TicketStatusFilter.ASSIGNED, TicketStatusFilter.DONE, TicketStatusFilter.CLOSED, TicketStatusFilter.COMPLETED).forEach { filter ->
                    TextButton(onClick = { viewModel.sendEvent(support.ticket.FilterSelected(filter)) }) { Text((if (filter == state.ticketStatusFilter) "\u2713 " else "") + filter.name) }
                }
            }
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(state.tickets) { item ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(ClickItem(item.id, "")) }.padding(vertical = 8.dp)) {
                        item.ticketCategory?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                        Text(item.supportTicketItem.firstMessage)
                        Text(item.supportTicketItem.status.name, style = MaterialTheme.typography.bodySmall)
                        if (item.isNeedRate) {
                            TextButton(onClick = { viewModel.sendEvent(GoToRatingScreen(item.supportTicketItem)) }) {
                                Text(Translations.translate(SupportLabels.Rate))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The rating of a finished ticket (SupportRatingScreen): the ticket's first message, five stars
     * (the chosen count's text below them), a comment and Send, which sends the chosen stars.
     */
    @JvmStatic
    @Composable
    fun showTicketReplyForm(state: SupportRatingViewState, viewModel: RateSupportViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(SupportLabels.RateSupport), style = MaterialTheme.typography.titleLarge)
            state.supportTicketItem?.let { Text(it.firstMessage, style = MaterialTheme.typography.bodyMedium) }
            Row {
                for (stars in 1..5) {
                    TextButton(onClick = { viewModel.sendEvent(OnClickStars(stars)) }) {
                        Text(if (stars <= state.rating) "\u2605" else "\u2606", style = MaterialTheme.typography.headlineMedium)
                    }
                }
            }
            Text(Translations.translate(state.ratingText))
            OutlinedTextField(
                value = state.comment,
                onValueChange = { viewModel.sendEvent(OnCommentChanged(it)) },
                placeholder = { Text(Translations.translate(SupportLabels.Comment)) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            Button(
                onClick = { viewModel.sendEvent(OnClickToSendRating(state.rating)) },
                enabled = state.rating != RateSupportViewModel.DEFAULT_VALUE && !state.isLoaderButtonBSReopen,
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (state.isLoaderButtonBSReopen) CircularProgressIndicator() else Text(Translations.translate(SupportLabels.Send))
            }
        }
    }

    /**
     * The supplier balance tab (SupplierBalanceScreen; ComposableScreenFactory.2 kind 8 calls it
     * `ShowTaskDetailScreen`, SwitchedContentLambda 21 restarts it as this name): the balance in the
     * currency of the country of work, Withdraw for a supplier (WithdrawClick), the tax account's
     * sums for the self-employed, the account-under-review notice with Check status while the user
     * is not verified (VerificationClick), the newest bid (BidClick) and the bid history
     * (BidsClick), the auto-debits (AutoDebitClick), the last way sheets by day (the header's All
     * opens them all, BalanceClick; a row opens its details, BalanceDetailClick; a reopenable one
     * has Reopen, ReopenPrileRiaClick), and while the bank details are missing the dialog asking
     * for them (BankDetailsConfirm, BankDetailsDialogDismiss), and the user's carrier (CompanyClick:
     * its screen, for a user of a carrier). The rating sheet is not drawn.
     */
    @JvmStatic
    @Composable
    fun SupplierBalanceList(state: SupplierBalanceViewState, viewModel: SupplierBalanceViewModel) {
        val currency = CurrencyResolver.resolve(state.countryOfWork)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(Translations.translate(BalanceStrings.Hint), style = MaterialTheme.typography.bodyMedium)
            Text(UiHelpers.formatRubles(state.sumPrice, currency), style = MaterialTheme.typography.headlineMedium)
            if (state.canWithdraw) {
                Button(onClick = { viewModel.sendEvent(WithdrawClick) }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(Translations.translate(BalanceStrings.Withdraw))
                }
            }
            TextButton(onClick = { viewModel.sendEvent(app.supplier.balance.CompanyClick) }) { Text(Translations.translate(app.profile3.ProfileTexts.Carrier)) }
            if (state.isSelfEmployed) {
                Text(Translations.translate(BalanceStrings.FnsUnpaid) + " " + state.fnsUnpaidAmount)
                Text(Translations.translate(BalanceStrings.FnsDebt) + " " + state.fnsDebtAmount)
                Text(Translations.translate(BalanceStrings.FnsBonus) + " " + state.fnsBonusAmount)
            }
            if (state.isDemo) {
                TextButton(onClick = { viewModel.sendEvent(VerificationClick) }, enabled = !state.isProgressButtonCheckStatus) {
                    if (state.isProgressButtonCheckStatus) CircularProgressIndicator() else Text(Translations.translate(BalanceStrings.CheckStatus))
                }
            }
            state.supplierInfo?.let { bid ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(BidClick(bid.ropId)) }.padding(vertical = 8.dp)) {
                    Text(String.format(Translations.translate(BalanceStrings.BidTitleDate), bid.createDt), style = MaterialTheme.typography.titleMedium)
                    Text(bid.approvedPrice)
                }
                TextButton(onClick = { viewModel.sendEvent(BidsClick) }) { Text(Translations.translate(BalanceStrings.BidHistoryTitle)) }
            }
            if (state.isBalanceEmpty) {
                Text(Translations.translate(BalanceStrings.BalanceEmptyTitle), style = MaterialTheme.typography.titleMedium)
                Text(Translations.translate(BalanceStrings.BalanceEmptySubtitle))
            }
            if (state.autoDebitState.isNotEmpty()) {
                Text(Translations.translate(BalanceStrings.AutoDebits), style = MaterialTheme.typography.titleMedium)
                for (item in state.autoDebitState) {
                    val debit = item as AutoDebitItem
                    Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(AutoDebitClick(debit.prileriaId)) }.padding(vertical = 8.dp)) {
                        Text(debit.timerStatus + ", " + debit.boxesCount, Modifier.weight(1f))
                        debit.amountOfDebits?.let { Text(UiHelpers.formatRubles(it, currency)) }
                    }
                }
            }
            if (state.showDetails) {
                for (item in state.details) {
                    when (item) {
                        is DetailHeader -> Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(Translations.translate(BalanceStrings.WaySheets), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            if (item.showAllButton) {
                                TextButton(onClick = { viewModel.sendEvent(BalanceClick) }) { Text(Translations.translate(BalanceStrings.AllWaySheets)) }
                            }
                        }
                        is ReopenedDetail -> Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("ID " + item.id + (item.openDt?.let { ", $it" } ?: ""), Modifier.weight(1f))
                            TextButton(onClick = { viewModel.sendEvent(ReopenPrileRiaClick(item.id)) }) { Text(Translations.translate(BalanceStrings.Reopen)) }
                        }
                        else -> BalanceRow(item, currency) { id, type -> viewModel.sendEvent(BalanceDetailClick(id, type)) }
                    }
                }
            }
        }
        if (state.isBankInfoEmpty) {
            AlertDialog(
                onDismissRequest = { viewModel.sendEvent(BankDetailsDialogDismiss) },
                title = { Text(Translations.translate(BalanceStrings.BankInfoEmptyTitle)) },
                text = { Text(Translations.translate(BalanceStrings.BankInfoEmptySubtitle)) },
                confirmButton = { TextButton(onClick = { viewModel.sendEvent(BankDetailsConfirm) }) { Text(Translations.translate(BalanceStrings.BankInfoEmptyAction)) } },
                dismissButton = { TextButton(onClick = { viewModel.sendEvent(BankDetailsDialogDismiss) }) { Text(Translations.translate(ActionType.Cancel)) } },
            )
        }
    }

    /**
     * The staff driver's balance tab (StaffBalanceScreen; ComposableScreenFactory.2 kind 14 and
     * SwitchedContentLambda call it ChargesPanel), in its plainest form: the balance and the bonus
     * coefficient, Withdraw while the sum is positive, Check status while not verified, then the two
     * tabs: the accrued way sheets (a row opens its charge) and the fines (a row opens the fine).
     */
    @JvmStatic
    @Composable
    fun ChargesPanel(state: StaffBalanceViewState, viewModel: StaffBalanceViewModel) {
        val currency = CurrencyResolver.resolve(state.countryOfWork)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(Translations.translate(BalanceStrings.Hint), style = MaterialTheme.typography.bodyMedium)
            if (state.isProgressScreen) CircularProgressIndicator()
            else Text(UiHelpers.formatRubles(state.balanceSum, currency), style = MaterialTheme.typography.headlineMedium)
            Text(String.format(Translations.translate(BalanceStrings.StaffBonusCoef), state.bonus))
            if (state.canWithdraw) {
                Button(onClick = { viewModel.sendEvent(ConfigState) }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(Translations.translate(BalanceStrings.Withdraw))
                }
            }
            if (state.isDemo) {
                TextButton(onClick = { viewModel.sendEvent(BasketRefresher) }, enabled = !state.isProgressButtonCheckStatus) {
                    if (state.isProgressButtonCheckStatus) CircularProgressIndicator() else Text(Translations.translate(BalanceStrings.CheckStatus))
                }
            }
            TabRow(selectedTabIndex = state.screenType.ordinal) {
                StaffBalanceScreenType.entries.forEach { type ->
                    val title = if (type == StaffBalanceScreenType.Charges) BalanceStrings.PrileRiaDetailSums else BalanceStrings.PrileRiaDetailFines
                    Tab(selected = state.screenType == type, onClick = { viewModel.sendEvent(ComposableLambda(type.ordinal)) }, text = { Text(Translations.translate(title)) })
                }
            }
            if (state.screenType == StaffBalanceScreenType.Charges) {
                for (charge in state.charges) {
                    Row(Modifier.fillMaxWidth().clickable { charge.prileRiaId?.let { viewModel.sendEvent(ConnectRetryLambda(it)) } }.padding(vertical = 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text("ID " + (charge.prileRiaId ?: ""))
                            Text(charge.routeName, style = MaterialTheme.typography.bodySmall)
                        }
                        charge.accruedSum?.let { Text(UiHelpers.formatRubles(it, currency)) }
                    }
                }
            } else {
                for (fine in state.fines) {
                    Row(Modifier.fillMaxWidth().clickable { if (fine.finePrileRiaId != null && fine.id != null) viewModel.sendEvent(ModelSerializerD(fine.finePrileRiaId, fine.id)) }.padding(vertical = 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text("ID " + (fine.finePrileRiaId ?: ""))
                            Text(fine.comment, style = MaterialTheme.typography.bodySmall)
                        }
                        fine.sum?.let { Text(UiHelpers.formatRubles(it, currency)) }
                    }
                }
            }
        }
    }

    /**
     * A staff driver's fine (StaffFinesDetailsScreen; ComposableScreenFactory.2 kind 15 and
     * SwitchedContentLambda call it FineDetails), in its plainest form: a progress while the fine
     * loads, then its way sheet, offence (article and its number), date and time, place, sum and
     * ruling number, and its photos (a photo opens the zoom: OnZoomPhoto with its id).
     */
    @JvmStatic
    @Composable
    fun FineDetails(state: FineDetailsState, viewModel: StaffFinesDetailsViewModel) {
        val fine = state.fineDetails
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(Translations.translate(BalanceStrings.FineDetailsTitle), style = MaterialTheme.typography.titleLarge)
            if (fine == null) {
                if (state.showProgress) CircularProgressIndicator()
                return@Column
            }
            Text("ID " + (fine.prileRiaId ?: state.shipmentId))
            state.prileRia?.let { Text(it.routeCarName, style = MaterialTheme.typography.bodySmall) }
            fine.debtSum?.let { Text(UiHelpers.formatRubles(it, CurrencyResolver.resolve(null)), style = MaterialTheme.typography.headlineMedium) }
            val rows = listOf(
                BalanceStrings.FineOffense to listOfNotNull(fine.offenseArticle, fine.offenceArticleNumber).joinToString(", "),
                BalanceStrings.FineOffenseDate to listOfNotNull(fine.offenseDate, fine.offenseTime).joinToString(" "),
                BalanceStrings.FineOffensePlace to fine.offenseLocation.orEmpty(),
                BalanceStrings.FineBill to fine.billId.orEmpty(),
            )
            for ((title, value) in rows) {
                if (value.isEmpty()) continue
                Text(Translations.translate(title), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
                Text(value)
            }
            for (photo in state.photos) {
                val bitmap = BitmapFactory.decodeByteArray(photo.byteArray, 0, photo.byteArray.size) ?: continue
                Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().padding(top = 8.dp).clickable { viewModel.sendEvent(OnZoomPhoto(photo.id)) })
            }
        }
    }

    /**
     * All way sheets of the balance (SupplierBalanceDetailsScreen, ComposableScreenFactory.2 kind 9):
     * the title and the rows by day; a row opens its details (OnClickPrileRia).
     */
    @JvmStatic
    @Composable
    fun SupplierBalanceDetails(state: SupplierBalanceDetailsViewState, viewModel: SupplierBalanceDetailsViewModel) {
        val currency = CurrencyResolver.resolve(state.countryOfWork)
        LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            item { Text(Translations.translate(BalanceStrings.PrileRiaHistoryTitle), style = MaterialTheme.typography.titleLarge) }
            items(state.details) { item -> BalanceRow(item, currency) { id, type -> viewModel.sendEvent(OnClickPrileRia(id, type)) } }
        }
    }

    /**
     * The bid history (SupplierBalanceBidsScreen, ComposableScreenFactory.2 kind 10): the title, the
     * four tabs (all, in progress, done, rejected; TabSelectedAction) and the bids by day; a bid
     * opens it (OpenBid).
     */
    @JvmStatic
    @Composable
    fun renderBidHistoryHeader(state: SupplierBalanceBidsViewState, viewModel: SupplierBalanceBidsViewModel) {
        val tabs = listOf(Translations.translate(BalanceStrings.BidTabAll), Translations.translate(PluralRule.BidTabInProgress),
            Translations.translate(PluralRule.BidTabDone), Translations.translate(BalanceStrings.BidTabRejected))
        LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            item {
                Text(Translations.translate(BalanceStrings.BidHistoryTitle), style = MaterialTheme.typography.titleLarge)
                Row {
                    tabs.forEachIndexed { index, tab ->
                        TextButton(onClick = { viewModel.sendEvent(TabSelectedAction(index)) }) {
                            Text(tab, style = if (index == state.tabIndex) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                if (state.bids.isEmpty()) Text(Translations.translate(BalanceStrings.BidsAllEmptyTitle))
            }
            items(state.bids) { item ->
                when (item) {
                    is DateDivider -> Text(item.date, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
                    is Bid -> Column(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(SupplierBalanceBidsViewAction.OpenBid(item.ropId)) }.padding(vertical = 8.dp)) {
                        Text(String.format(Translations.translate(BalanceStrings.BidTitleDate), item.createDt), style = MaterialTheme.typography.titleMedium)
                        Text(item.approvedPrice)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A payout bid (SupplierBalanceBidScreen, ComposableScreenFactory.2 kind 12 calls this name, no
     * file held it): "Bid of <date>", its approved sum and status, the bank account it is paid to,
     * then the way sheets paid in it by day (a progress while they load; a scrolled Column, so every
     * row is composed); a way sheet opens its details (OnClickPrileRia). The receipt's See check and Write to support are not drawn.
     */
    @JvmStatic
    @Composable
    fun showBidSummary(state: app.sideeffects.SupplierBalanceBidViewState, viewModel: app.sideeffects.SupplierBidViewModel) {
        val currency = CurrencyResolver.resolve(state.countryOfWork)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(String.format(Translations.translate(BalanceStrings.BidTitleDate), state.createDt), style = MaterialTheme.typography.titleLarge)
            Text(state.approvedPrice, style = MaterialTheme.typography.headlineMedium)
            Text(state.ropStatusName)
            Text(Translations.translate(BalanceStrings.BidHistorySubtitle), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            Text(state.bankAccount)
            Text(state.bankName)
            Text(Translations.translate(BalanceStrings.BidPaymentsTitle), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            Text(Translations.translate(BalanceStrings.BidPaymentsSubtitle), style = MaterialTheme.typography.bodySmall)
            if (state.isProgress) CircularProgressIndicator()
            state.payments.forEach { item -> BalanceRow(item, currency) { id, type -> viewModel.sendEvent(app.sideeffects.OnClickPrileRia(id, type)) } }
        }
    }

    /**
     * The payment withdraw screen (PaymentWithdrawScreen; ComposableScreenFactory.2 kind 13 calls it
     * `PaymentWithdrawItem`, no file held it): the sum, the name and INN, the bank account the payout
     * goes to (a tap edits it: OpenBankDetails), Withdraw <sum> (Submit; a progress while it is
     * sent), then the way sheets under the receipt hint; a way sheet opens its details.
     */
    @JvmStatic
    @Composable
    fun PaymentWithdrawItem(state: app.feed.PaymentWithdrawViewState, viewModel: app.feed.PaymentWithdrawViewModel) {
        val currency = CurrencyResolver.resolve(state.countryOfWork)
        val sum = UiHelpers.formatRubles(state.sumPrice, currency)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(Translations.translate(BalanceStrings.PaymentWithdraw), style = MaterialTheme.typography.titleLarge)
            Text(sum, style = MaterialTheme.typography.headlineMedium)
            Text(Translations.translate(BalanceStrings.WithdrawSumSubtitle), style = MaterialTheme.typography.bodySmall)
            Text(state.userName, Modifier.padding(top = 16.dp))
            if (state.inn.isNotEmpty()) Text(String.format(Translations.translate(BalanceStrings.Inn), state.inn))
            Column(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(app.feed.PaymentWithdrawViewEvent.OpenBankDetails) }) {
                Text(state.bankAccount)
                Text(state.bankName)
            }
            Text(Translations.translate(BalanceStrings.BankInfoWarning), style = MaterialTheme.typography.bodySmall)
            if (state.isProgress) CircularProgressIndicator()
            else Button(onClick = { viewModel.sendEvent(app.feed.PaymentWithdrawViewEvent.Submit) }, Modifier.fillMaxWidth()) { Text(String.format(Translations.translate(BalanceStrings.WithdrawSum), sum)) }
            state.details.forEach { item ->
                if (item is DetailHeader) Text(Translations.translate(BalanceStrings.DetailsHint), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                else if (item is ListItem) BalanceRow(item, currency) { id, type -> viewModel.sendEvent(app.feed.OnClickPrileRia(id, type)) }
            }
        }
    }

    /**
     * The driver's carrier (SupplierScreen; ScreenHost.2 calls this name, no file held it): the
     * carrier's name, INN and id, and Leave the carrier (CheckOfferRejection: the carrier's offer is
     * rejected, then the screen is left), off with no carrier or while a request runs.
     */
    @JvmStatic
    @Composable
    fun SupplierScreen(state: CreateSupplierState, viewModel: SupplierScreenViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(ProfileTexts.Carrier), style = MaterialTheme.typography.titleLarge)
            if (state.supplierName.isNotEmpty()) Text(state.supplierName, Modifier.padding(top = 16.dp))
            if (state.inn.isNotEmpty()) Text(String.format(Translations.translate(BalanceStrings.Inn), state.inn))
            if (state.supplierId.isNotEmpty()) Text(Translations.translate(ProfileTexts.SupplierId) + " " + state.supplierId)
            Button(onClick = { viewModel.sendEvent(CheckOfferRejection) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !state.isSupplierDisabled) {
                Text(Translations.translate(ProfileTexts.LeaveCarrier))
            }
        }
    }

    /** A row of a balance list: a day's date, or a way sheet (its type and sum) that [onClick] opens. */
    @Composable
    private fun BalanceRow(item: ListItem, currency: app.zentador.Currency, onClick: (Long, String) -> Unit) {
        when (item) {
            is DateDivider -> Text(item.date, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
            is Detail -> Row(Modifier.fillMaxWidth().clickable { onClick(item.id, item.type) }.padding(vertical = 8.dp)) {
                Text("ID " + item.id + ", " + item.type, Modifier.weight(1f))
                item.sum?.let { Text(UiHelpers.formatRubles(it, currency)) }
            }
            else -> Unit
        }
    }

    /** One row of the chat: the user's rows at the end side, support's and the system's at the start. */
    @Composable
    private fun ChatRow(event: Any, onLongClick: () -> Unit) {
        val own = event is FirstCreatedEvent || event is CourierEvent || event is CourierFileAttachmentEvent || event is DeletedEventCourier
        val lines: List<String> = when (event) {
            is FirstCreatedEvent -> listOf(event.message, event.date)
            is CourierEvent -> listOf(event.message, edited(event.isEdited, event.date))
            is SupportEvent -> listOf(event.eventAuthor, event.message, edited(event.isEdited, event.date))
            is CourierFileAttachmentEvent -> listOf(event.fileName, event.fileSize, event.date)
            is SupportFileAttachmentEvent -> listOf(event.fileName, event.fileSize, event.date)
            is DeletedEventCourier -> listOf(Translations.translate(SupportLabels.Deleted), event.date)
            is DeletedEventSupport -> listOf(Translations.translate(SupportLabels.Deleted), event.date)
            is DateSendMessageEvent -> listOf(event.date)
            is SystemSeparatorEvent -> listOf(event.message)
            else -> emptyList()
        }
        Column(
            Modifier.fillMaxWidth().combinedClickable(onClick = {}, onLongClick = onLongClick).padding(vertical = 4.dp),
            horizontalAlignment = if (own) Alignment.End else Alignment.Start,
        ) {
            lines.forEach { Text(it) }
        }
    }

    private fun edited(isEdited: Boolean, date: String): String =
        if (isEdited) Translations.translate(SupportLabels.Edited) + " " + date else date

    /**
     * The self-employed data (ScreenHost kind 17; its body stands in no file, written from its
     * state): a progress while the status loads, Retry on an error (the view model's one event,
     * RefreshEvent), else the INN and, while a status is missing, the confirm title (guess: the
     * view model has no confirm event, so the title is shown as text).
     */
    @Composable
    fun TitleSection(state: app.partnership.SelfEmployedDataViewState, viewModel: app.partnership.SelfEmployedDataScreenState) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(app.registration.role.SelectionRoleTexts.SelfEmployed), style = MaterialTheme.typography.titleLarge)
            when {
                state.isProgress -> CircularProgressIndicator()
                state.isErrorResponse -> TextButton(onClick = { viewModel.sendEvent(app.partnership.RefreshEvent) }) { Text(Translations.translate(app.label.FuelCardTexts.Retry)) }
                else -> {
                    Text(Translations.translate(app.identity.FillingMissingDataTexts.Inn) + ": " + state.inn)
                    if (state.confirmButtonShow) Text(state.confirmButtonTitle)
                }
            }
        }
    }
}
