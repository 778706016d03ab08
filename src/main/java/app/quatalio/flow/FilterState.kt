package app.quatalio.flow

import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryItem
import api.helpdesk.serializers.SubcategoryTheme

/**
 * What a support ticket is about when it is opened from a task: a client or a warehouse of a
 * courier task. Serialized polymorphically (PolymorphicSerializer(FilterState::class)).
 */
interface FilterState

/**
 * No task subject: the ticket form starts without one.
 */
object FilterStateInitial : FilterState

/**
 * The ticket form opened from the support tickets list (its "create ticket" button): the user picks
 * the category; the form stays open.
 */
object CreateTicketOrigin : FilterState

/**
 * Nothing left to ask about: a form opened with it closes at once, as with [FilterStateInitial].
 */
object FilterStateNone : FilterState

/**
 * A ticket whose category, subcategory and theme were chosen beforehand (matched by slug).
 */
data class CustomFilter(
    val category: CategoryItem,
    val subcategory: SubcategoryItem,
    val theme: SubcategoryTheme,
) : FilterState
