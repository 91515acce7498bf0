/*
 * Callbacks a dashboard screen implements for loading, empty, retry, refresh and back navigation.
 */
package com.bravalia.qualetec.kundali.ui.dashboard;

public interface DashboardView {
    void onRetry();

    void hideLoading();

    void onBackNavigation();

    void onRefresh();

    void showEmpty();

    void showLoading();
}
