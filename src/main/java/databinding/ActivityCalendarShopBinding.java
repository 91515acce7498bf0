/*
 * Wraps the inflated shop page layout for its activity. The constructor walks the view tree once,
 * keeps the back button and the WebView in public fields and registers itself on the root view.
 * The only state is a dirty flag. There are no variables, so a binding pass just clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binding of the shop web page (activity_calendar_shop): the back button over the page's WebView.
 * It has no variables; the views are found through the id table.
 */
public class ActivityCalendarShopBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * layout, so it needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public final ImageView backButton;
    public final WebView webView;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true even before invalidateAll runs.
     * invalidateAll sets it to 1 and executeBindings sets it back to 0, each under the same lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalendarShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 for the root plus the two slots in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCalendarShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.webView = (WebView) bindings[2];
        // Stored under R.id.dataBinding so the library's lookup from the root view returns this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
