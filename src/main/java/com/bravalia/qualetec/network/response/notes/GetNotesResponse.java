/*
 * Response body for fetching notes. It adds a list of Notes in data to BaseResponse, stored and
 * returned as given by a plain getter and setter, and toString shows only data.
 */
package com.bravalia.qualetec.network.response.notes;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.notes.Notes;

import java.util.List;

public final class GetNotesResponse extends BaseResponse {
    private List<Notes> data;

    public final List<Notes> getData() {
        return this.data;
    }

    public final void setData(List<Notes> list) {
        this.data = list;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateNotesResponse(data=").append(this.data).append(')').toString();
    }
}
