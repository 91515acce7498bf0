/*
 * Finds the interest questionnaire's views through the id table: six pairs of an option row and
 * its tick image, then the submit and skip buttons. Each option takes an odd slot and its tick the
 * even slot after it, so option n sits at slot 2n-1 and its tick at 2n. For example, kundali is
 * the third option, at slots 5 and 6. The binding itself keeps no selection state and sets no
 * images.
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
 * Binds activity_questionaire: the six interests, each a row with a tick, and the submit and skip buttons. It has no variables.
 */
public class QuestionaireBinding extends ViewDataBinding {
    /**
     * Fourteen entries: slots 1 to 12 for the pairs, 13 and 14 for the buttons.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.daily_panchang_option, 1);
        VIEW_IDS.put(R.id.daily_panchang_radio, 2);
        VIEW_IDS.put(R.id.horoscope_option, 3);
        VIEW_IDS.put(R.id.horoscope_radio, 4);
        VIEW_IDS.put(R.id.kundali_option, 5);
        VIEW_IDS.put(R.id.kundali_radio, 6);
        VIEW_IDS.put(R.id.bhajan_and_mantras_option, 7);
        VIEW_IDS.put(R.id.bhajan_and_mantras_radio, 8);
        VIEW_IDS.put(R.id.festivals_and_holidays_option, 9);
        VIEW_IDS.put(R.id.festivals_and_holidays_radio, 10);
        VIEW_IDS.put(R.id.muhurat_option, 11);
        VIEW_IDS.put(R.id.muhurat_radio, 12);
        VIEW_IDS.put(R.id.submit_button, 13);
        VIEW_IDS.put(R.id.skip_button, 14);
    }

    public final View dailyPanchangOption;
    public final ImageView dailyPanchangRadio;
    public final View horoscopeOption;
    public final ImageView horoscopeRadio;
    public final View kundaliOption;
    public final ImageView kundaliRadio;
    public final View bhajanAndMantrasOption;
    public final ImageView bhajanAndMantrasRadio;
    public final View festivalsAndHolidaysOption;
    public final ImageView festivalsAndHolidaysRadio;
    public final View muhuratOption;
    public final ImageView muhuratRadio;
    public final TextView submitButton;
    public final TextView skipButton;

    public QuestionaireBinding(DataBindingComponent component, View root) {
        // 15 slots: the root plus fourteen ids.
        this(component, root, mapBindings(component, root, 15, null, VIEW_IDS));
    }

    private QuestionaireBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Option rows are typed as plain View, so any view type works for them; only the ticks
        // must be ImageViews.
        dailyPanchangOption = (View) bindings[1];
        dailyPanchangRadio = (ImageView) bindings[2];
        horoscopeOption = (View) bindings[3];
        horoscopeRadio = (ImageView) bindings[4];
        kundaliOption = (View) bindings[5];
        kundaliRadio = (ImageView) bindings[6];
        bhajanAndMantrasOption = (View) bindings[7];
        bhajanAndMantrasRadio = (ImageView) bindings[8];
        festivalsAndHolidaysOption = (View) bindings[9];
        festivalsAndHolidaysRadio = (ImageView) bindings[10];
        muhuratOption = (View) bindings[11];
        muhuratRadio = (ImageView) bindings[12];
        // Submit and skip take the last two slots, 13 and 14.
        submitButton = (TextView) bindings[13];
        skipButton = (TextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending.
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
