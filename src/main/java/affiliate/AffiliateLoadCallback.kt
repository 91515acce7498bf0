package affiliate

import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel

/**
 * Result of AffiliateViewModel.fetchAffiliates. Both methods may be called on a background thread.
 */
interface AffiliateLoadCallback {
    fun onLoaded(data: ArrayList<AffiliateUIModel>?)

    fun onError(message: String?)
}
