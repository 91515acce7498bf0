/*
 * Finds the PDF viewer screen's back button, download button and web view through the id table and
 * exposes them as final fields, with no expressions or rebinding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_pdfweb_view: a downloaded kundali PDF in a web view, with back and download buttons. It has no variables.
 */
public class PdfWebViewBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3, after the root in slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.download_button, 2);
        VIEW_IDS.put(R.id.web_view, 3);
    }

    public final ImageView backButton;
    public final ImageView downloadButton;
    public final WebView webView;

    public PdfWebViewBinding(DataBindingComponent component, View root) {
        // 4 slots: the root and three ids.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private PdfWebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        downloadButton = (ImageView) bindings[2];
        // The web_view id must name a WebView, or this cast throws ClassCastException.
        webView = (WebView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // No invalidateAll call follows; nothing is bound from variables.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty.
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
