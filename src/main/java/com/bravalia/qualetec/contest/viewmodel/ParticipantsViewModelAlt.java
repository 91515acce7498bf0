package com.bravalia.qualetec.contest.viewmodel;

import androidx.lifecycle.q;
import androidx.lifecycle.z;

import com.app.contest.ParticipantsBeen;
import com.app.contest.ParticipantsCallback;
import com.app.contest.repository.ContestRepository;

import java.util.List;

public class ParticipantsViewModelAlt extends z {
    public q<List<ParticipantsBeen>> participants = new q<>();

    public void loadParticipants(String contestId) {
        // Only contestId changes between calls; the empty string and package name are fixed. Each
        // loaded list, empty or not, is passed to participants.
        ContestRepository.getInstance().fetchParticipants(contestId, "", "com.bravalia.qualetec", new ParticipantsCallback() {
            @Override
            public void onParticipantsLoaded(List<ParticipantsBeen> participantsBeen) {
                participants.k(participantsBeen);
            }
        });

    }
}
