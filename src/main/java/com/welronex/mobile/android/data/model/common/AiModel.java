/*
 * Gson-mapped holder for an amount, a count and a health trend, read through getters and set
 * through setters.
 */
package com.welronex.mobile.android.data.model.common;

import com.google.gson.annotations.SerializedName;

public class AiModel {

    @SerializedName("amount")
    private Float amount;
    @SerializedName("count")
    private Long count;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON value has,
     * such as a map, list, number or string.
     */
    @SerializedName("healthTrend")
    private Object healthTrend;

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Object getHealthTrend() {
        return healthTrend;
    }

    public void setHealthTrend(Object healthTrend) {
        this.healthTrend = healthTrend;
    }

}
