/*
 * Holds the LiveData through which every horoscope request reports to the fragment, and starts
 * daily requests through HoroscopeRepository. Success posts the response, while failure posts null
 * and logs the message.
 */
package com.bravalia.qualetec.horoscope;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.f.horoscope.repo.HoroscopeCallback;
import com.f.horoscope.repo.HoroscopeRepository;

public class HoroscopeViewModel extends ViewModel {

    /**
     * Shared by the daily request here and by the monthly and yearly callbacks; a null value means
     * the last request failed.
     */
    public MutableLiveData<HoroscopeResponse> horoscopeLiveData = new MutableLiveData<>();

    /**
     * The last parameter is a date string the caller has already formatted, passed through
     * unchanged.
     */
    public void fetchHoroscope(Context context,
                               String empty,
                               String packageName,
                               String language,
                               String format) {
        Log.e("horoscope_viewmodel", "daily date : " + format);
        HoroscopeRepository.getInstance().fetchDaily(context, empty, packageName, language, format, new HoroscopeCallback() {
            @Override
            public void onError(String s) {
                // postValue may be called from any thread, and the observer then runs on the main
                // thread.
                horoscopeLiveData.postValue(null);
                LogUtil.debug("horoscope_viewmodel", s);
            }

            @Override
            public void onSuccess(HoroscopeResponse response) {
                horoscopeLiveData.postValue(response);
            }
        });
    }
}
