/*
 * Gives the sample-PDF activity typed access to its back button, progress layout and web view. The
 * constructor maps the tree into four slots and casts slots 1 to 3. It then clears the root's
 * plain tag and registers the binding on the root under the dataBinding key.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_kundali_pdfsample: the sample kundali PDF in a web view, with a progress layout until it loads. It has no variables.
 */
public class ActivityKundaliPdfsampleBinding extends ViewDataBinding {
    /**
     * Slots follow the order of the puts: back button 1, progress layout 2, web view 3. Slot 0 is
     * the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.progress_layout, 2);
        VIEW_IDS.put(R.id.web_view, 3);
    }

    public final ImageView backButton;
    public final LinearLayout progressLayout;
    public final WebView webView;

    public ActivityKundaliPdfsampleBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ActivityKundaliPdfsampleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        progressLayout = (LinearLayout) bindings[2];
        webView = (WebView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the library's lookup from the root view returns this
        // object.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, no pass is ever pending.
        return false;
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
    }
}
