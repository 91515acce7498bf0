/*
 * Response body for a note-creation call. It adds one Notes object in data to BaseResponse, with a
 * plain getter and setter, and toString prints only data.
 */
package com.bravalia.qualetec.network.response.notes;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.notes.Notes;

public final class CreateNotesResponse extends BaseResponse {
    private Notes data;

    public final Notes getData() {
        return this.data;
    }

    public final void setData(Notes notes) {
        this.data = notes;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateNotesResponse(data=").append(this.data).append(')').toString();
    }
}
