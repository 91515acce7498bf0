/*
 * Shows a computed numerology result. The activity hands in four objects through the setters, and
 * a later binding pass copies their fields into nine text views. Each setter stores its value,
 * sets the dirty flag, notifies property listeners and asks for a rebind. executeBindings then
 * clears the flag and rewrites every bound view from all four objects at once. Views the activity
 * drives itself, such as the back and share buttons, the colour list and the ad frame, stay
 * public, while the bound text views are private. A missing object leaves its views empty rather
 * than failing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.numerology.data.NumberDetail;
import com.bravalia.qualetec.numerology.data.PersonalData;
import com.bravalia.qualetec.numerology.data.Traits;

/**
 * Binds activity_numerology_detail: the person, their psychic and destiny numbers, what the
 * number's planet and the two readings say, and a place for a native ad.
 */
public class ActivityNumerologyDetailBinding extends ViewDataBinding {
    /**
     * Slots 5 to 13 are the nine text views that executeBindings fills. The other slots go to
     * public fields for the activity.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_back, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.btn_share, 3);
        VIEW_IDS.put(R.id.ly_detail, 4);
        VIEW_IDS.put(R.id.tv_name, 5);
        VIEW_IDS.put(R.id.tv_location_time, 6);
        VIEW_IDS.put(R.id.tv_psychic_number, 7);
        VIEW_IDS.put(R.id.tv_destiny_number, 8);
        VIEW_IDS.put(R.id.tv_planet, 9);
        VIEW_IDS.put(R.id.tv_moolank_title, 10);
        VIEW_IDS.put(R.id.tv_moolank_description, 11);
        VIEW_IDS.put(R.id.tv_bhagyank_title, 12);
        VIEW_IDS.put(R.id.tv_bhagyank_description, 13);
        VIEW_IDS.put(R.id.rv_colors, 14);
        VIEW_IDS.put(R.id.ly_native_place, 15);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView btnShare;
    public final LinearLayout lyDetail;
    public final RecyclerView rvColors;
    public final FrameLayout lyNativePlace;
    private final TextView tvName;
    private final TextView tvLocationTime;
    private final TextView tvPsychicNumber;
    private final TextView tvDestinyNumber;
    private final TextView tvPlanet;
    private final TextView tvMoolankTitle;
    private final TextView tvMoolankDescription;
    private final TextView tvBhagyankTitle;
    private final TextView tvBhagyankDescription;

    /**
     * The four bound variables. Any of them may be null, and executeBindings checks each one
     * before reading it.
     */
    private PersonalData personalData;
    private Traits moolankTraits;
    private Traits bhagyankTraits;
    private NumberDetail number;
    // Set by invalidateAll and each setter, cleared when executeBindings runs.
    private boolean dirty;

    public ActivityNumerologyDetailBinding(DataBindingComponent component, View root) {
        // 16 slots: the root plus the fifteen ids.
        this(component, root, mapBindings(component, root, 16, null, VIEW_IDS));
    }

    private ActivityNumerologyDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivBack = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        btnShare = (ImageView) bindings[3];
        lyDetail = (LinearLayout) bindings[4];
        tvName = (TextView) bindings[5];
        tvLocationTime = (TextView) bindings[6];
        tvPsychicNumber = (TextView) bindings[7];
        tvDestinyNumber = (TextView) bindings[8];
        tvPlanet = (TextView) bindings[9];
        tvMoolankTitle = (TextView) bindings[10];
        tvMoolankDescription = (TextView) bindings[11];
        tvBhagyankTitle = (TextView) bindings[12];
        tvBhagyankDescription = (TextView) bindings[13];
        rvColors = (RecyclerView) bindings[14];
        lyNativePlace = (FrameLayout) bindings[15];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty from the start, so the first pass runs and writes null to any
        // view whose variable is not yet set.
        invalidateAll();
    }

    public void setPersonalData(PersonalData personalData) {
        this.personalData = personalData;
        dirty = true;
        // Tells listeners registered on this binding that this variable changed. The view update
        // waits for the rebind requested next.
        notifyPropertyChanged(BR.personalData);
        requestRebind();
    }

    public void setMoolankTraits(Traits moolankTraits) {
        this.moolankTraits = moolankTraits;
        dirty = true;
        notifyPropertyChanged(BR.moolankTraits);
        requestRebind();
    }

    public void setBhagyankTraits(Traits bhagyankTraits) {
        this.bhagyankTraits = bhagyankTraits;
        dirty = true;
        notifyPropertyChanged(BR.bhagyankTraits);
        requestRebind();
    }

    public void setNumber(NumberDetail number) {
        this.number = number;
        dirty = true;
        notifyPropertyChanged(BR.number);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /**
     * Routes a generic id to the matching setter. For example, setVariable(BR.number, detail) runs
     * setNumber and returns true, while an unknown id returns false and changes nothing. A value
     * of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.personalData) {
            setPersonalData((PersonalData) variable);
        } else if (variableId == BR.moolankTraits) {
            setMoolankTraits((Traits) variable);
        } else if (variableId == BR.bhagyankTraits) {
            setBhagyankTraits((Traits) variable);
        } else if (variableId == BR.number) {
            setNumber((NumberDetail) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a setter called after this point
        // marks the binding dirty again.
        dirty = false;
        // Every view is rewritten on each pass, whichever setter made the binding dirty. If only
        // setMoolankTraits has been called, the name, number, planet and bhagyank views get null
        // and show empty.
        PersonalData person = personalData;
        TextViewBindingAdapter.setText(tvName, person == null ? null : person.getName());
        TextViewBindingAdapter.setText(tvLocationTime, person == null ? null : person.getLocationTime());
        // The number is checked for null separately from the person and then turned into text by
        // String.valueOf, so a value of 7 shows as "7".
        TextViewBindingAdapter.setText(tvPsychicNumber, person == null || person.getPhychicNumer() == null ? null : String.valueOf(person.getPhychicNumer()));
        TextViewBindingAdapter.setText(tvDestinyNumber, person == null || person.getDestinyNumber() == null ? null : String.valueOf(person.getDestinyNumber()));
        // The planet comes from the NumberDetail, not from the person.
        TextViewBindingAdapter.setText(tvPlanet, number == null ? null : number.getPlanet());
        TextViewBindingAdapter.setText(tvMoolankTitle, moolankTraits == null ? null : moolankTraits.getTitle());
        TextViewBindingAdapter.setText(tvMoolankDescription, moolankTraits == null ? null : moolankTraits.getDescription());
        TextViewBindingAdapter.setText(tvBhagyankTitle, bhagyankTraits == null ? null : bhagyankTraits.getTitle());
        TextViewBindingAdapter.setText(tvBhagyankDescription, bhagyankTraits == null ? null : bhagyankTraits.getDescription());
    }
}
