/*
 * Base fragment for the kundali screens. It inflates one shared layout and calls a subclass hook
 * once its views are torn down. It also offers helpers that show or hide a progress container and
 * that report an ErrorModel, both as a toast and as a dialog that cannot be dismissed and closes
 * the host activity.
 */
package com.bravalia.qualetec.kundali.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel

abstract class BaseKundaliFragment : Fragment(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_basekundali, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so subclasses get this hook only once the view is gone
        // and can drop their view references here.
        onViewsDestroyed()
    }

    open fun onViewsDestroyed(){}

    fun showProgress(progressBar: LinearLayout) {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress(progressBar : LinearLayout){
        progressBar.visibility = View.GONE
    }

    fun showError(model: ErrorModel?) {
        val context = context
        Toast.makeText(context, model?.errorMessage, Toast.LENGTH_SHORT).show()
        // The dialog is built only while the fragment still has a context. Since it is not
        // cancelable, its single button is the only way out, and that button finishes the whole
        // activity instead of just closing the dialog.
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(model?.errorMessage)
            builder.setCancelable(false)
            builder.setPositiveButton(activity?.resources?.getString(R.string.back_button)) { _, _ ->
                activity?.finish()
            }
            builder.show()
        }
    }
}
