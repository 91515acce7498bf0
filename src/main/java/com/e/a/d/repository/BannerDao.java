package com.e.a.d.repository;

import com.privolio.banner_lib.model.BannerData;

import java.util.List;

/**
 * Queries of banner_table; BannerDaoImpl holds them.
 */
public interface BannerDao {
    void deleteAll();

    void insertAll(List<BannerData> banners);

    List<BannerData> getAllBanners();
}
