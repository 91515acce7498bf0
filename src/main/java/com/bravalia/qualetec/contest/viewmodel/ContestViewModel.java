package com.bravalia.qualetec.contest.viewmodel;

import androidx.lifecycle.q;
import androidx.lifecycle.z;

import com.app.contest.ContestBeen;
import com.app.contest.ContestCallback;
import com.app.contest.repository.ContestRepository;

import java.util.List;

/**
 * Each load hands the repository's result straight to contests, so observers see exactly what the
 * callback delivered.
 */
public class ContestViewModel extends z {
    public q<List<ContestBeen>> contests = new q<>();

    public void loadContests(String categoryId, String publicKey) {
        ContestRepository.getInstance().fetchContests(categoryId, publicKey, "", "com.bravalia.qualetec", new ContestCallback() {
            @Override
            public void onError() {
                // A failed fetch is passed on as null, so observers must treat null as the error
                // case.
                contests.k(null);
            }

            @Override
            public void onContestsLoaded(List<ContestBeen> contestResponseBeans) {
                contests.k(contestResponseBeans);
            }
        });

    }
}
