package app.comments

/**
 * A file attached to a speeding violation, as its card shows it (app/ui7/ReportSections
 * AttachmentPreview: a picture of [url] when [fileType] is an image type, else a file icon, with
 * [fileName] beside it; a blank name shows "-"). The violation's files are the domain's
 * app.violation2.FileAttachment.
 */
data class SpeedingViolationAttachmentViewState(
    @JvmField val fileName: String?,
    @JvmField val fileType: String?,
    @JvmField val url: String?,
)
