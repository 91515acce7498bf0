/*
 * Reports promotion results: a list of promotion data on success, or a code and message on
 * failure.
 */
package com.lanritec.constant;

import com.lanritec.model.PromotionResponseData;

import java.util.List;

public interface PromotionCallback {

    void onSuccess(List<PromotionResponseData> promotionResponseDataList);
    void onFailure(int responseCode, String message);

}
