/*
 * Response body for fetching checklists, holding a list in data on top of BaseResponse. The setter
 * takes a list of any CheckList subtype, and the getter hands back that same list typed as
 * List<CheckList>.
 */
package com.bravalia.qualetec.network.response.checklist;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.checklist.CheckList;

import java.util.List;

public final class GetCheckListResponse extends BaseResponse {
    private List<? extends CheckList> data;

    public final List<CheckList> getData() {
        return (List<CheckList>) this.data;
    }

    public final void setData(List<? extends CheckList> list) {
        this.data = list;
    }

    @Override
    public String toString() {
        return new StringBuilder("GeCheckListResponse(data=").append(this.data).append(')').toString();
    }
}
