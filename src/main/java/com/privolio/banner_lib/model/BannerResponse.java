package com.privolio.banner_lib.model;

import java.util.List;

/**
 * Body of the banner/get reply: the banners under "data".
 */
public class BannerResponse {
    private List<BannerData> data;

    public List<BannerData> getData() {
        return data;
    }
}
