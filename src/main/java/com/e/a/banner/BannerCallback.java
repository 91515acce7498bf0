/*
 * Receives the outcome of a banner load: the banner list on success, or an error message.
 */
package com.e.a.banner;

import com.privolio.banner_lib.model.BannerData;

import java.util.List;

public abstract class BannerCallback {
    public abstract void onSuccess(List<BannerData> list);

    public abstract void onError(String str);
}
