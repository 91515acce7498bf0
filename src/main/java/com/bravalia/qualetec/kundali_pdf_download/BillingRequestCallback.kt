package com.bravalia.qualetec.kundali_pdf_download

import com.bravalia.qualetec.Utilis.LogUtil

/**
 * Logs how recording a kundali PDF purchase on the backend went.
 */
class BillingRequestCallback {
    fun onSuccess() {
        LogUtil.debug("KundaliPDF", "purchase recorded")
    }

    fun onFailure(message: String?) {
        LogUtil.error("KundaliPDF", "purchase not recorded: $message")
    }
}
