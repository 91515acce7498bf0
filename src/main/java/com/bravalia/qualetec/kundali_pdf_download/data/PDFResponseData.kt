package com.bravalia.qualetec.kundali_pdf_download.data

/**
 * One kundali PDF on the server: whose it is and where it is.
 */
data class PDFResponseData(
    var userName: String? = null,
    var pdfUrl: String? = null,
    var createdAt: String? = null
)
