package documents

import app.common.state.RequestKey

/** The request that posts every registration document (its load state is kept under this key). */
enum class DocumentPostType : RequestKey { POST_ALL_DOCUMENTS }
