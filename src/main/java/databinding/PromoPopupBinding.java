/*
 * Finds the promotion sheet's icon, description, accept, exit and close views through the id table
 * and exposes them as final fields; nothing in the binding sets text or listeners.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds exit_bottom_features_pramote_matrimony, the promotion sheet shown on leaving the kundali PDF screen. It has no variables.
 */
public class PromoPopupBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_description, 2);
        VIEW_IDS.put(R.id.btn_accept, 3);
        VIEW_IDS.put(R.id.btn_exit, 4);
        VIEW_IDS.put(R.id.iv_close, 5);
    }

    public final ImageView ivIcon;
    public final TextView tvDescription;
    public final TextView btnAccept;
    public final TextView btnExit;
    public final ImageView ivClose;

    public PromoPopupBinding(DataBindingComponent component, View root) {
        // 6 slots: the root plus five ids.
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private PromoPopupBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        tvDescription = (TextView) bindings[2];
        // Accept and exit are typed as TextView, so the layout must declare them as TextView or a
        // subclass of it.
        btnAccept = (TextView) bindings[3];
        btnExit = (TextView) bindings[4];
        ivClose = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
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
