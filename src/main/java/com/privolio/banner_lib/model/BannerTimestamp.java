package com.privolio.banner_lib.model;

/**
 * Row of banner_timestamp_table.
 */
public class BannerTimestamp {
    public long timestamp;
}
