package ru.wb.quatalio.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.toServerError

/**
 * Singleton-объект для управления всеми сетевыми запросами к API сервернной части.
 * Использует Ktor клиент для запросов.
 */
object NetworkApiManager {

    const val AUTH_HEADER = "Authorization"
    const val USER_AGENT_HEADER = "User-Agent"
    const val ENVIRONMENT_HEADER = "X-Server-Environment"
    const val VERSION_HEADER = "X-Client-Version"
    const val DEVICE_ID = "X-Device-ID"
    const val SESSION_ID = "X-Session-ID"

    /**
     * Both timeouts are in milliseconds, so 60_000L is 60 seconds.
     */
    const val CONNECT_TIMEOUT_DEFAULT = 60_000L
    const val READ_TIMEOUT_DEFAULT = 60_000L

    /** Настройка поведения сериализации Json */
    val json = JsonFactory.create()

    /**
     * Получение стандартных обязательных заголовков, отправляющихся с каждым запросом.
     * При наличии токена доступа добавляется заголовок авторизации.
     */
    fun getCommonHeaders(): Map<String, String> {
        val accessToken = SettingsService.accessToken
        // An empty token counts as no token, so no "Bearer " header with an empty value is sent.
        return if (!accessToken.isNullOrEmpty()) {
            defaultHeaders + (AUTH_HEADER to "Bearer $accessToken")
        } else {
            defaultHeaders
        }
    }

