/*
 * Receives the categories response for a HomeFragment and hands it to a CategoriesUpdater run on
 * the UI thread. Failures are ignored.
 */
package com.bravalia.qualetec.home;

import android.util.Log;

import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

class CategoriesCallback extends ResponseListner {

    final HomeFragment fragment;

    CategoriesCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        Categories categories = (Categories) response;
        Log.e("getCategories", "onSuccess");
        // requireActivity throws if the fragment is no longer attached when the response arrives.
        fragment.requireActivity().runOnUiThread(new CategoriesUpdater(this, categories));
    }

    @Override
    public void onFailure(Throwable error) {

    }
}
