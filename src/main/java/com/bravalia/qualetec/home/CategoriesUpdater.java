/*
 * Shows or hides the home screen's categories section for one Categories result and gives its
 * items to the fragment's status adapter. It reaches the fragment through the callback it holds,
 * and it touches views, so it has to run on the UI thread.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bravalia.qualetec.dailyshare.data.model.response.Categories;

public final class CategoriesUpdater implements Runnable {
    public final CategoriesCallback callback;
    public final Categories categories;

    public CategoriesUpdater(CategoriesCallback categoriesCallback, Categories categories) {
        this.callback = categoriesCallback;
        this.categories = categories;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null result and a result without data are treated alike: the section is hidden and the
        // adapter keeps whatever items it had.
        if (categories != null && categories.getData() != null) {
            callback.fragment.categoriesBinding.root.setVisibility(View.VISIBLE);
            callback.fragment.dailyStatusAdapter.setItems(categories.getData());
        } else {
            callback.fragment.categoriesBinding.root.setVisibility(View.GONE);
        }
    }
}
