package com.h.database;

import com.lanritec.model.PromotionResponseData;

import java.util.List;

/**
 * Queries of PromotionTable; PromotionRoomDao holds them.
 */
public interface PromotionDao {
    void insertAll(List<PromotionResponseData> data);

    void deleteAll();

    List<PromotionResponseData> getAllPromotions();
}
