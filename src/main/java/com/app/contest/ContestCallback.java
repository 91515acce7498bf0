/*
 * Listener for a contest load: it gets either the contest list or a bare error signal.
 */
package com.app.contest;

import java.util.List;

public interface ContestCallback {
    void onContestsLoaded(List<ContestBeen> contests);
    void onError();
}
