/*
 * Loads a month of Shubh Muhurat data from CalendarDataManager and publishes it as LiveData
 * holding one list per category. The data is fetched on the calling thread, and the RxJava chain
 * only moves delivery onto an io thread. postValue is used for that reason, and observers then
 * receive the value on the main thread.
 */
package com.bravalia.qualetec.shubmuhurath;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class ShubMuhuruthViewModel extends ViewModel {

    private Disposable disposable;
    private final MutableLiveData<List<List<ShubMuhuruthBean>>> muhuratLiveData = new MutableLiveData<>();

    public void loadMuhurat(Calendar calendar) {
        LogUtil.error("shubhmuhurath_vm","req for fetching shubhmuhurth data");
        // getShubMuhurath runs synchronously here, before Observable.just wraps its already
        // computed result.
        List<List<ShubMuhuruthBean>> muhuratObservable = CalendarDataManager.getInstance().getShubMuhurath(calendar);

        // Each call overwrites disposable, so onCleared disposes only the most recent
        // subscription.
        disposable = Observable.just(muhuratObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(holidayBeans -> {
                    LogUtil.error("shubhmuhurath_vm","fetched shubhmuhurth data");
                    muhuratLiveData.postValue(holidayBeans);
                });
    }

    @Override
    protected void onCleared() {
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public  MutableLiveData<List<List<ShubMuhuruthBean>>> getMuhuratLiveData() {
        return muhuratLiveData;
    }
}
