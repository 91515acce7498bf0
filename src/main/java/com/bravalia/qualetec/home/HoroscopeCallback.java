/*
 * Posts a horoscope result into the HomeViewModel's horoscope LiveData. On error it posts a new
 * HoroscopeResponse with an empty date, so observers are notified on failure too instead of
 * receiving nothing.
 */
package com.bravalia.qualetec.home;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;

class HoroscopeCallback extends com.f.horoscope.repo.HoroscopeCallback {

    final HomeViewModel viewModel;

    HoroscopeCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String message) {
        HoroscopeResponse horoscopeResponse = new HoroscopeResponse();
        horoscopeResponse.date = "";
        viewModel.horoscope.postValue(horoscopeResponse);
    }

    @Override
    public void onSuccess(HoroscopeResponse response) {
        viewModel.horoscope.postValue(response);
    }
}
