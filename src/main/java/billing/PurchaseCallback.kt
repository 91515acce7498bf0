package billing

/**
 * Told when billing cannot go on: the purchase was not made (error is "UserCancelled" when the
 * user backed out) or the store could not be reached.
 */
interface PurchaseCallback {
    fun onFailure(error: String)

    fun onError(title: String, message: String)
}
