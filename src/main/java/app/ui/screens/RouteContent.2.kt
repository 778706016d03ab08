package app.ui.screens

import theme.ThemeColors
import app.design.components.ActionButtons
import app.design.components.ButtonSize
import app.ui.button.ButtonStyle
import app.design.components.DesignKit
import app.design.errors.WhenErrors
import app.platform.Dimens
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.model.common.RouteDirection
import app.model.Country
import app.model.country.CountryTexts
import app.model.entities.InfoLine
import app.model.entries.Entry
import app.model.entries.LoadState
import app.model.feed.FeedItem
import app.model.feed.items.BannerItem
import app.model.feed.items.PostItem
import app.model.history.HistoryDate
import app.model.history.HistoryEntry
import app.model.history.HistoryRecord
import app.model.history.HistorySeparator
import app.model.history.PaymentCharge
import app.model.history.PaymentDate
import app.model.history.PaymentEntry
import app.model.history.PaymentFine
import app.model.media.PieceImage
import app.model.pieces.Piece
import app.model.tasks.TaskEntry
import app.model.tickets.Ticket
import app.model.trips.TripStop
import app.strings.items.PieceTexts
import app.strings.labels.LabelTexts
import app.strings.resources.Strings
import app.strings.screens.ChatTexts
import app.strings.screens.RouteActionTexts
import app.strings.screens.RouteTexts
import app.ui.accountpicker.AccountPickerActions
import app.ui.accountpicker.AccountPickerState
import app.ui.accounts.Account
import app.ui.accounts.AccountListActions
import app.ui.accounts.AccountListState
import app.ui.actions.BoundAction
import app.ui.archive.ArchiveActions
import app.ui.archive.ArchiveState
import app.ui.banners.Banners
import app.ui.basics.HistoryRows
import app.ui.basics.ListParts
import app.ui.callbacks.IndexCallback
import app.ui.chat.AttachmentEvent
import app.ui.chat.ChatActions
import app.ui.chat.ChatEvent
import app.ui.chat.ChatState
import app.ui.chat.CourierAttachmentEvent
import app.chat.CourierEvent
import app.ui.chat.CreatedEvent
import app.ui.chat.DateEvent
import app.ui.chat.DeletedEvent
import app.chat.ReopenEvent
import app.ui.chat.SupportAttachmentEvent
import app.chat.SupportEvent
import app.ui.chat.SystemEvent
import app.ui.chat.TextEvent
import app.ui.choices.Choice
import app.ui.choices.ChoiceListState
import app.ui.countrypicker.CountryPickerActions
import app.ui.countrypicker.multi.MultiCountryState
import app.ui.countrypicker.single.SingleCountryState
import app.ui.details.DateHeaders
import app.ui.details.PaymentRows
import app.ui.entries.EntryCards
import app.ui.feed.FeedActions
import app.ui.feed.FeedState
import app.ui.gallery.GalleryActions
import app.ui.gallery.GalleryItem
import app.ui.gallery.GalleryState
import app.ui.history.HistoryActions
import app.ui.history.HistoryState
import app.ui.infolist.InfoListActions
import app.ui.modifiers.UiExtensions
import app.ui.payments.PaymentsActions
import app.ui.payments.PaymentsState
import app.ui.posts.PostCards
import app.ui.product.ProductDetailsState
import app.ui.recent.RecentActions
import app.ui.recent.RecentState
import app.ui.routes.RouteGroup
import app.ui.routes.RouteListState
import app.ui.rows.TaskEntryRows
import app.ui.tickets.TicketListActions
import app.ui.tickets.TicketListState
import app.ui.toggles.ToggleActions
import app.ui.toggles.ToggleItem
import app.ui.toggles.ToggleListState
import app.ui.trips.TripListActions
import app.ui.trips.TripListState
import app.ui.widgets.AccountAction
import app.ui.widgets.AccountOptionAction
import app.ui.widgets.Cards
import app.ui.widgets.ContentWidgets
import app.ui.widgets.ItemClickAction
import app.ui.widgets.ListRows
import app.ui.widgets.ToggleRows

import app.ui.h3_2
import app.ui.x6

import c2.i2_2
import c2.o2_2


import runtime.ComposerUpdater as t2_2

