package cms

import app.brirenia.failureOf
import app.cms.link.LinkNode
import app.cms.link.LinkPost
import app.cms.link.LinkPostPreview
import app.model3.ApiResult
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.network.request.send
import cms.link.response.LinkPostResponse
import cms.link.response.LinkPostsListResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The FAQ's calls to the CMS (cms-bff, on the common base URL, through the holder's ApiConfig):
 * the pages of a folder and one page with its content. Each answers a SuccessResult or a Failure
 * (an error status with the server's message, or the exception's).
 */
private val cmsJson = Json { ignoreUnknownKeys = true }

/** The previews of the pages in the CMS folder [pageId]: POST posts/list {"folder_id"}. */
internal suspend fun LazyHolder.getFaqPagePreviews(pageId: String): ApiResult =
    call(PostsEndpoints.getPostsList(), buildJsonObject { put("folder_id", JsonPrimitive(pageId)) }.toString(),
        LinkPostsListResponse.serializer()) { answer ->
        answer.posts.map { LinkPostPreview(it.id, it.slug, it.title, it.description, it.folder?.id, it.folder?.name, it.publishedAt) }
    }

/** The page [id] with its rich-text content (null when the page has none): GET posts/{id}. */
internal suspend fun LazyHolder.getFaqPage(id: String): ApiResult =
    call(PostsEndpoints.getPostsById(id), null, LinkPostResponse.serializer()) { post ->
        LinkPost(post.id, post.slug, post.title, post.description,
            (post.content as? JsonObject)?.let { cmsJson.decodeFromJsonElement(LinkNode.serializer(), it) })
    }

private suspend fun <A> LazyHolder.call(request: ApiRequest, json: String?, answer: KSerializer<A>, map: (A) -> Any?): ApiResult =
    try {
        val config = LazyHolder.getApiConfig(this)
        val response = config.send(request, config.getCommonBaseUrl(), json)
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) failureOf(request.path, response, text)
        else SuccessResult(map(cmsJson.decodeFromString(answer, text)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(request.path, e.message ?: e.toString())
    }
