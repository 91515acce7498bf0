/*
 * Receives the outcome of a request for the user's server-side PDFs: the parsed body, which may be
 * null, or an error text.
 */
package com.bravalia.qualetec.kundali_pdf_download

import com.bravalia.qualetec.kundali_pdf_download.data.GetPDFReponseBody

interface PdfResponseCallback {
    fun onSuccess(data: GetPDFReponseBody?)

    fun onFailure(error: String?)
}
