/*
 * Adapter over server-side PDF records. Each row shows the owner's name, and a tap passes the
 * PDF's address and owner name to the listener.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali_pdf_download.data.PDFResponseData

/**
 * The kundali PDFs on the server; a tap hands the PDF's address and owner to the listener.
 */
class OnlinePdfAdapter(
    private val context: Context,
    private val pdfs: ArrayList<PDFResponseData>,
    private val listener: OnPdfClickListener
) : RecyclerView.Adapter<OnlinePdfAdapter.PdfHolder>() {

    interface OnPdfClickListener {
        fun onPdfClick(url: String, userName: String)
    }

    class PdfHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PdfHolder(LayoutInflater.from(context).inflate(R.layout.pdf_item, parent, false))

    override fun onBindViewHolder(holder: PdfHolder, position: Int) {
        val pdf = pdfs[position]
        /**
         * A record without userName shows an empty row label.
         */
        holder.itemView.findViewById<TextView>(R.id.pdf_name).text = pdf.userName
        holder.itemView.setOnClickListener {
            // Null fields reach the listener as empty strings, so it always gets non-null values,
            // but the URL may be blank.
            listener.onPdfClick(pdf.pdfUrl.orEmpty(), pdf.userName.orEmpty())
        }
    }

    override fun getItemCount() = pdfs.size
}
