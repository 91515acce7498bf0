package com.bravalia.qualetec.kundali_pdf_download.data

/**
 * The kundali PDFs the server made for the signed-in user.
 */
data class GetPDFReponseBody(
    var status: Boolean = false,
    var data: ArrayList<PDFResponseData>? = null
)
