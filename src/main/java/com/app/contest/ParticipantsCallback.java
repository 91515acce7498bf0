/*
 * Listener that receives a loaded participant list; it has no error method.
 */
package com.app.contest;

import java.util.List;

public interface ParticipantsCallback {
    void onParticipantsLoaded(List<ParticipantsBeen> participants);
}
