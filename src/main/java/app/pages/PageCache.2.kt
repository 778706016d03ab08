package app.pages

import app.delivery.domain.Branch
import app.delivery.domain.UploadStatus
import app.store2.ConfigStore
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

// The members of PageCache that read a draft act (title, pages, branch, body): the waybill
// store PageCache.kt builds (PelraRelStore) holds no such act. Out of the build; their callers
// (PhotoUploadTask) are out too.
/**
 * Keeps the current draft act in a store and reads its parts from there.
 */
class PageCache : KoinComponent {

	suspend fun setEnabled(isEnabled: Boolean) {
		// With no stored act the transform yields null, so this never creates an act.
		cache.transform { act ->
			act?.copy(isEnabled = isEnabled)
		}
	}

	fun createPageView() = cache.observe()
		.map { act -> act?.title }

	suspend fun getPageTitle(): String? {
		return cache.load()?.title
	}

	suspend fun getPageBranch(): Branch? {
		return cache.load()?.pages?.branch
	}

	// -1 when no branch is stored
	suspend fun getPageId(): Long {
		return cache.load()?.pages?.branch?.id ?: -1L
	}

	suspend fun getPageRevision(): String? {
		return cache.load()?.pages?.revision
	}

	/**
	 * Returns an empty list when nothing is stored or no branch has this id; the first matching
	 * branch wins.
	 */
	suspend fun getPageList(branchId: Long) = cache.load()?.pages
		?.pages
		?.firstOrNull { it.branch?.id == branchId }
		?.list
		.orEmpty()

	suspend fun getPageBranches(): List<Branch?> {
		val info = cache.load()?.pages?.pages ?: return emptyList()
		// Branches with a null id, and null branches, sort before all others.
		return info.map { it.branch }
			.sortedBy { it?.id }
	}

	/**
	 * Files of all branches are joined in stored order, so duplicates are kept.
	 */
	suspend fun getAllPages(): List<String> {
		return cache.load()?.pages
			?.pages
			.orEmpty()
			.flatMap { it.files.orEmpty() }
	}

	suspend fun getPageBody(): String? {
		return cache.load()?.body
	}

	suspend fun getPageEntries(branchId: Long): List<String> {
		return cache.load()?.pages
			?.pages
			?.firstOrNull { it.branch?.id == branchId }
			?.files
			.orEmpty()
	}

	suspend fun savePageEntry(id: Long, title: String, revision: UploadStatus, body: String) {
		cache.transform { act ->
			act?.withEntry(id, title, revision, body)
		}
	}
}
