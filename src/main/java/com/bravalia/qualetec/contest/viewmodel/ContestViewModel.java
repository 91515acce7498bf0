/*
 * Fetches contests for a category through the shared repository and publishes the result in
 * LiveData, with null on error.
 */
package com.bravalia.qualetec.contest.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.contest.ContestBeen;
import com.app.contest.ContestCallback;
import com.app.contest.repository.ContestRepository;

import java.util.List;

public class ContestViewModel extends ViewModel {
    public MutableLiveData<List<ContestBeen>> contests = new MutableLiveData<>();

    /**
     * Each call starts a new fetch. postValue delivers on the main thread, so if several fetches
     * finish before it runs, observers see only the last list.
     */
    public void loadContests(String categoryId, String publicKey) {
        ContestRepository.getInstance().fetchContests(categoryId, publicKey, "", "com.bravalia.qualetec", new ContestCallback() {
            @Override
            public void onError() {
                contests.postValue(null);
            }

            @Override
            public void onContestsLoaded(List<ContestBeen> contestResponseBeans) {
                contests.postValue(contestResponseBeans);
            }
        });

    }
}
