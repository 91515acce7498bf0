/*
 * Callback that receives each new state value of type StateT.
 */
package com.d.a.d.a.state;

public interface StateListener<StateT> {
    void onStateChanged(StateT state);
}
