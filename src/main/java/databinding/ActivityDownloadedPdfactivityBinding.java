/*
 * Holds the views of the downloaded-PDF screen so the activity can reach each one through a field.
 * The constructor maps the view tree into a nine-slot array, casts slots 1 to 8 into the public
 * fields and tags the root with the binding. Every binding hook is empty or returns false, and the
 * constructor never calls invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_downloaded_pdfactivity: the tabs of PDFs kept on the device and PDFs on the server, each with its empty view. It has no variables.
 */
public class ActivityDownloadedPdfactivityBinding extends ViewDataBinding {
    /**
     * The key is the view id and the value is the slot that view lands in. The puts fix the casts
     * in the constructor, so changing one means changing both.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.local_layout, 3);
        VIEW_IDS.put(R.id.rv_local_pdf, 4);
        VIEW_IDS.put(R.id.no_local_data_view, 5);
        VIEW_IDS.put(R.id.online_layout, 6);
        VIEW_IDS.put(R.id.rv_online_pdf, 7);
        VIEW_IDS.put(R.id.no_online_data_view, 8);
    }

    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final LinearLayout localLayout;
    public final RecyclerView rvLocalPdf;
    public final TextView noLocalDataView;
    public final LinearLayout onlineLayout;
    public final RecyclerView rvOnlinePdf;
    public final TextView noOnlineDataView;

    public ActivityDownloadedPdfactivityBinding(DataBindingComponent component, View root) {
        // 9 must stay one above the highest slot in VIEW_IDS, or the constructor reads past the
        // array.
        this(component, root, mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private ActivityDownloadedPdfactivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        localLayout = (LinearLayout) bindings[3];
        rvLocalPdf = (RecyclerView) bindings[4];
        noLocalDataView = (TextView) bindings[5];
        onlineLayout = (LinearLayout) bindings[6];
        rvOnlinePdf = (RecyclerView) bindings[7];
        noOnlineDataView = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so no pass is ever pending.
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