/**
 * Item content for several lazy lists; [kind] selects which item is drawn.
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : gp.r_2 {








    private fun accountItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as AccountListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val account = items[position] as Account
            comp.g0(-751837588)
            val selectedId = (owner as AccountListState).selectedId
            val id = account.id
            // A null selected id never matches, so no account is selected until an id is set.
            val isSelected = selectedId != null && selectedId == id
            val firstInvalid = comp.g(actions) or comp.g(account)
            var first = comp.R()
            val empty = e3.m_2.a
            if (firstInvalid || first === empty) {
                first = AccountAction(actions, account, 0)
                comp.q0(first)
            }
            val firstAction = first as gp.a_2
            val secondInvalid = comp.g(actions) or comp.g(account)
            var second = comp.R()
            if (secondInvalid || second === empty) {
                second = AccountAction(actions, account, 1)
                comp.q0(second)
            }
            val secondAction = second as gp.a_2
            val thirdInvalid = comp.g(actions) or comp.g(account)
            var third = comp.R()
            if (thirdInvalid || third === empty) {
                third = AccountAction(actions, account, 2)
                comp.q0(third)
            }
            val thirdAction = third as gp.a_2
            val fourthInvalid = comp.g(actions) or comp.g(account)
            var fourth = comp.R()
            if (fourthInvalid || fourth === empty) {
                fourth = AccountAction(actions, account, 3)
                comp.q0(fourth)
            }
            ListRows.accountRow(account, isSelected, firstAction, secondAction, thirdAction, fourth as gp.a_2, comp, 0)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun accountOptionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val state = owner as AccountPickerState
        val actions = args as AccountPickerActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val account = items[position] as Account
            comp.g0(1919372391)
            val padding = Dimens.paddingHorizontal
            val modifier = c2.d_2.F(u3.l_2.b, padding, 0.0f, 2)
            val title = LabelTexts.resolve(state.titleKey, comp, 2)
            val selectedId = state.selectedId
            val id = account.id
            // Same rule as the account list: a null selected id selects nothing.
            val isSelected = selectedId != null && selectedId == id
            val firstInvalid = comp.g(actions) or comp.g(account)
            var first = comp.R()
            val empty = e3.m_2.a
            if (firstInvalid || first === empty) {
                first = AccountOptionAction(actions, account, 0)
                comp.q0(first)
            }
            val firstAction = first as gp.a_2
            val secondInvalid = comp.g(actions) or comp.g(account)
            var second = comp.R()
            if (secondInvalid || second === empty) {
                second = AccountOptionAction(actions, account, 1)
                comp.q0(second)
            }
            val secondAction = second as gp.a_2
            val thirdInvalid = comp.g(actions) or comp.g(account)
            var third = comp.R()
            if (thirdInvalid || third === empty) {
                third = AccountOptionAction(actions, account, 2)
                comp.q0(third)
            }
            val thirdAction = third as gp.a_2
            val fourthInvalid = comp.g(actions) or comp.g(account)
            var fourth = comp.R()
            if (fourthInvalid || fourth === empty) {
                fourth = AccountOptionAction(actions, account, 3)
                comp.q0(fourth)
            }
            ListRows.accountOption(modifier, account, title, isSelected, firstAction, secondAction, thirdAction,
                    fourth as gp.a_2, comp, 0)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun ticketItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as TicketListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val ticket = items[position] as Ticket
            comp.g0(-942411547)
            val selected = (owner as TicketListState).selected
            // A row counts as selected only when a ticket is selected and its id matches.
            val isSelected = selected != null && ticket.id == selected.id
            // Closed tickets never offer a reply even if canReply is set.
            val canReply = ticket.canReply && !ticket.isClosed
            val invalid = comp.g(actions) or comp.i(ticket)
            var onClick = comp.R()
            if (invalid || onClick === e3.m_2.a) {
                onClick = BoundAction(8, actions, ticket)
                comp.q0(onClick)
            }
            ListRows.ticketRow(ticket, isSelected, canReply, onClick as gp.a_2, comp, 0)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun choiceItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val onChoose = args as gp.p_2
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val choice = items[position] as Choice
            comp.g0(855009444)
            val enabled = (owner as ChoiceListState).enabled
            // The handler captures the position, so it is rebuilt when the index changes as well
            // as when the callback or choice changes.
            val invalid = comp.g(onChoose) or comp.g(choice) or
                    ((((dirty and 0x70) xor 0x30) > 32 && comp.e(position)) || (dirty and 0x30) == 32)
            var onClick = comp.R()
            if (invalid || onClick === e3.m_2.a) {
                onClick = IndexedClick(onChoose, choice, position, 3)
                comp.q0(onClick)
            }
            ListRows.choiceRow(choice, enabled, onClick as gp.a_2, comp, 0)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun galleryItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as f2.i_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val state = owner as GalleryState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[position] as GalleryItem
            comp.g0(1340317328)
            val isEditing = state.isEditing
            val isRefreshing = state.isRefreshing
            val modifier = o2_2.f(u3.l_2.b, 162f)
            val isSelecting = state.isSelecting
            ContentWidgets.galleryTile(modifier, isEditing, isRefreshing, item, args as GalleryActions, isSelecting, comp, 6)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun historyItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as HistoryActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val entry = items[position] as HistoryEntry
            comp.g0(-1712612837)
            // Date rows, records and separators each draw their own row; any other entry type
            // draws nothing.
            if (entry is HistoryDate) {
                comp.g0(-609433544)
                HistoryRows.dateRow(0, comp, entry.date)
                comp.r(false)
            } else if (entry is HistoryRecord) {
                comp.g0(-609430461)
                val country = (owner as HistoryState).country
                val actionsChanged = comp.g(actions)
                var onAction = comp.R()
                if (actionsChanged || onAction === e3.m_2.a) {
                    onAction = h3_2(2, actions)
                    comp.q0(onAction)
                }
                ListParts.recordRow(country, entry, onAction as gp.p_2, comp, 0)
                comp.r(false)
            } else if (entry is HistorySeparator) {
                comp.g0(-1711848967)
                val color = (comp.k(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                ListParts.separator(c2.d_2.F(u3.l_2.b, padding, 0.0f, 2), color, comp, 0)
                comp.r(false)
            } else {
                comp.g0(-1711587296)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun paymentItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val state = owner as PaymentsState
        val actions = args as PaymentsActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val entry = items[position] as PaymentEntry
            comp.g0(1496859435)
            val isCharge = entry is PaymentCharge
            val empty = e3.m_2.a
            // Charges, dates and fines are the only payment entries expected; any other type
            // throws.
            if (isCharge) {
                comp.g0(-90260365)
                val country = state.country
                val charge = entry as PaymentCharge
                val number = charge.number.toString()
                val date = charge.date.toString()
                val amount = charge.amount
                val actionsChanged = comp.g(actions)
                val invalid = comp.i(entry) or actionsChanged
                var onClick = comp.R()
                if (invalid || onClick === empty) {
                    onClick = BoundAction(9, actions, charge)
                    comp.q0(onClick)
                }
                PaymentRows.chargeRow(country, number, date, amount, onClick as gp.a_2, comp, 0)
                comp.r(false)
            } else if (entry is PaymentDate) {
                comp.g0(-90237709)
                DateHeaders.dateHeader(0, comp, entry.date)
                comp.r(false)
            } else {
                // Reaching this branch with a type other than PaymentFine is treated as a
                // programming error and throws.
                if (entry !is PaymentFine) {
                    throw WhenErrors.unexpectedBranch(-90261544, comp, false)
                }
                comp.g0(-90234422)
                val country = state.country
                val fine = entry
                val timestamp = fine.timestamp
                val amount = fine.amount
                val status = fine.status
                val type = fine.type
                val comment = fine.comment
                val actionsChanged = comp.g(actions)
                val invalid = comp.i(entry) or actionsChanged
                var onClick = comp.R()
                if (invalid || onClick === empty) {
                    onClick = BoundAction(10, actions, fine)
                    comp.q0(onClick)
                }
                HistoryRows.fineRow(country, timestamp, amount, status, type, comment, onClick as gp.a_2, comp, 0)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun archiveItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as ArchiveActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val entry = items[position] as HistoryEntry
            comp.g0(-1699879626)
            if (entry is HistoryDate) {
                comp.g0(-331928248)
                HistoryRows.dateRow(0, comp, entry.date)
                comp.r(false)
            } else if (entry is HistoryRecord) {
                comp.g0(-331925296)
                val country = (owner as ArchiveState).country
                val record = entry
                val actionsChanged = comp.g(actions)
                val invalid = comp.i(entry) or actionsChanged
                var onAction = comp.R()
                if (invalid || onAction === e3.m_2.a) {
                    onAction = a3.m_2(11, actions, record)
                    comp.q0(onAction)
                }
                ListParts.recordRow(country, record, onAction as gp.p_2, comp, 0)
                comp.r(false)
            } else if (entry is HistorySeparator) {
                comp.g0(-1699130171)
                val color = (comp.k(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                ListParts.separator(c2.d_2.F(u3.l_2.b, padding, 0.0f, 2), color, comp, 0)
                comp.r(false)
            } else {
                comp.g0(-1698868500)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun recentItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as RecentActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val entry = items[position] as HistoryEntry
            comp.g0(-1206939365)
            if (entry is HistoryDate) {
                comp.g0(-38932276)
                HistoryRows.dateRow(0, comp, entry.date)
                comp.r(false)
            } else if (entry is HistoryRecord) {
                comp.g0(-38929494)
                val country = (owner as RecentState).country
                val actionsChanged = comp.g(actions)
                var onAction = comp.R()
                if (actionsChanged || onAction === e3.m_2.a) {
                    onAction = h3_2(3, actions)
                    comp.q0(onAction)
                }
                ListParts.recordRow(country, entry, onAction as gp.p_2, comp, 0)
                comp.r(false)
            } else if (entry is HistorySeparator) {
                comp.g0(-1206278787)
                val color = (comp.k(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                ListParts.separator(c2.d_2.F(u3.l_2.b, padding, 0.0f, 2), color, comp, 0)
                comp.r(false)
            } else {
                comp.g0(-1206048116)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun chatEventItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as ChatActions
        val state = owner as ChatState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val event = items[position] as ChatEvent
            comp.g0(-910940802)
            // CourierEvent and ReopenEvent both draw as plain messages from their message field.
            if (event is TextEvent) {
                comp.g0(247710775)
                ContentWidgets.textEvent(state, event, comp, 0)
                comp.r(false)
            } else if (event is AttachmentEvent) {
                comp.g0(247718768)
                ContentWidgets.attachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else if (event is SupportEvent) {
                comp.g0(247728633)
                ContentWidgets.supportEvent(state, event, comp, 0)
                comp.r(false)
            } else if (event is CourierEvent) {
                comp.g0(247737820)
                ContentWidgets.messageEvent(state, event.message, comp, 0)
                comp.r(false)
            } else if (event is SystemEvent) {
                comp.g0(247746175)
                ContentWidgets.systemEvent(event, comp, 0)
                comp.r(false)
            } else if (event is CreatedEvent) {
                comp.g0(247751263)
                ContentWidgets.createdEvent(event, comp, 0)
                comp.r(false)
            } else if (event is DateEvent) {
                comp.g0(247757000)
                ContentWidgets.dateEvent(0, comp, event.date)
                comp.r(false)
            } else if (event is DeletedEvent) {
                comp.g0(247763330)
                ContentWidgets.deletedEvent(ChatTexts.MessageDeleted, event.time, comp, 6)
                comp.r(false)
            } else if (event is CourierAttachmentEvent) {
                comp.g0(247774521)
                ContentWidgets.courierAttachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else if (event is SupportAttachmentEvent) {
                comp.g0(247786489)
                ContentWidgets.supportAttachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else {
                // ReopenEvent is the last expected chat event type; any other subclass throws, so
                // a new event type needs its own branch above.
                if (event !is ReopenEvent) {
                    throw WhenErrors.unexpectedBranch(247709477, comp, false)
                }
                comp.g0(247797212)
                ContentWidgets.messageEvent(state, event.message, comp, 0)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    /**
     * Entry point for every list item: [kind] picks the drawing routine, and [items], [owner] and
     * [args] are cast to whatever that routine expects, so a mismatched kind and argument set
     * fails with a ClassCastException at the first cast. Every branch returns the shared unit
     * value.
     */
    override fun j(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val empty = e3.m_2.a
        val unit = ro.b0_2.a
        return when (kind) {
            0 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val picker = owner as CountryPickerActions
                // Bits 0x6 track the item scope and bits 0x30 the index; unchanged input lets the item be skipped.
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                // Drawing is skipped when neither the item scope nor the index changed; bit 0 and
                // the 0x93 mask carry the compose skip check.
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val country = items[position] as Country
                    comp.g0(1073005739)
                    val modifier = u3.l_2.b
                    val rowModifier = o2_2.d(modifier, 1.0f)
                    val pickerChanged = comp.g(picker)
                    // The click handler is rebuilt when the index is known to have changed or the
                    // picker instance differs; otherwise the remembered one is reused so the row
                    // is not recomposed.
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && comp.e(position)) || (dirty and 0x30) == 32) or
                            pickerChanged
                    var onClick = comp.R()
                    if (invalid || onClick === empty) {
                        onClick = CountryClick(picker, position, 0)
                        comp.q0(onClick)
                    }
                    val clickableModifier = UiExtensions.withClick(rowModifier, onClick as gp.a_2)
                    val padding = Dimens.paddingDefault
                    val textModifier = c2.d_2.D(clickableModifier, padding)
                    DesignKit.text(Strings.text(CountryTexts.nameKey(country), comp, 0), null, 0L, 0L, 0, 0, 0, false,
                            null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, textModifier,
                            o3.l_2.d(-588632644, true, CountryIcon(country, 0), comp),
                            o3.l_2.d(-1129744922, true, ItemTrailing(0, args as SingleCountryState, country), comp),
                            false, comp, 0, 0, 0, 805306368, 6, 2147483646, 1151)
                    // The divider is suppressed against the last index of Country.entries, not of
                    // [items], so a filtered list still draws a divider under its own last row.
                    if (position != hy.e_2.G(Country.entries)) {
                        comp.g0(-242453366)
                        DesignKit.divider(o2_2.d(c2.d_2.H(modifier, Dimens.dividerInset, 0.0f, padding, 0.0f, 10), 1.0f),
                                false, 0L, comp, 0, 6)
                        comp.r(false)
                    } else {
                        comp.g0(1074113771)
                        comp.r(false)
                    }
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            1 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val picker = owner as CountryPickerActions
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val country = items[position] as Country
                    comp.g0(804155985)
                    val modifier = u3.l_2.b
                    val rowModifier = o2_2.d(modifier, 1.0f)
                    val pickerChanged = comp.g(picker)
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && comp.e(position)) || (dirty and 0x30) == 32) or
                            pickerChanged
                    var onClick = comp.R()
                    if (invalid || onClick === empty) {
                        onClick = CountryClick(picker, position, 1)
                        comp.q0(onClick)
                    }
                    val clickableModifier = UiExtensions.withClick(rowModifier, onClick as gp.a_2)
                    val padding = Dimens.paddingDefault
                    val textModifier = c2.d_2.E(clickableModifier, padding, Dimens.paddingVertical)
                    DesignKit.text(Strings.text(CountryTexts.nameKey(country), comp, 0), null, 0L, 0L, 0, 0, 0, false,
                            null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, textModifier,
                            o3.l_2.d(-1921711948, true, CountryIcon(country, 1), comp),
                            o3.l_2.d(-542101410, true, ItemTrailing(1, args as MultiCountryState, country), comp),
                            false, comp, 0, 0, 0, 805306368, 6, 2147483646, 1151)
                    // Same rule as the single picker: the last divider is decided by
                    // Country.entries, not by the shown list.
                    if (position != hy.e_2.G(Country.entries)) {
                        comp.g0(-1636595540)
                        DesignKit.divider(c2.d_2.H(o2_2.d(modifier, 1.0f), Dimens.dividerInset, 0.0f, padding, 0.0f, 10),
                                false, 0L, comp, 0, 6)
                        comp.r(false)
                    } else {
                        comp.g0(805481203)
                        comp.r(false)
                    }
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            2 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val onOpen = args as gp.l_2
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[position] as Entry
                    comp.g0(2124789243)
                    // Only the last entry gets 16 of trailing padding; the list compared with is
                    // [owner], which must match [items] in length.
                    val modifier = c2.d_2.H(e2.d_2.b(itemScope, u3.l_2.b, null, 7), 8f, 0.0f,
                            if (position == hy.e_2.G(owner as List<*>)) 16f else 0f, 0.0f, 10)
                    val invalid = comp.g(onOpen) or
                            ((((dirty and 0x70) xor 0x30) > 32 && comp.e(position)) || (dirty and 0x30) == 32)
                    var onClick = comp.R()
                    if (invalid || onClick === empty) {
                        onClick = IndexCallback(onOpen, position, 0)
                        comp.q0(onClick)
                    }
                    EntryCards.entryCard(modifier, entry, onClick as gp.a_2, comp, 0)
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            3 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    // The scope check uses the inverted form but yields the same 4/2 bits as the
                    // other branches.
                    dirty = changedFlags or (if (!comp.g(itemScope)) 2 else 4)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[position] as TaskEntry
                    comp.g0(1257471732)
                    TaskEntryRows.taskEntryRow(entry, owner as gp.l_2, args as gp.l_2, comp, 0)
                    // A separator follows every task entry, including the last.
                    ListParts.separator(c2.d_2.F(u3.l_2.b, 16f, 0.0f, 2), 0L, comp, 2)
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            4 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val toggleActions = owner as ToggleActions
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[position] as ToggleItem
                    comp.g0(774970582)
                    val invalid = comp.i(item) or comp.g(toggleActions)
                    var onClick = comp.R()
                    if (invalid || onClick === empty) {
                        onClick = BoundAction(3, item, toggleActions)
                        comp.q0(onClick)
                    }
                    val onToggle = onClick as gp.a_2
                    val checked = item.checked
                    ToggleRows.toggleRow(0, comp, item.label, onToggle, checked)
                    // The divider is left out under the last toggle, measured against the state's
                    // own item list.
                    if (position != hy.e_2.G((args as ToggleListState).items)) {
                        comp.g0(775242544)
                        DesignKit.divider(c2.d_2.H(o2_2.d(u3.l_2.b, 1.0f), 56f, 0.0f, 16f, 0.0f, 10), false, 0L, comp, 6, 6)
                        comp.r(false)
                    } else {
                        comp.g0(775593309)
                        comp.r(false)
                    }
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            5 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val actions = args as InfoListActions
                val platform = owner as v4.j2_2
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val line = items[position] as InfoLine
                    comp.g0(-1955639051)
                    val rememberedSource = comp.R()
                    val interactionSource = (if (rememberedSource === empty) t.g_2.s(comp) else rememberedSource) as nm0.s0_2
                    val colorsLocal = ThemeSetup.localColors
                    val ripple = x6.a(0.0f, 3, (comp.k(colorsLocal) as ThemeColors).rippleColor())
                    val invalid = comp.g(platform) or comp.g(actions) or comp.i(line)
                    var onClick = comp.R()
                    if (invalid || onClick === empty) {
                        onClick = ItemClickAction(platform, actions, line, 0)
                        comp.q0(onClick)
                    }
                    val onClickAction = onClick as gp.a_2
                    val modifier = u3.l_2.b
                    val columnModifier = o2_2.d(w1.n_2.o(modifier, interactionSource, ripple, false, null, onClickAction, 28), 1.0f)
                    val measurePolicy = c2.z_2.a(c2.k.h(Dimens.spacingSmall), u3.b_2.m, comp, 0)
                    val compoundKeyHash = comp.T.hashCode()
                    val localMap = comp.m()
                    val materialized = u3.a_2.c(comp, columnModifier)
                    val nodeFactory = u4.g_2.b
                    comp.k0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.t0()
                    }
                    t2_2.c(comp, u4.g_2.f, measurePolicy)
                    t2_2.c(comp, u4.g_2.e, localMap)
                    t2_2.c(comp, u4.g_2.g, compoundKeyHash)
                    t2_2.b(comp, u4.g_2.h)
                    t2_2.c(comp, u4.g_2.d, materialized)
                    val textModifier = c2.d_2.E(modifier, 16f, 8f)
                    val title = line.title ?: ""
                    val typographyLocal = ThemeSetup.localTypography
                    val bodyStyle = (comp.k(typographyLocal) as ThemeHolder).body
                    val titleColor = (comp.k(colorsLocal) as ThemeColors).primaryText()
                    val subtitle = line.subtitle ?: ""
                    DesignKit.text(title, bodyStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                            (comp.k(typographyLocal) as ThemeHolder).caption, 0L,
                            (comp.k(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, 0.0f, 0L,
                            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                            0.0f, textModifier, null, null, false, comp, 0, 0, 0, 0, 0, 2147472372, 1919)
                    comp.r(true)
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            6 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val state = owner as TripListState
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val stop = items[position] as TripStop
                    comp.g0(-1119385146)
                    val country = state.country
                    val label = state.label
                    val isCompleted = state.isCompleted
                    val elapsed: Long
                    if (isCompleted) {
                        elapsed = 0L
                    } else {
                        // A missing arrival or start time counts as zero, so one missing side
                        // leaves elapsed equal to the other value (or its negation) rather than
                        // failing. Completed trips always show zero elapsed.
                        val arrival = stop.arrivalTime ?: 0L
                        val start = state.startTime
                        elapsed = arrival - (start ?: 0L)
                    }
                    val duration = stop.duration
                    // Duration in hours, cut to two decimals, split into whole hours and minutes.
                    val hoursMinutes = if (duration != null) {
                        // Multiplying by 100, truncating and dividing keeps two decimals without
                        // rounding: 1.759 becomes 175, then 1.75, giving 1 hour and 45 minutes.
                        // Negative durations truncate toward zero.
                        val rounded = (duration * 100).toInt() / 100.0f
                        val hours = rounded.toInt()
                        ro.m_2(hours, ((rounded - hours) * 60).toInt())
                    } else {
                        null
                    }
                    val count = stop.count
                    val isSelected: Boolean
                    // When selection is disabled no stop is highlighted, even if a selected id is
                    // still set.
                    if (state.selectionEnabled) {
                        val selectedId = state.selectedId
                        isSelected = selectedId != null && selectedId == stop.id
                    } else {
                        isSelected = false
                    }
                    Cards.tripCard(country, stop, label, isCompleted, elapsed, hoursMinutes, count, isSelected,
                            args as TripListActions, comp, 0)
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            7 -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val onRemove = args as gp.l_2
                val state = owner as RouteListState
                val routes = state.routes
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = items[position] as RouteGroup
                    comp.g0(-1201133901)
                    // isLast is measured against state.routes, not [items], so the two lists must
                    // have the same length for the last-row styling to land on the right row.
                    val isLast = position == routes.size - 1
                    val modifier = u3.l_2.b
                    val rowModifier = o2_2.d(modifier, 1.0f)
                    val surfaceColor = (comp.k(ThemeSetup.localColors) as ThemeColors).surface()
                    var shape: b4.y0_2 = b4.h0_2.b
                    val background = w1.n_2.h(rowModifier, surfaceColor, shape)
                    val padding = Dimens.paddingDefault
                    val paddedRow = c2.d_2.H(background, padding, 0.0f, padding, Dimens.spacingSmall, 2)
                    val verticalAlignment = u3.b_2.k
                    val measurePolicy = i2_2.a(c2.k.a, verticalAlignment, comp, 48)
                    val compoundKeyHash = comp.T.hashCode()
                    val localMap = comp.m()
                    val materialized = u3.a_2.c(comp, paddedRow)
                    val nodeFactory = u4.g_2.b
                    comp.k0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.t0()
                    }
                    t2_2.c(comp, u4.g_2.f, measurePolicy)
                    t2_2.c(comp, u4.g_2.e, localMap)
                    t2_2.c(comp, u4.g_2.g, compoundKeyHash)
                    t2_2.b(comp, u4.g_2.h)
                    t2_2.c(comp, u4.g_2.d, materialized)
                    val title = Strings.format(RouteTexts.Route, arrayOf(group.name))
                    val subtitleStyle = (comp.k(ThemeSetup.localTypography) as ThemeHolder).bodyAccent
                    if (!(1.0f > 0.0)) {
                        d2.a_2.a("invalid weight; must be greater than zero")
                    }
                    DesignKit.text(title, subtitleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null,
                            false, false, 0.0f, null, 0.0f, 0.0f, c2.p1_2(1.0f, true), null, null, false, comp, 0, 0,
                            0, 0, 0, 2147483644, 1919)
                    val note = group.note
                    if (note == null) {
                        comp.g0(-607007528)
                        comp.r(false)
                    } else {
                        comp.g0(-607007527)
                        UiExtensions.noteLabel(0, 4, comp, note, null,
                                c2.d_2.H(modifier, Dimens.paddingHorizontal, 0.0f, 0.0f, 0.0f, 14))
                        comp.r(false)
                    }
                    comp.r(true)
                    comp.g0(-1147095827)
                    // Piece rows are numbered from 1, so the first piece shows "1".
                    group.pieces.forEachIndexed { pieceIndex, element ->
                        val piece = element as Piece
                        Cards.numberedRow((pieceIndex + 1).toString(), piece.title,
                                "${piece.quantity} ${Strings.text(PieceTexts.Pieces, comp, 6)}", false, null, comp,
                                3072, 16)
                    }
                    comp.r(false)
                    // The remove button appears only when there is more than one route and the
                    // direction is not TO_WAREHOUSE, so a single remaining route can never be
                    // removed from here.
                    if (state.direction != RouteDirection.TO_WAREHOUSE && routes.size > 1) {
                        comp.g0(-1199771483)
                        val removeLabel = Strings.format(RouteActionTexts.RemoveRoute, arrayOf(group.name))
                        val buttonStyle = ButtonStyle.SecondaryDanger
                        val buttonSize = ButtonSize.Large
                        val buttonPadding = c2.d_2.H(o2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                                if (isLast) Dimens.bottomSpacing else 0f, 7)
                        val buttonColor = (comp.k(ThemeSetup.localColors) as ThemeColors).surface()
                        // Only the last route gets rounded bottom corners on its button
                        // background; the others keep the rectangular shape used for the row
                        // background.
                        if (isLast) {
                            val radius = Dimens.cornerRadius
                            shape = k2.f_2.d(0.0f, 0.0f, radius, radius, 3)
                        }
                        val buttonModifier = c2.d_2.D(w1.n_2.h(buttonPadding, buttonColor, shape), Dimens.paddingDefault)
                        val invalid = comp.g(onRemove) or comp.i(group)
                        var onClick = comp.R()
                        if (invalid || onClick === empty) {
                            onClick = BoundAction(4, onRemove, group)
                            comp.q0(onClick)
                        }
                        ActionButtons.button(removeLabel, onClick as gp.a_2, null, 0, 0, 0, buttonModifier, null, null,
                                0.0f, null, 0.0f, false, buttonStyle, buttonSize, 0.0f, false, false, null, null, comp,
                                0, 27648, 2072508)
                        comp.r(false)
                    } else {
                        // Without a remove button, a spacer with the same surface color and
                        // rounded bottom corners closes the card, so the card shape matches the
                        // button case.
                        comp.g0(-1198811165)
                        val spacerModifier = o2_2.f(c2.d_2.H(o2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                                Dimens.bottomSpacing, 7), Dimens.paddingDefault)
                        val spacerColor = (comp.k(ThemeSetup.localColors) as ThemeColors).surface()
                        val radius = Dimens.cornerRadius
                        c2.r_2.a(w1.n_2.h(spacerModifier, spacerColor, k2.f_2.d(0.0f, 0.0f, radius, radius, 3)), comp, 0)
                        comp.r(false)
                    }
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
            10 -> accountItem(scope, index, composer, changed)
            11 -> accountOptionItem(scope, index, composer, changed)
            12 -> ticketItem(scope, index, composer, changed)
            13 -> choiceItem(scope, index, composer, changed)
            14 -> galleryItem(scope, index, composer, changed)
            15 -> historyItem(scope, index, composer, changed)
            16 -> paymentItem(scope, index, composer, changed)
            17 -> archiveItem(scope, index, composer, changed)
            18 -> recentItem(scope, index, composer, changed)
            19 -> chatEventItem(scope, index, composer, changed)
            else -> {
                val itemScope = scope as e2.d_2
                val position = (index as Number).toInt()
                val comp = composer as e3.i0
                val changedFlags = (changed as Number).toInt()
                val state = owner as FeedState
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.g(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.e(position)) 32 else 16)
                }
                if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[position] as FeedItem
                    comp.g0(-612142987)
                    val feedItems = state.items
                    val loadState = state.loadState
                    // The following item is looked up with a bounds-tolerant getter, so on the
                    // last position next is null and no divider is drawn after the final post.
                    val next = so.o_2.W0(feedItems, position + 1) as FeedItem?
                    val isBanner = item is BannerItem
                    val modifier = u3.l_2.b
                    // Banners and posts are the only feed items that draw anything; any other
                    // FeedItem emits an empty group so the group structure stays the same for
                    // every item.
                    if (isBanner) {
                        comp.g0(-611982842)
                        val banner = item as BannerItem
                        val loading = loadState == LoadState.LOADING
                        Banners.banner(banner, modifier, args as FeedActions, loading, comp, 48)
                        comp.r(false)
                    } else if (item is PostItem) {
                        comp.g0(-611556499)
                        val padding = 16f
                        val contentPadding = c2.d_2.e(2, padding, 0.0f)
                        val loading = loadState == LoadState.LOADING
                        PostCards.postCard(null, contentPadding, args as FeedActions, item, loading, false, false, false,
                                comp, 48, 225)
                        // Consecutive posts are separated by a padded divider.
                        if (next is PostItem) {
                            comp.g0(-611057585)
                            val boxModifier = c2.d_2.E(modifier, padding, 8f)
                            val measurePolicy = c2.r_2.d(u3.b_2.a, false)
                            val compoundKeyHash = comp.T.hashCode()
                            val localMap = comp.m()
                            val materialized = u3.a_2.c(comp, boxModifier)
                            val nodeFactory = u4.g_2.b
                            comp.k0()
                            if (comp.S) {
                                comp.l(nodeFactory)
                            } else {
                                comp.t0()
                            }
                            t2_2.c(comp, u4.g_2.f, measurePolicy)
                            t2_2.c(comp, u4.g_2.e, localMap)
                            t2_2.c(comp, u4.g_2.g, compoundKeyHash)
                            t2_2.b(comp, u4.g_2.h)
                            t2_2.c(comp, u4.g_2.d, materialized)
                            ListParts.separator(null, 0L, comp, 3)
                            comp.r(true)
                            comp.r(false)
                        } else {
                            comp.g0(-610655887)
                            comp.r(false)
                        }
                        comp.r(false)
                    } else {
                        comp.g0(-610608271)
                        comp.r(false)
                    }
                    comp.r(false)
                } else {
                    comp.Z()
                }
                unit
            }
        }
    }
}
