/*
 * Callback for a monthly horoscope request that feeds the ViewModel's shared LiveData. It posts
 * the response on success, or null plus a debug log on error, exactly like the daily callback, so
 * HoroscopeObserver handles both alike.
 */
package com.bravalia.qualetec.horoscope;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.f.horoscope.repo.HoroscopeCallback;

class MonthlyHoroscopeCallback extends HoroscopeCallback {
  final HoroscopeViewModel viewModel;

  MonthlyHoroscopeCallback(HoroscopeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onError(String s) {
    viewModel.horoscopeLiveData.postValue(null);
    LogUtil.debug("horoscope_viewmodel", s);
  }

  @Override public void onSuccess(HoroscopeResponse response) {
    viewModel.horoscopeLiveData.postValue(response);
  }
}
