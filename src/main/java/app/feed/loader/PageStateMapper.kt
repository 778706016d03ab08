/*
 * Builds screen states without holding any state of its own. One method produces a reservation
 * page by copying the previous page with fields taken from the task. The other produces a
 * job-offer list whose display mode depends on two load states.
 */
package app.feed.loader

import app.courier.model.CurrentTask
import app.items.DisplayMode
import app.items.ListItem
import app.order.request.JobOffer
import app.resources.Strings
import route.ScreenMode
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.joboffers.JobOffersViewState

class PageStateMapper {
    fun mapReserve(
        screenMode: ScreenMode,
        task: CurrentTask,
        state: CurrentTask,
        isProgress: Boolean,
        isProblemButtonEnabled: Boolean,
        page: ReserveGateProblemState,
    ): ReserveGateProblemState {
        // The title embeds the loading id. A task without an office falls back to an empty address
        // and an office id of 0.
        val loadingTitle = Strings.LoadingNumber.format(task.loadingId.toString())
        val office = task.office
        val officeAddress = office?.address ?: ""
        val officeId = office?.id ?: 0L
        val routeName = task.routeName()
        // Null quantities count as zero, so quantities 2, null and 3 give a reserved count of 5.
        val reserved = task.products.sumOf { it.quantity?.toInt() ?: 0 }

        // Fields not set here keep their previous values. The error flag is reset on every
        // mapping, and the task number comes from the second task argument.
        return page.copy(
            screenMode = screenMode,
            loadingTitle = loadingTitle,
            taskNumber = state.displayNumber(),
            officeId = officeId,
            officeAddress = officeAddress,
            routeName = routeName,
            reservedCount = reserved,
            isProgress = isProgress,
            isError = false,
            isProblemButtonEnabled = isProblemButtonEnabled
        )
    }

    fun mapJobOffers(
        page: JobOffersViewState,
        alreadyGet: List<JobOffer>,
        isReserveSize: LoadState,
        isScrollForward: LoadState,
        notScrollForward: Boolean,
        notReverseScroll: Boolean,
    ): JobOffersViewState {
        // Every offer becomes an unchecked item keyed by its id string. The list shows as loading
        // while either load state equals DefaultSetting.
        return JobOffersViewState(
            items = alreadyGet.map { offer ->
                ListItem(
                    id = offer.id.toString(),
                    text = offer.title,
                    isChecked = false
                )
            },
            displayMode = if (isReserveSize == DefaultSetting || isScrollForward == DefaultSetting) {
                DisplayMode.LOADING
            } else {
                DisplayMode.DISPLAY
            },
            showOnboardingBS = notScrollForward,
            showHowDoStartEarningMoneyBS = notReverseScroll
        )
    }
}
