/*
 * Decides when to ask the user for an app rating after closing a task, requesting a withdrawal or
 * rating support, and handles the rating they give. The per-user LastReview record, read and
 * written through reviewStore under the user id from featureFlags, holds the action counters and
 * timestamps. tryShowTask reads this record, either bumps a counter and stops or emits the action
 * on RatingSheetEvents.sheetRequest to open the sheet. submitRating then sends high ratings to the
 * store through requestReview and low ones to support. Both paths end in updateLastReview, which
 * resets the record and emits null to close the sheet.
 */
package app.review

import app.veltavel.LocationLookup
import app.auth4.LazyClients
import app.auth4.sendReviewTicket
import clock.ClockProvider
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.delivery.util.AppUtils
import ratingsheet.RatingSheetEvents
import app.extensions.orMinusOne
import app.tordatro.FgsController
import app.interactors.ReviewInteractor
import app.logging.Log2.debug
import app.model.LastReview
import app.model3.TaskAction
import app.platform.Platform
import app.settings.SettingsHolder
import app.request3.RequestType
import app.request.executeRequest
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.settings.ConfigKey
import settings.SettingsStore

class ReviewPrompt(
    private val featureFlags: SettingsStore,
    private val reviewStore: LocationLookup,
    private val clock: ClockProvider,
    private val hostConfig: LazyClients,
    private val flowController: LoadingDataSource,
    private val platform: DeviceInfo,
    private val remoteConfig: SettingsHolder,
    private val reviewApi: AppZalraRia,
    private val reviewRules: ZalraRia,
) : ReviewInteractor {
    /**
     * Only the local setting is read, and a missing value counts as false. When true, it skips
     * every counter and cooldown check in tryShowTask, so the sheet opens on each call whose
     * feature flag is on.
     */
    fun isAlwaysShowSurvey(): Boolean =
        featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_ALWAYS_SHOW_SURVEY)
            ?: false

    /**
     * Флаг фичи open_app_market_task.
     * Приоритет: локальная настройка, затем значение удалённой конфигурации.
     */
    fun isOpenAppMarketTaskEnabled(): Boolean =
        featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED)
            ?: remoteConfig.current().isOpenAppMarketTaskEnabled

    /**
     * Проверить условия для показа запроса отзыва после действия.
     *
     * Правила:
     * - Для closeTask и paymentWithdraw запрос показывается, только если с последнего отзыва
     *   прошло больше [REVIEW_INTERVAL] (30 дней) и счётчик достиг [MAX_REVIEW_COUNT] (10 для closeTask)
     *   или [AFTER_PAYMENT_WITHDRAW_LIMIT] (5 для withdraw); иначе счётчик увеличивается.
     * - Для AFTER_SUPPORT_RATING действует пауза в днях из настроек.
     *
     * @param task тип задачи
     */
    override suspend fun tryShowTask(task: TaskAction) {
        // This first pass only checks feature flags and returns before any store read. Support
        // rating has its own flag, with a local value taking priority over remote config as it
        // does for the other two actions.
        when (task) {
            TaskAction.AFTER_CLOSE_TASK -> {
                if (!isOpenAppMarketTaskEnabled()) return
            }

            TaskAction.AFTER_PAYMENT_WITHDRAW -> {
                if (!isOpenAppMarketTaskEnabled()) return
            }

            TaskAction.AFTER_SUPPORT_RATING -> {
                if (
                    !(
                        featureFlags.getBoolean(
                            ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_AFTER_SUPPORT_RATING_ENABLED,
                        )
                            ?: remoteConfig.current().isOpenAppMarketAfterSupportRatingEnabled
                    )
                ) {
                    return
                }
            }
        }
        // The user id keys the LastReview record in both this method and updateLastReview, so both
        // must resolve it the same way.
        val userId = featureFlags.getLong(ConfigKey.ID_USER).orMinusOne()
        // With no stored record every field starts at zero. A time of 0 makes timeElapsed equal to
        // now, far beyond the 30-day interval, so only the counter decides.
        val lastReview = reviewStore.findLocation(userId) ?: LastReview(
            0,
            0,
            0L,
            0L,
        )
        val now = clock.currentTimeMillis()
        val timeElapsed = now - lastReview.time

        when (task) {
            TaskAction.AFTER_CLOSE_TASK -> {
                reviewApi
                    .sendShowCheck("completed_tasks")
                // The sheet opens only when more than REVIEW_INTERVAL has passed and closeTask has
                // reached 10. For example, with no record closeTask goes 0→1 on the first close
                // and the sheet first opens on the eleventh call, when closeTask is 10.
                if (
                    !isAlwaysShowSurvey() &&
                    (timeElapsed <= REVIEW_INTERVAL || lastReview.closeTask < MAX_REVIEW_COUNT)
                ) {
                    debug("Update lastReview: set closeTask " + (lastReview.closeTask + 1))
                    // The record is written back through LastReview.copy with the incremented
                    // closeTask count.
                    reviewStore.replaceLocation(
                        userId,
                        LastReview.copy(lastReview, lastReview.closeTask + 1, 0, 0L, 12),
                    )
                    return
                }
                // The sheet is requested only after passing the gate; the counter is left
                // unchanged here and is reset later by updateLastReview.
                RatingSheetEvents.sheetRequest.emit(task)
                reviewApi
                    .sendBottomSheetView("completed_tasks")
            }

            TaskAction.AFTER_PAYMENT_WITHDRAW -> {
                reviewApi
                    .sendShowCheck("withdraw_request")
                // This is the same gate as for closed tasks but with a threshold of 5, so the
                // sheet first opens once paymentWithdraw has reached 5.
                if (
                    !isAlwaysShowSurvey() &&
                    (timeElapsed <= REVIEW_INTERVAL || lastReview.paymentWithdraw < AFTER_PAYMENT_WITHDRAW_LIMIT)
                ) {
                    debug("Update lastReview: set paymentWithdraw " + (lastReview.paymentWithdraw + 1))
                    reviewStore.replaceLocation(
                        userId,
                        LastReview.copy(lastReview, 0, lastReview.paymentWithdraw + 1, 0L, 10),
                    )
                    return
                }
                RatingSheetEvents.sheetRequest.emit(task)
                reviewApi
                    .sendBottomSheetView("withdraw_request")
            }

            TaskAction.AFTER_SUPPORT_RATING -> {
                // Support rating ignores the shared time and counters and measures only from
                // lastSupportReviewDate.
                val timeSinceLastReview = now - lastReview.lastSupportReviewDate
                val cooldownCount = featureFlags
                    .getLong(ConfigKey.SCREEN_TEST_REVIEW_COOLDOWN_COUNT)
                    ?: remoteConfig.current().reviewCooldownCount.toLong()
                // The cooldown is counted in days, with the local setting taking priority over
                // remote config; for example, 7 days gives 7 × 86,400,000 = 604,800,000 ms.
                val cooldownMs = cooldownCount * REVIEW_COOLDOWN_COUNT_TO_MS
                // The comparison is strict, so once the elapsed time equals the cooldown the sheet
                // may open again.
                if (!isAlwaysShowSurvey() && timeSinceLastReview < cooldownMs) {
                    debug("Support review cooldown is active")
                    return
                }
                RatingSheetEvents.sheetRequest.emit(task)
                reviewRules.logBottomSheetView()
                // The record is written back through LastReview.copy with now passed in, right
                // after the sheet is requested.
                reviewStore.replaceLocation(
                    userId,
                    LastReview.copy(
                        lastReview, 0, 0, now, 6,
                    ),
                )
            }
        }
    }

    /**
     * Завершение сценария отзыва: аналитика, обновление [LastReview] и закрытие.
     */
    override suspend fun handleAfterTask(type: TaskAction) {
        // This method is the common ending for the support-ticket path: it logs, updates the
        // record (which also closes the sheet), then finishes the flow.
        reviewRules.logStoreOpen()
        updateLastReview(type)
        flowController.finish()
    }

    /**
     * Переход в магазин приложений: аналитика с оценкой и магазином
     * (app_store, google_play или app_gallery без Play Services), затем [updateLastReview].
     */
    override suspend fun requestReview(type: TaskAction, rating: Int) {
        // When the flag is off the method returns without updating the record or closing the
        // sheet.
        if (!isOpenAppMarketTaskEnabled()) return

        val ratingStr = rating.toString()
        val source = when (platform.platform) {
            Platform.IOS -> "app_store"
            Platform.Android -> {
                val context = FgsController.mainActivity
                // A null mainActivity or one without Play Services counts as app_gallery.
                if (context != null && AppUtils.isPlayServicesAvailable(context)) {
                    "google_play"
                } else {
                    "app_gallery"
                }
            }

            // Desktop is reported with the same label as Android with Play Services.
            Platform.Desktop -> "google_play"
        }
        reviewApi
            .sendStoreRedirect(ratingStr, source)
        updateLastReview(type)
        // null in sheetRequest closes the current prompt; the same is done at the end of
        // updateLastReview, so this path emits null twice.
        RatingSheetEvents.sheetRequest.emit(null)
        flowController.finish()
    }

    /**
     * Every rating is reported first, whichever path follows.
     */
    override suspend fun submitRating(rating: Int, comment: String, type: TaskAction) {
        reviewApi.sendSubmit(rating.toString(), false, 0, "store")
        // A rating above 3 goes to the store and 3 or below to support; for example, 4 leads to
        // requestReview while 3 sends a ticket.
        if (rating > MAX_STORE_RATING_TO_SUBMIT_FEEDBACK) {
            if (isOpenAppMarketTaskEnabled()) {
                requestReview(type, rating)
            }
        } else {
            // Низкая оценка: вместо магазина отправляется обращение в поддержку
            executeRequest(
                RequestType.REQUEST_SEND_TICKET_FOR_REVIEW,
                { hostConfig.sendReviewTicket(rating, comment) },
                {},
                { handleAfterTask(type) },
            )
        }
    }

    /**
     * Обновление [LastReview] после отправки отзыва.
     *
     * Сбрасывает счётчик, соответствующий типу, и записывает время отзыва.
     * Для [TaskAction.AFTER_SUPPORT_RATING] также обновляет lastSupportReviewDate.
     */
    override suspend fun updateLastReview(type: TaskAction) {
        // The record is looked up the same way tryShowTask does, so both methods address the same
        // stored entry.
        val userId = featureFlags.getLong(ConfigKey.ID_USER).orMinusOne()
        val lastReview = reviewStore.findLocation(userId)

        val now = clock.currentTimeMillis()
        debug("Update lastReview after send review")
        // Only the counter for the given type is reset, while time is set to now for every type,
        // which restarts the 30-day window for both task and withdraw prompts.
        val newLastReview = if (lastReview != null) {
            LastReview(
                if (type == TaskAction.AFTER_CLOSE_TASK) 0 else lastReview.closeTask,
                if (type == TaskAction.AFTER_PAYMENT_WITHDRAW) {
                    0
                } else {
                    lastReview.paymentWithdraw
                },
                now,
                if (type == TaskAction.AFTER_SUPPORT_RATING) now else lastReview.lastSupportReviewDate,
            )
        } else {
            LastReview(
                0,
                0,
                now,
                if (type == TaskAction.AFTER_SUPPORT_RATING) now else 0L,
            )
        }
        // The sheet is closed only after the new record is stored.
        reviewStore.replaceLocation(userId, newLastReview)
        RatingSheetEvents.sheetRequest.emit(null)
    }

    private companion object {
        /**
         * 30 days × 86,400,000 ms gives 2,592,000,000 ms.
         */
        private const val REVIEW_INTERVAL = 2_592_000_000L

        private const val MAX_REVIEW_COUNT = 10

        private const val AFTER_PAYMENT_WITHDRAW_LIMIT = 5

        /**
         * This is the highest rating that still goes to support rather than the store.
         */
        private const val MAX_STORE_RATING_TO_SUBMIT_FEEDBACK = 3

        /**
         * This is one day in milliseconds, used to turn the day count into the support cooldown.
         */
        private const val REVIEW_COOLDOWN_COUNT_TO_MS = 86_400_000L
    }
}
