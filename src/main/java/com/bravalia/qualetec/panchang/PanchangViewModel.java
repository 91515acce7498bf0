package com.bravalia.qualetec.panchang;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.rxjava3.core.l;
import io.reactivex.rxjava3.disposables.Disposable;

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
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public MutableLiveData<PanchangBeen> getPanchangLiveData() {
        return panchangLiveData;
    }


    public void loadPanchang(Calendar calendar) {

        // Only the most recent subscription is kept in disposable. That is the one onCleared
        // disposes.
        disposable = l.b(CalendarDataManager.getInstance().getPanchangBeen(calendar))
                .f(io.reactivex.B.g.a.a())
                .c(io.reactivex.B.g.a.a())
                .d(panchangBeen -> {
                    // An exception while publishing is logged here, so it does not reach the
                    // subscription.
                    try {
                        panchangLiveData.k(panchangBeen);
                    } catch (Exception e) {
                        LogUtil.error("errrpanchanviewmodel", Objects.requireNonNull(e.getLocalizedMessage()));
                        e.printStackTrace();
                    }
                });
    }

}
