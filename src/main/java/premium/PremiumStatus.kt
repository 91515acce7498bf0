package premium

import android.content.Context
import com.bravalia.qualetec.Utilis.PreferenceUtills

/**
 * Whether the user has the pro (ad-free) purchase, as the purchase flow stored it.
 */
class PremiumStatus private constructor(private val context: Context) {

    fun isPremium(): Boolean = PreferenceUtills.getInstance(context).IsProAccount()

    fun isPremiumUser(): Boolean = isPremium()

    companion object {
        fun getInstance(context: Context): PremiumStatus = PremiumStatus(context.applicationContext)
    }
}
