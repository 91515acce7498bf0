package listeners

import android.view.View

/**
 * A screen that takes the clicks of its binding's views (the binding sets it on them).
 */
interface OnViewClickListener : View.OnClickListener