    /**
     * Выполняет стандартный HTTP-запрос (GET, POST, PUT, DELETE, etc.)
     * ответ с сервера можно how-то преобразовать в обоктку [ServerResponse].
     * Предоставляет возможность указать, из-чего собирать ошибки [errorMapper]. В противном случае,
     * ошибкой будет считаться весь сырой с сервера.
     *
     * @receiver [BaseApi], Описание сетевого запроса
     * @param request [Request]
     * @param body Тело отправляемого запроса
     * @param queries Дополнительные query для запроса
     * @param mapper Мапер, который возвращает обработанный ответ
     * @param contentType MIME тип отправляемого содержимого
     * @param host Хост, к которому надо обратиться
     *
     * @see ServerResponse
     *
     * @return Возвращает результат обработки запроса с возможностью получения нужного результата
     */
    suspend inline fun <reified BODY, reified INPUT : Any, OUTPUT, reified INPUT_E : Any> BaseApi.wbRequest(
        request: Request,
        body: BODY? = null,
        queries: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        protocol: URLProtocol = URLProtocol.HTTPS,
        noinline mapper: (INPUT) -> OUTPUT,
        noinline errorMapper: (INPUT_E) -> String? = { null },
        contentType: ContentType = ContentType.Application.Json,
        host: String = baseHost,
    ): ServerResponse<OUTPUT> {
        /** Хранение [ServerResponse] ответа от сервера */
        var resultResponse: ServerResponse<OUTPUT>
        try {
            ktor.request {
                method = request.method
                // Uses request.path verbatim as the URL only when host is empty and there are no
                // queries, so the path must then be a full URL; with a host or queries it is
                // treated as a path under that host.
                if (host.isEmpty() && queries.isNullOrEmpty()) {
                    url(request.path)
                    /**
                     * Если хост не задан и нет дополнительных query аргументов,
                     * то путь запроса подставляется как есть
                     */
                } else {
                    /**
                     * Если хост задан или у нас есть дополнительные
                     * query аргументы, то [url] строится вручную
                     */
                    url {
                        this.protocol = protocol
                        this.host = host
                        path(request.path)
                        queries?.let { queries.forEach { parameters.append(it.key, it.value) } }
                    }
                }
                headers {
                    // Common headers go in first so the caller's headers loop below can override
                    // them.
                    getCommonHeaders().forEach { append(it.key, it.value) }
                    headers?.forEach {
                        /** Если одинаковых ключей нет, то добавляем, если есть - то переопределяем */
                        if (this[it.key] != null) remove(it.key)
                        append(it.key, it.value)
                    }
                }
                // The content type is set on every request, including ones without a body.
                contentType(contentType)
                /** [body] передается только, когда мы выполняем POST, PUT, etc запросы */
                body?.let { setBody(it) }
            }.let {
                /** Получаем какой-то ответ от сервера, пора с этим ответом разбираться) */
                when (it.status.value) {
                    /** Считаем ответ за успеший, если все ок */
                    in 200 until 300 -> resultResponse =
                        ServerResponse.Success(mapper(it.call.body<INPUT>()))

                    /** Ошибка авторизации */
                    401 -> resultResponse = ServerResponse.Error.Authentication(
                        title = it.stringUrl(),
                        message = runCatching { errorMapper(it.call.body<INPUT_E>()) }.getOrNull()
                            ?: "Authentication error"
                    )

                    else -> {
                        // Message falls back in order: mapped error if not null or empty, then the
                        // raw body text if not empty, then "Unknown error".
                        resultResponse = ServerResponse.Error.Failure(
                            title = it.stringUrl(),
                            message = runCatching { errorMapper(it.call.body<INPUT_E>()) }.getOrNull()
                                .takeIf { !it.isNullOrEmpty() } ?: it.bodyAsText()
                                .takeIf { it.isNotEmpty() } ?: "Unknown error",
                            code = it.status.value
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception, including a body that fails to decode into INPUT or INPUT_E, ends
            // up as a ServerResponse.Error, so this function does not throw for an Exception.
            resultResponse = exceptionHandler(
                e = e,
                response = null,
                protocol = protocol,
                path = request.path,
                queries = queries,
            )
        }

        return resultResponse
    }

    /**
     * Выполняет стандартный HTTP-запрос (GET, POST, PUT, DELETE, etc.)
     * ответ с сервера можно how-то преобразовать в обоктку [ServerResponse].
     *
     * @receiver [BaseApi], Описание сетевого запроса
     * @param request [Request]
     * @param body Тело отправляемого запроса
     * @param queries Дополнительные query для запроса
     * @param contentType MIME тип отправляемого содержимого
     * @param responseHandler Преобразует ответ сервера в [ServerResponse]
     * @see ServerResponse
     * @return Возвращает результат обработки запроса с возможностью получения нужного результата
     */
    suspend inline fun <reified BODY, OUTPUT : Any> BaseApi.wbRequest(
        request: Request,
        body: BODY? = null,
        queries: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        protocol: URLProtocol = URLProtocol.HTTPS,
        crossinline responseHandler: (HttpResponse) -> ServerResponse<OUTPUT>,
        contentType: ContentType = ContentType.Application.Json,
    ): ServerResponse<OUTPUT> {
        /** Хранение [ServerResponse] ответа от сервера */
        var resultResponse: ServerResponse<OUTPUT>
        try {
            ktor.request {
                method = request.method
                url {
                    this.protocol = protocol
                    // Unlike the other overload, there is no host parameter and no path-as-is
                    // branch: the URL is always built from the API's baseHost.
                    this.host = this@wbRequest.baseHost
                    path(request.path)
                    queries?.let { queries.forEach { parameters.append(it.key, it.value) } }
                }
                headers {
                    getCommonHeaders().forEach { append(it.key, it.value) }
                    headers?.forEach {
                        /** Если одинаковых ключей нет, то добавляем, если есть - то переопределяем */
                        if (this[it.key] != null) remove(it.key)
                        append(it.key, it.value)
                    }
                }
                contentType(contentType)
                /** [body] передается только, когда мы выполняем POST, PUT, etc запросы */
                body?.let { setBody(it) }
            }.let {
                // The caller's handler owns status and body handling; anything it throws is caught
                // below.
                resultResponse = responseHandler(it)
            }
        } catch (e: Exception) {
            resultResponse = exceptionHandler(
                e = e,
                response = null,
                protocol = protocol,
                path = request.path,
                queries = queries,
            )
        }

        return resultResponse
    }

    /**
     * Выполнит преобразование стандартных исключений сетевых запросов в более понятные сущности
     * для обработки на более высоком уровне
     *
     * Пример: В случае [ResponseException] преобразует его в [ServerResponse.Error]
     * @see ServerResponse.Error
     */
    suspend fun <T> exceptionHandler(
        e: Exception,
        response: HttpResponse?,
        protocol: URLProtocol,
        path: String,
        queries: Map<String, String>?,
    ): ServerResponse.Error<T> {
        // Ответ с сервера, что что-то не так
        return when {
            // ResponseException carries its own response, so the status, URL and body come from it
            // rather than from the response parameter.
            e is ResponseException -> e.response.status.value.toServerError(e.response.stringUrl(), e.response.bodyAsText())
            // Если ошибка сериализации данных
            e is SerializationException || e is ContentConvertException ->
                ServerResponse.Error.Serialization(
                    title = (response?.stringUrl() ?: protocol.stringUrl(path, queries)),
                    message = e.message.orEmpty() + "\n" + response?.bodyAsText(),
                    code = response?.status?.value
                )

            // Если ошибка связанная с подключением
            isConnectionError(e) ->
                ServerResponse.Error.Connection(
                    title = (response?.stringUrl() ?: protocol.stringUrl(path, queries)),
                    message = e.message.orEmpty() + "\n" + response?.bodyAsText(),
                    code = response?.status?.value
                )

            // Остальное считаем ошибкой
            else -> ServerResponse.Error.Failure(
                title = (response?.stringUrl() ?: protocol.stringUrl(path, queries)),
                message = e.message.orEmpty() + "\n" + response?.bodyAsText(),
                code = response?.status?.value
            )
        }
    }
}
