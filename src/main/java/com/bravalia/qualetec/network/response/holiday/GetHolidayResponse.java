/*
 * Response body for fetching holidays. It adds a list of Holiday in data to BaseResponse, stored
 * and returned as given by a plain getter and setter, and toString shows only data.
 */
package com.bravalia.qualetec.network.response.holiday;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.holiday.Holiday;

import java.util.List;

public final class GetHolidayResponse extends BaseResponse {
    private List<Holiday> data;

    public final List<Holiday> getData() {
        return this.data;
    }

    public final void setData(List<Holiday> list) {
        this.data = list;
    }

    @Override
    public String toString() {
        return new StringBuilder("GetHolidayResponse(data=").append(this.data).append(')').toString();
    }
}
