/*
 * Response body for an event-creation call. It adds a single EntityEvent in data to BaseResponse,
 * read and written through a plain getter and setter, and toString shows only data.
 */
package com.bravalia.qualetec.network.response.events;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.database.entities.EntityEvent;

public final class CreateEventResponse extends BaseResponse {
    private EntityEvent data;

    public final EntityEvent getData() {
        return this.data;
    }

    public final void setData(EntityEvent entityEvent) {
        this.data = entityEvent;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateEventResponse(data=").append(this.data).append(')').toString();
    }
}
