/*
 * Receives the results of a banner request for a HomeViewModel. A failure is only logged. A
 * successful list is posted into the view model's banners LiveData for its observers.
 */
package com.bravalia.qualetec.home;

import androidx.lifecycle.MutableLiveData;

import com.privolio.banner_lib.model.BannerData;
import com.bravalia.qualetec.Utilis.LogUtil;

import java.util.List;

class BannerCallback extends com.e.a.banner.BannerCallback {
    final HomeViewModel viewModel;

    BannerCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String message) {
        LogUtil.debug("homeviewmodel", message);
    }

    @Override
    public void onSuccess(List<BannerData> banners) {
        // The list must not be null here, because size() is read before anything is posted.
        LogUtil.debug("homeviewmodel", "res from banner api " + banners.size());
        MutableLiveData<List<BannerData>> mutableLiveData = viewModel.banners;
        mutableLiveData.postValue(banners);
    }
}
