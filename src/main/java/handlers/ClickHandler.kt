package handlers

import android.view.View

/**
 * Takes the clicks that a screen's binding sends it.
 */
interface ClickHandler : View.OnClickListener
