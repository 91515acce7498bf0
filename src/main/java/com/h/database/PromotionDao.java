package com.h.database;

/**
 * Declares no methods; callers cast to PromotionRoomDao to use its queries.
 */
public interface PromotionDao {
}
