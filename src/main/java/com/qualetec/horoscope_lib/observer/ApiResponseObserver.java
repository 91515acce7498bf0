/*
 * Handles each API response pushed to it: an error response is logged with its message, and a
 * success body is cast to a list and saved through the local repository's insertGodsList. Any
 * other response type is only logged as received.
 */
package com.qualetec.horoscope_lib.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.network.api.adapter.ApiErrorResponse;
import com.network.api.adapter.ApiResponse;
import com.network.api.adapter.ApiSuccessResponse;

import java.util.List;

final class ApiResponseObserver<T> implements Observer {

    final MantraRepository viewModel;

    @Override
    public void onChanged(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        Log.e(viewModel.getTag(), "got the api response");
        if (apiResponse instanceof ApiErrorResponse) {
            Log.e(viewModel.getTag(), "error " + ((ApiErrorResponse) apiResponse).getErrorMessage());
        }

        if (apiResponse instanceof ApiSuccessResponse) {
            // The cast assumes the body is a List; any other body type throws ClassCastException
            // here.
            List list = (List) ((ApiSuccessResponse) apiResponse).getBody();
            viewModel.getLocalRepository().insertGodsList(list);
        }
    }

    ApiResponseObserver(MantraRepository viewModel) {
        this.viewModel = viewModel;
    }


}
