package app.data.entities

import app.address.model.StaffBalance

/** The staff balance answer as the app keeps it (MapperDispatch kind 25 maps an envelope's data through it). */
object BalanceMappers {
    fun toStaffBalance(response: StaffBalanceResponse): StaffBalance = ValueKinds.kind26.invoke(response) as StaffBalance
}
