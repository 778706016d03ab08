/*
 * Picks which carrier, carriage step and warehouse theme a delivery form should preselect, using
 * the category list and the session's current selection, then pushes the result into the session.
 * The user's verification status decides the effective kind, and that kind drives every lookup.
 * The sgt carrier takes over when the kind is a courier task and its matching subcategory exists.
 * File size info is always dispatched first, and the view model follows only when data is
 * non-null.
 */
package app.helpdesk

import api.helpdesk.serializers.CategoryItem
import app.quatalio.flow.CustomFilter
import app.quatalio.flow.GeneralCategory
import app.quatalio.flow.NoCategory
import app.quatalio.flow.SelectionMode
import app.common.state.LoadState
import app.files.FileSizeInfo
import app.label.ActionType2
import app.locale.Locale2
import app.model.PickedFile
import app.model.UserModel
import app.verification.StatusVerification
import kotlin.math.ceil

class DeliveryRouteResolver(private val session: BasketSession) {
    suspend operator fun invoke(
        userModel: UserModel?,
        data: List<CategoryItem>?,
        carrierName: String?,
        stepName: String?,
        warehouse: String?,
        pickedFile: PickedFile?,
        isUrgent: Boolean,
        progressState: LoadState,
        factStartState: LoadState,
        factFinishState: LoadState,
        finalState: LoadState
    ) {
        val category = session.selection.category

        // Only VERIFIED users keep the session category, so a null user or null status falls back
        // to GeneralCategory.
        val kind = when (userModel?.status?.verificationStatus) {
            StatusVerification.VERIFIED -> category
            else -> GeneralCategory
        }

        val sgtCarrier = data?.find { it.slug == "sgt" }
        val isNewSgtFlow = kind is app.quatalio.flow.CourierTaskWarehouseCategory &&
                sgtCarrier?.subcategories?.any { it.slug == "seller-loading" } == true
        val isBuyerDelivery = kind is app.quatalio.flow.CourierTaskClientCategory &&
                sgtCarrier?.subcategories?.any { it.slug == "delivery-to-buyer" } == true
        // sgt mode needs both the courier kind and the subcategory slug to be present; otherwise
        // the generic lookups below run even for courier kinds.
        val useSgtMode = isNewSgtFlow || isBuyerDelivery

        val selectedCarrier = if (useSgtMode) {
            sgtCarrier
        } else {
            // GeneralCategory matches a fixed slug, CustomFilter its own slug, and any other kind
            // matches by display name; find returns the first match or null.
            data?.find {
                when(kind) {
                    is GeneralCategory -> it.slug == "general-carriages"
                    is CustomFilter -> it.slug == kind.category.slug
                    else -> it.name == carrierName
                }
            }
        }

        val selectedCarriage = if (useSgtMode) {
            when {
                isNewSgtFlow -> sgtCarrier?.subcategories?.find { it.slug == "seller-loading" }
                isBuyerDelivery -> sgtCarrier?.subcategories?.find { it.slug == "delivery-to-buyer" }
                else -> null
            }
        } else {
            selectedCarrier?.subcategories?.find {
                when(kind) {
                    is GeneralCategory -> it.slug == "registration"
                    is CustomFilter -> it.slug == kind.subcategory.slug
                    else -> it.name == stepName
                }
            }
        }

        val selectedWarehouse = selectedCarriage?.themes?.find {
            when {
                kind is app.quatalio.flow.CourierTaskWarehouseCategory -> {
                    // FIXED mode ignores the warehouse argument and always picks the fixed slug.
                    if (kind.themeMode == SelectionMode.FIXED) {
                        it.slug == "warehouse-closed"
                    } else {
                        it.name == warehouse
                    }
                }
                kind is app.quatalio.flow.CourierTaskClientCategory -> it.name == warehouse
                kind is CustomFilter -> it.slug == kind.theme.slug
                else -> it.name == warehouse
            }
        }

        // The message is chosen from the session's category, not from the verification-adjusted one
        val placeholder = when (category) {
            is app.quatalio.flow.CourierTaskWarehouseCategory -> Locale2.WareHouseMessage.format(category.taskId, category.warehouseAddress)
            is app.quatalio.flow.CourierTaskClientCategory -> Locale2.ClientMessage.format(category.taskId, category.clientAddress)
            is NoCategory -> ActionType2.Empty
            is GeneralCategory -> ActionType2.Empty
            is CustomFilter -> ActionType2.Empty
        }

        // The size is in fractional kilobytes, for example 1536 bytes gives 1.5, which rounds up
        // to 2; a missing file gives 0.
        val sizeKb = pickedFile?.let {
            it.bytes.size / 1024F
        } ?: 0F

        // Anything under 1 KB, including no file, is reported as 1, so 500 bytes gives 1.
        val roundedKb = if (sizeKb < 1F) 1 else ceil(sizeKb).toInt()
        // The limit is 10240 KB, so 10241 is too large and 10240 is not.
        val isTooLarge = roundedKb > 10 * 1024F

        session.dispatch(FileSizeInfo(roundedKb, null, isTooLarge))

        // With null data no view model is dispatched, although the file size info already was.
        data?.let {
            // finalState is passed as factualSetPreviousLoadState and factFinishState as
            // nextLoadState.
            session.dispatch(
                CommentViewModel(
                    driverStatus = progressState,
                    factualSetLoadState = factStartState,
                    factualSetPreviousLoadState = finalState,
                    allCategories = data,
                    selectedCategory = selectedCarrier,
                    previousEntity = selectedCarriage,
                    pickedFile = pickedFile,
                    nextLoadState = factFinishState,
                    theme = selectedWarehouse,
                    category = kind,
                    carrierType = placeholder,
                    isForVacancy = useSgtMode,
                    urgent = isUrgent
                )
            )
        }
    }
}
