package app.quatalio.flow

public data class CourierTaskClientCategory(
  val clientAddress: String,
  val taskID: String
) : FilterState {

  // A client category never carries a problem id or a point.
  override fun toString(): String =
    "CourierTaskClientCategory(problemID=null, point=null, clientAddress=$clientAddress, taskID=$taskID)"
}
