/*
 * Adapter over PDF files on the device. Each row shows the file name without its extension, and a
 * tap passes that File to the listener.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import java.io.File

/**
 * The kundali PDFs kept on the device; a tap hands the file to the listener.
 */
class LocalPdfAdapter(
    private val context: Context,
    private val files: Array<File>?,
    private val listener: OnFileClickListener
) : RecyclerView.Adapter<LocalPdfAdapter.PdfHolder>() {

    interface OnFileClickListener {
        fun onFileClick(file: File)
    }

    class PdfHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PdfHolder(LayoutInflater.from(context).inflate(R.layout.pdf_item, parent, false))

    override fun onBindViewHolder(holder: PdfHolder, position: Int) {
        /**
         * Safe only because getItemCount reports 0 for a null array, so RecyclerView never binds a
         * row then.
         */
        val file = files!![position]
        /**
         * Only the last extension is dropped: "Ravi kundali.pdf" shows as "Ravi kundali".
         */
        holder.itemView.findViewById<TextView>(R.id.pdf_name).text = file.nameWithoutExtension
        /**
         * A new listener is set on every bind, so a recycled row always opens the file it
         * currently shows.
         */
        holder.itemView.setOnClickListener { listener.onFileClick(file) }
    }

    override fun getItemCount() = files?.size ?: 0
}
