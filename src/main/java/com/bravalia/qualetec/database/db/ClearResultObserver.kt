/*
 * Receives the result of clearAllData on the main thread and only logs it, either the success
 * value or the error message.
 */
package com.bravalia.qualetec.database.db

import com.bravalia.qualetec.Utilis.LogUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ClearResultObserver : SingleObserver<Boolean> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(result: Boolean) {
        LogUtil.debug("clearDBall", result.toString())
    }

    override fun onError(e: Throwable) {
        LogUtil.debug("clearDBall ", e.localizedMessage)
    }
}
