/*
 * Holds the login screen's nine views as typed final fields. The public constructor lets
 * mapBindings collect them into an array indexed through VIEW_IDS. The private one casts each
 * slot, tags the root with this binding and calls invalidateAll. With no variables or observed
 * fields, every data-binding hook is a no-op.
 */
package qb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.qualetec.R;

/**
 * Binds activity_login: the intro slider, the Google and phone sign-in choices, skip, help, the
 * privacy checkbox and the progress. The activity reads and fills the views itself.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Gives each id its slot, from 1 to 9; slot 0 belongs to the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewSlider, 1);
        VIEW_IDS.put(R.id.cb_privacy_policy, 2);
        VIEW_IDS.put(R.id.tv_policy, 3);
        VIEW_IDS.put(R.id.tvGoogle, 4);
        VIEW_IDS.put(R.id.tvPhone, 5);
        VIEW_IDS.put(R.id.ly_linear_skip, 6);
        VIEW_IDS.put(R.id.tvSkip, 7);
        VIEW_IDS.put(R.id.ly_help, 8);
        VIEW_IDS.put(R.id.progress, 9);
    }

    public final ViewPager viewSlider;
    public final CheckBox cbPrivacyPolicy;
    public final TextView tvPolicy;
    public final TextView tvGoogle;
    public final TextView tvPhone;
    public final LinearLayout lyLinearSkip;
    public final TextView tvSkip;
    public final LinearLayout lyHelp;
    public final ProgressBar progress;

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        // Ten slots, the root plus nine ids; for example tvSkip is slot 7, so bindings[7] becomes
        // the tvSkip field.
        this(component, root, mapBindings(component, root, 10, null, VIEW_IDS));
    }

    private ActivityLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A slot is null when its id is absent from the inflated layout, which leaves that field
        // null; a view of another type throws ClassCastException here.
        viewSlider = (ViewPager) bindings[1];
        cbPrivacyPolicy = (CheckBox) bindings[2];
        tvPolicy = (TextView) bindings[3];
        tvGoogle = (TextView) bindings[4];
        tvPhone = (TextView) bindings[5];
        lyLinearSkip = (LinearLayout) bindings[6];
        tvSkip = (TextView) bindings[7];
        lyHelp = (LinearLayout) bindings[8];
        progress = (ProgressBar) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // Returns false for every id, meaning this layout declares no variable that could take the
        // value.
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
