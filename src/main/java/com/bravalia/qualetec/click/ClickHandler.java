package com.bravalia.qualetec.click;

import android.view.View;

/**
 * Click listener of the binding classes: hands each click back to its binding with the source id
 * the binding gave it, so one callback serves every clickable view of a layout.
 */
public final class ClickHandler implements View.OnClickListener {

    final ItemClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View callbackArg_0);
    }

    public interface OnItemClickCallback extends ItemClickCallback {
    }
}
