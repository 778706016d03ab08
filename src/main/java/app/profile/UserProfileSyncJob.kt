/*
 * Suspend lambda whose action is fixed by the public constructor used. The AppEnv-first order
 * stores a loaded UserProfile. The ApiClient-first order clears the plan, re-syncs the user
 * without an email and opens a LinkItem. Both read the user id from the ID_USER entry in AppEnv at
 * call time.
 */
package app.profile

import account.UserProfile
import api.ApiClient
import convert.parseLong
import env.AppEnv
import app.model3.LinkItem
import region.RegionInfo
import storage.StoreKey
import store.ProfileStore
import app.ui.common2.UiHelper

internal class UserProfileSyncJob private constructor(
    private val kind: Int,
    public val repository: AppEnv,
    public val api: ProfileStore,
    public val handler: ApiClient,
) : suspend (Any) -> Unit {

    // Stores a freshly loaded user profile.
    constructor(repository: AppEnv, api: ProfileStore, handler: ApiClient) : this(0, repository, api, handler)

    // Resets the plan, re-syncs the user and opens the given link.
    constructor(handler: ApiClient, api: ProfileStore, repository: AppEnv) : this(1, repository, api, handler)

    public override suspend fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Any value that is not a UserProfile throws ClassCastException here, before
                // anything is stored.
                val profile = value as UserProfile
                repository.putString(StoreKey.PHONE_NUMBER, profile.phoneNumber)
                api.saveName(profile.name)
                api.saveRegion(RegionInfo(profile.region?.code))
                api.saveCompanyName(profile.company.name ?: "")
                api.syncUser(parseLong(repository.getString(StoreKey.ID_USER)), profile.email)
                val userId = parseLong(repository.getString(StoreKey.ID_USER))
                api.saveLanguage(profile.language, userId)
                api.saveSettings(profile.settings)
                val plan = profile.plan
                // A profile without a plan clears the stored plan instead of keeping an old one.
                if (plan != null) {
                    handler.updatePlan(plan)
                } else {
                    handler.clearPlan()
                }
            }
            else -> {
                val link = value as LinkItem
                handler.clearPlan()
                // A null email is passed, so only the id is synced before the link opens.
                api.syncUser(parseLong(repository.getString(StoreKey.ID_USER)), null)
                UiHelper.openLink(link.title, link.url, link.iconRes, link.target)
            }
        }
    }
}
