package com.bravalia.qualetec.panchang;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.panchang_API.PanchangResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Objects;

/**
 * Holds the panchang for the most recently requested date. It is shared by every fragment that
 * takes it from the same activity.
 */
public class PanchangViewModel extends ViewModel {

    private final MutableLiveData<PanchangBeen> panchangLiveData = new MutableLiveData<>();
    private Disposable disposable;

    @Override
    protected void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public MutableLiveData<PanchangBeen> getPanchangLiveData() {
        return panchangLiveData;
    }

    public MutableLiveData<PanchangBeen> getPanchangData() {
        return panchangLiveData;
    }


    public void loadPanchang(Calendar calendar) {

        // Only the most recent subscription is kept in disposable: an earlier load still running
        // is disposed first, so it cannot post after this one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The lookup now runs later on the io thread, so it reads a copy: the caller keeps
        // stepping its own calendar.
        Calendar day = (Calendar) calendar.clone();
        disposable = Observable.fromCallable(() -> CalendarDataManager.getInstance().getPanchangBeen(day))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(panchangBeen -> {
                    // An exception while publishing is logged here, so it does not reach the
                    // subscription.
                    try {
                        panchangLiveData.postValue(panchangBeen);
                    } catch (Exception e) {
                        LogUtil.error("errrpanchanviewmodel", Objects.requireNonNull(e.getLocalizedMessage()));
                        e.printStackTrace();
                    }
                }, throwable -> LogUtil.error("errrpanchanviewmodel", String.valueOf(throwable.getLocalizedMessage())));
    }

    /**
     * Loads the day as loadPanchang(Calendar) does and also reports the result, or the failure
     * when the day has no data, to the callback.
     */
    public void loadPanchang(Calendar calendar, PanchangResultCallback callback) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.fromCallable(() -> CalendarDataManager.getInstance().getPanchangBeen(calendar))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(panchangBeen -> {
                    panchangLiveData.postValue(panchangBeen);
                    callback.onSuccess(panchangBeen);
                }, callback::onFail);
    }
}
