/*
 * Response body for fetching events. It adds a list of EntityEvent in data to BaseResponse,
 * exposed without copying by a plain getter and setter, and toString prints only data.
 */
package com.bravalia.qualetec.network.response.events;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.database.entities.EntityEvent;

import java.util.List;

public final class GetEventsResponse extends BaseResponse {
    private List<EntityEvent> data;

    public final List<EntityEvent> getData() {
        return this.data;
    }

    public final void setData(List<EntityEvent> list) {
        this.data = list;
    }

    @Override
    public String toString() {
        return new StringBuilder("GetEventsResponse(data=").append(this.data).append(')').toString();
    }
}
