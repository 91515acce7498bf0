package com.bravalia.qualetec.backend_billing_data.data

import java.util.Date

/**
 * A purchase as the backend records it.
 */
data class BillingRequestBody(
    val userId: String?,
    val purchaseToken: String?,
    val productId: String?,
    val app: String?,
    val language: String?,
    val platform: String?,
    val price: Int,
    val purchaseDate: Date?,
    val purchaseType: String?
)
