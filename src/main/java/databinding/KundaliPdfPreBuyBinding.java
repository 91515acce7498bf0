/*
 * Binds the kundali PDF purchase screen. Four views come through the id table, while the clickable
 * views are looked up under the root each time a handler is set. setHandler can be reached
 * directly or through setVariable with the handler id. It gives the same ClickHandler to every
 * clickable view it finds.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

import handlers.ClickHandler;

/**
 * Binds activity_kundali_pdfpre_buy, the kundali PDF purchase screen. Every button and every field
 * of the (not yet open) PDF form sends its clicks to the handler.
 */
public class KundaliPdfPreBuyBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Ids used only by setHandler; they are not in VIEW_IDS, so no field holds them.
     */
    private static final int[] CLICKABLE = {R.id.ivBack, R.id.iv_back, R.id.buy_now, R.id.btn_sample, R.id.btn_down, R.id.ly_help, R.id.btn_confirm, R.id.tv_chartStyle, R.id.tv_txt_name, R.id.edit_date, R.id.time_picker, R.id.edit_birth_place, R.id.edit_language, R.id.tv_male, R.id.tv_female};

    static {
        VIEW_IDS.put(R.id.discount_layout, 1);
        VIEW_IDS.put(R.id.discount_text, 2);
        VIEW_IDS.put(R.id.layout_buy, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
    }

    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final LinearLayout layoutBuy;
    public final ProgressBar progressBar;
    private ClickHandler handler;

    public KundaliPdfPreBuyBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus four ids.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private KundaliPdfPreBuyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        discountLayout = (LinearLayout) bindings[1];
        discountText = (TextView) bindings[2];
        layoutBuy = (LinearLayout) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Unlike some bindings here, no invalidateAll call follows.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * ClickHandler must be a View.OnClickListener, since it is passed to setOnClickListener.
     */
    public void setHandler(ClickHandler handler) {
        this.handler = handler;
        // Runs all 15 lookups on every call; ids with no view under the root are skipped without
        // error.
        for (int id : CLICKABLE) {
            View view = getRoot().findViewById(id);
            if (view != null) {
                // A later call replaces the listener on each view it finds; a null handler removes
                // it.
                view.setOnClickListener(handler);
            }
        }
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
        // Only BR.handler is accepted; a value of another type throws ClassCastException, and
        // returning true tells the caller the variable was taken.
        if (variableId == com.bravalia.qualetec.BR.handler) {
            setHandler((ClickHandler) variable);
            return true;
        }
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
