package com.lanritec.model;

/**
 * Row of promotion_timestamp: the time of the last accepted promotion fetch, in milliseconds.
 */
public class PromotionDataFetchTimeStamp {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
