/*
 * Holds the kind-specific branches of a mapping. Each branch casts its input to one expected type
 * and turns it into a model, a side effect or Unit, so an input of the wrong type ends in a
 * ClassCastException. The index-and-context constructor always builds kind 18.
 */
package app.input

// The rest of the R8-merged ResponseMapper (ResponseMapper.kt builds kinds 0-6, 9, 10, 12-14, 16,
// 22, 23, 25-28): its (index, ShapeContext) constructor, kinds 7, 8, 11, 15, 17-21, 24 and the
// last mapping. They wait on classes no file of the build holds (AzsService, ShapeContext,
// ShapeHolder, PlaceableUtils, SuccessResult, Level2Placeholder,
// ResponseMappers, R8 class j4_2) or on RegistrationData fields its source lacks
// (documentNumber, documentIssueDate, documentExpiryDate).

import app.prefetch.AzsService
import app.ui3.ShapeContext
import app.ui3.ShapeHolder
import androidx.compose.ui.node.PlaceableResult
import app.ui4.PlaceableUtils
import tender.entities.CurrentTaskStatusResponse
import tender.entities.ResponseMappers
import app.init.SuccessResult
import app.surface.Level2Placeholder
import com.google.android.gms.internal.measurement.j4_2

    /**
     * Both arguments are dropped, so this constructor yields kind 18, whose branch only casts its
     * input and returns Unit.
     */
    constructor(index: Int, context: ShapeContext) : this(18)

            7 -> {
                input as RegistrationData
                // Kinds 7 and 11 do the same thing. The copy clears the three document fields and
                // keeps every other field, and the input object itself stays unchanged.
                input.copy(documentNumber = null, documentIssueDate = null, documentExpiryDate = null)
            }

            8 -> {
                input as Level2Placeholder
                // The placeholder is logged first and then posted as the toast message; the branch
                // returns Unit.
                Log2.debug("File pick error: $input")
                UiHelper.postToastMessage(message = input)
                Unit
            }

            11 -> {
                input as RegistrationData
                input.copy(documentNumber = null, documentIssueDate = null, documentExpiryDate = null)
            }

            15 -> {
                input as PlaceableResult
                PlaceableUtils.update(input, 0)
                Unit
            }

            17 -> {
                input as List<*>
                // The list needs at least two Number entries, and toInt drops any fraction: [3,
                // 4.7] gives ShapeHolder(3, 4). A shorter list throws an index error.
                ShapeHolder((input[0] as Number).toInt(), (input[1] as Number).toInt())
            }

            18 -> {
                input as AzsService
                Unit
            }

            19 -> {
                input as NotificationSectionMessageResponse
                // Null data gives an empty list. An item is dropped when its id, title, createdAt
                // or updatedAt is null, while missing content becomes an empty string.
                val data = input.data ?: emptyList()
                data.mapNotNull { item ->
                    val id = item.id ?: return@mapNotNull null
                    val title = item.title ?: return@mapNotNull null
                    val content = item.content ?: ""
                    val createdAt = item.createdAt ?: return@mapNotNull null
                    val updatedAt = item.updatedAt ?: return@mapNotNull null

                    NotificationSectionMessage(
                        id = id,
                        title = title,
                        content = content,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        categoryId = item.categoryId,
                        categoryName = item.categoryName,
                        url = item.url,
                        readAt = item.readAt
                    )
                }
            }

            20 -> {
                input as NotificationSectionUnreadCountResponse
                input.data.count.toInt()
            }

            21 -> {
                input as SuccessResult
                // A null action does nothing, and the result is Unit either way.
                input.action?.invoke()
                Unit
            }

            24 -> {
                input as BooleanFlagResponse
                // A missing flag counts as not allowed.
                CheckQrModel(allowedATM = input.flag ?: false)
            }

            else -> {
                // Every kind not matched above ends here, so that input must be a
                // LastActiveOriginResponse.
                input as LastActiveOriginResponse
                val originType = j4_2.X(input.originType)
                LastActiveOrigin(originType, input.originId)
            }
