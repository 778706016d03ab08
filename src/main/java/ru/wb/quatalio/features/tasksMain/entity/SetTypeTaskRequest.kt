/*
 * Request body whose single integer is serialized by Gson under the key task_type.
 */
package ru.wb.quatalio.features.tasksMain.entity

import com.google.gson.annotations.SerializedName

class SetTypeTaskRequest (
    @SerializedName("task_type") val taskType: Int
)
