/*
 * Fetches a contest's participants through the shared repository and exposes them as LiveData for
 * observers.
 */
package com.bravalia.qualetec.contest.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.contest.ParticipantsBeen;
import com.app.contest.ParticipantsCallback;
import com.app.contest.repository.ContestRepository;

import java.util.List;

public class ParticipantsViewModel extends ViewModel {
    public MutableLiveData<List<ParticipantsBeen>> participants = new MutableLiveData<>();

    /**
     * Every call issues a new fetch, and only a loaded list is ever posted. Observers keep the
     * previous value until the new list arrives on the main thread.
     */
    public void loadParticipants(String contestId) {
        ContestRepository.getInstance().fetchParticipants(contestId, "", "com.bravalia.qualetec", new ParticipantsCallback() {
            @Override
            public void onParticipantsLoaded(List<ParticipantsBeen> participantsBeen) {
                participants.postValue(participantsBeen);
            }
        });

    }
}
