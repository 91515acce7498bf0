/*
 * Loads the participants of one contest from the shared repository and holds them in LiveData for
 * the screen to observe.
 */
package com.bravalia.qualetec.contest.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.contest.ParticipantsBeen;
import com.app.contest.ParticipantsCallback;
import com.app.contest.repository.ContestRepository;

import java.util.List;

public class ParticipantsViewModelAlt extends ViewModel {
    public MutableLiveData<List<ParticipantsBeen>> participants = new MutableLiveData<>();

    /**
     * A new fetch runs per call, and only the loaded-list callback posts. postValue moves the list
     * to the main thread and keeps only the latest pending value.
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
