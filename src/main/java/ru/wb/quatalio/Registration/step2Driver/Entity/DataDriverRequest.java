/*
 * Request body for registering a driver. It carries only the name, which Gson serialises under the
 * driver_name key.
 */
package ru.wb.quatalio.Registration.step2Driver.Entity;

import com.google.gson.annotations.SerializedName;

//запрос на регистрацию физика

public class DataDriverRequest {

    @SerializedName("driver_name")
    private String driverName;

    /**
     * Goes through the setter, so the field has a single write path.
     */
    public DataDriverRequest(String driverName) {
        setDriverName(driverName);
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
