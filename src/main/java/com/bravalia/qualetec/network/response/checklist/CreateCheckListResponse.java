/*
 * Response body for a checklist-creation call. It adds one CheckList in data to the fields of
 * BaseResponse, with a plain getter and setter, and toString prints only data.
 */
package com.bravalia.qualetec.network.response.checklist;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.checklist.CheckList;

public final class CreateCheckListResponse extends BaseResponse {
    private CheckList data;

    public final CheckList getData() {
        return this.data;
    }

    public final void setData(CheckList checkList) {
        this.data = checkList;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateCheckListResponse(data=").append(this.data).append(')').toString();
    }
}
