/*
 * Lifecycle observer holding a coroutine Job that it cancels when the observed lifecycle reaches
 * ON_DESTROY. It acts only after being added to a lifecycle.
 */
package com.bravalia.qualetec.kundali.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

class DebouncingQueryTextListener: LifecycleObserver{

    private var job: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        job?.cancel()
    }
}
