package ru.wb.quatalio.Api.BaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's balance: the sum owed for the trips made.
 */
public class BalanceResponse {
    @SerializedName("sum_price")
    private float sumPrice;

    public float getSumPrice() {
        return sumPrice;
    }
}
