package ru.wb.quatalio.domain.entities

import kotlinx.serialization.Serializable

/**
 * Which server request a test response ([TestResponse.request]) replaces. Written for the build:
 * the tree names no request of it, so it holds none yet.
 */
@Serializable
enum class Requests
