/*
 * Takes the Intent delivered to a Single's success callback and starts it from the fragment's
 * activity. Around that launch it records on the fragment that a removal is pending and which item
 * id it concerns. Errors are only logged, and the fragment is left unchanged.
 */
package com.bravalia.qualetec.calendar.notifications;

import android.content.Intent;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.database.entities.WeekViewItem;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class ItemIntentObserver implements SingleObserver {
    final WeekViewFragment fragment;
    final WeekViewItem item;

    @Override
    public void onError(Throwable error) {
        LogUtil.debug("WeekViewFragment", error.getLocalizedMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }


    @Override
    public void onSuccess(Object result) {
        Intent intent = (Intent) result;
        // A detached fragment has no activity, so nothing is started and neither removePending nor
        // removedId changes.
        if (fragment.getActivity() != null) {
            // removePending is set before the launch and removedId after it, both read from the
            // fragment and this item.
            fragment.removePending = true;
            fragment.getActivity().startActivity(intent);
            fragment.removedId = item.getId();

        }

    }

    ItemIntentObserver(WeekViewFragment fragment, WeekViewItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
