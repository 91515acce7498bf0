/*
 * Data binding for the share bottom sheet layout, which declares no variables. It finds the title,
 * close button and list once by id and passes them to the base class. Because there is nothing to
 * bind, executeBindings only clears the dirty flag, which is the work that invalidateAll asks for.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds panchang_share_bottom_sheet. It has no variables; the screens that open the sheet fill the
 * list and wire the close button.
 */
public class BottomSheetShareBindingImpl extends BottomSheetShareBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_share_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_share_apps, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty, so a binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers match the map above: 1 is the title, 2 the close button, 3 the list.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
