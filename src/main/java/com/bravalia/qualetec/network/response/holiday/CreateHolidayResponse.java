/*
 * Response body for a holiday-creation call. It adds one Holiday in data to BaseResponse, with a
 * plain getter and setter, and toString covers data alone.
 */
package com.bravalia.qualetec.network.response.holiday;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.holiday.Holiday;

public final class CreateHolidayResponse extends BaseResponse {
    private Holiday data;

    public final Holiday getData() {
        return this.data;
    }

    public final void setData(Holiday holiday) {
        this.data = holiday;
    }

    @Override
    public String toString() {
        return new StringBuilder("HolidayResponse(data=").append(this.data).append(')').toString();
    }
}
