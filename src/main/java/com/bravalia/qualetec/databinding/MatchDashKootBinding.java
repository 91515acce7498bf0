/*
 * Fills a score table of nine sections from a MatchDashKootDetails object: rashi, rasyadhipati,
 * rajju, vedha, yoni, mahendra, streeDeergha, gana and the grand total. Each section has a total
 * text, a received text and an icon. executeBindings reads both point values of every section and
 * writes them through BindingAdapters.bindIntText or bindDoubleText, then passes bindTickIcon
 * whether received equals total. setDetails sets bit 0x1 and invalidateAll sets bit 0x8, and
 * either bit makes the next pass rewrite all 27 section views because one mask, 0x9, guards every
 * read and write. A loader view is matched by id and handed to the superclass; this class never
 * updates it.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class MatchDashKootBinding extends AbstractMatchDashKootBinding  {

    /**
     * Lists views that are found by resource id rather than by binding tag; the loader takes slot
     * 28, the one slot after the 28 tagged views in slots 0 to 27.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 28);
    }
    /**
     * The root ScrollView occupies slot 0.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * The section views sit in three consecutive slots each, as total text, received text and
     * icon: rashi 1 to 3, rasyadhipati 4 to 6, rajju 7 to 9, vedha 10 to 12, yoni 13 to 15,
     * mahendra 16 to 18, streeDeergha 19 to 21, gana 22 to 24, grand 25 to 27.
     */
    @NonNull
    private final TextView rashiTotalText;
    @NonNull
    private final TextView vedhaTotalText;
    @NonNull
    private final TextView vedhaReceivedText;
    @NonNull
    private final ImageView vedhaIcon;
    @NonNull
    private final TextView yoniTotalText;
    @NonNull
    private final TextView yoniReceivedText;
    @NonNull
    private final ImageView yoniIcon;
    @NonNull
    private final TextView mahendraTotalText;
    @NonNull
    private final TextView mahendraReceivedText;
    @NonNull
    private final ImageView mahendraIcon;
    @NonNull
    private final TextView streeDeerghaTotalText;
    @NonNull
    private final TextView rashiReceivedText;
    @NonNull
    private final TextView streeDeerghaReceivedText;
    @NonNull
    private final ImageView streeDeerghaIcon;
    @NonNull
    private final TextView ganaTotalText;
    @NonNull
    private final TextView ganaReceivedText;
    @NonNull
    private final ImageView ganaIcon;
    @NonNull
    private final TextView grandTotalText;
    @NonNull
    private final TextView grandReceivedText;
    @NonNull
    private final ImageView grandIcon;
    @NonNull
    private final ImageView rashiIcon;
    @NonNull
    private final TextView rasyadhipatiTotalText;
    @NonNull
    private final TextView rasyadhipatiReceivedText;
    @NonNull
    private final ImageView rasyadhipatiIcon;
    @NonNull
    private final TextView rajjuTotalText;
    @NonNull
    private final TextView rajjuReceivedText;
    @NonNull
    private final ImageView rajjuIcon;

    public MatchDashKootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots: 1 root, 27 section views and 1 loader. With sViewsWithIds, the
        // loader is matched by id into slot 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private MatchDashKootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the loader from slot 28; the other 28 views are held in
        // final fields here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[28]);
        this.scrollView = (ScrollView) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view, after
        // its reference is stored.
        this.scrollView.setTag(null);
        this.rashiTotalText = (TextView) bindings[1];
        this.rashiTotalText.setTag(null);
        this.vedhaTotalText = (TextView) bindings[10];
        this.vedhaTotalText.setTag(null);
        this.vedhaReceivedText = (TextView) bindings[11];
        this.vedhaReceivedText.setTag(null);
        this.vedhaIcon = (ImageView) bindings[12];
        this.vedhaIcon.setTag(null);
        this.yoniTotalText = (TextView) bindings[13];
        this.yoniTotalText.setTag(null);
        this.yoniReceivedText = (TextView) bindings[14];
        this.yoniReceivedText.setTag(null);
        this.yoniIcon = (ImageView) bindings[15];
        this.yoniIcon.setTag(null);
        this.mahendraTotalText = (TextView) bindings[16];
        this.mahendraTotalText.setTag(null);
        this.mahendraReceivedText = (TextView) bindings[17];
        this.mahendraReceivedText.setTag(null);
        this.mahendraIcon = (ImageView) bindings[18];
        this.mahendraIcon.setTag(null);
        this.streeDeerghaTotalText = (TextView) bindings[19];
        this.streeDeerghaTotalText.setTag(null);
        this.rashiReceivedText = (TextView) bindings[2];
        this.rashiReceivedText.setTag(null);
        this.streeDeerghaReceivedText = (TextView) bindings[20];
        this.streeDeerghaReceivedText.setTag(null);
        this.streeDeerghaIcon = (ImageView) bindings[21];
        this.streeDeerghaIcon.setTag(null);
        this.ganaTotalText = (TextView) bindings[22];
        this.ganaTotalText.setTag(null);
        this.ganaReceivedText = (TextView) bindings[23];
        this.ganaReceivedText.setTag(null);
        this.ganaIcon = (ImageView) bindings[24];
        this.ganaIcon.setTag(null);
        this.grandTotalText = (TextView) bindings[25];
        this.grandTotalText.setTag(null);
        this.grandReceivedText = (TextView) bindings[26];
        this.grandReceivedText.setTag(null);
        this.grandIcon = (ImageView) bindings[27];
        this.grandIcon.setTag(null);
        this.rashiIcon = (ImageView) bindings[3];
        this.rashiIcon.setTag(null);
        this.rasyadhipatiTotalText = (TextView) bindings[4];
        this.rasyadhipatiTotalText.setTag(null);
        this.rasyadhipatiReceivedText = (TextView) bindings[5];
        this.rasyadhipatiReceivedText.setTag(null);
        this.rasyadhipatiIcon = (ImageView) bindings[6];
        this.rasyadhipatiIcon.setTag(null);
        this.rajjuTotalText = (TextView) bindings[7];
        this.rajjuTotalText.setTag(null);
        this.rajjuReceivedText = (TextView) bindings[8];
        this.rajjuReceivedText.setTag(null);
        this.rajjuIcon = (ImageView) bindings[9];
        this.rajjuIcon.setTag(null);
        // Lets binding lookups on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // This is called last so that the first pass, flagged by bit 0x8, finds every field
        // assigned; it also overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setDetails or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetails(@Nullable MatchDashKootDetails Details) {
        // Null is accepted; executeBindings then binds zero points and true flags for every
        // section.
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x9 mask tested in executeBindings, so a new details object
            // rewrites the whole table.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // requestRebind schedules a later executeBindings; several setDetails calls made before it
        // runs share that pass because their bits are only ORed together.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the details variable is accepted; any other id returns false and changes nothing.
        if (BR.details == variableId) {
            setDetails((MatchDashKootDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never request a rebind; only
        // setDetails and invalidateAll do.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced; 0x8 is also
                // in the 0x9 mask and still leads to the same full rewrite.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 marks a new details object and bit 0x8 a full invalidation; the all-ones start is
     * replaced with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setDetails that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // mDetails is read once into a local, so every value in this pass comes from the same
            // object even if setDetails runs meanwhile.
            com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails details = mDetails;
            // Every local starts as null, 0 or false, and any section left unread keeps these
            // defaults when the views are written.
            com.bravalia.qualetec.kundali.data.network.models.response.Rajju detailsRajju = null;
            com.bravalia.qualetec.kundali.data.network.models.response.Mahendra detailsMahendra = null;
            com.bravalia.qualetec.kundali.data.network.models.response.Yoni detailsYoni = null;
            int detailsRajjuTotalPoints = 0;
            // Each apply flag holds received == total for one section: apply is yoni, apply_1
            // rasyadhipati, apply_2 streeDeergha, apply_3 vedha, apply_4 mahendra, apply_5 rashi,
            // apply_6 rajju, apply_7 the grand total and apply_8 gana.
            boolean apply = false;
            int detailsRasyadhipatiTotalPoints = 0;
            // Yoni and the grand total are held as double and all other sections as int, matching
            // the bindDoubleText and bindIntText calls below.
            double detailsYoniReceivedPoints = 0.0;
            int detailsStreeDeerghaTotalPoints = 0;
            com.bravalia.qualetec.kundali.data.network.models.response.Rashi detailsRashi = null;
            com.bravalia.qualetec.kundali.data.network.models.response.StreeDeergha detailsStreeDeergha = null;
            int detailsGanaReceivedPoints = 0;
            int detailsMahendraReceivedPoints = 0;
            int detailsRashiReceivedPoints = 0;
            com.bravalia.qualetec.kundali.data.network.models.response.Rasyadhipati detailsRasyadhipati = null;
            double detailsYoniTotalPoints = 0.0;
            int detailsRajjuReceivedPoints1 = 0;
            double detailsGrandReceivedPoints1 = 0.0;
            com.bravalia.qualetec.kundali.data.network.models.response.Gana detailsGana = null;
            int detailsRasyadhipatiReceivedPoints = 0;
            com.bravalia.qualetec.kundali.data.network.models.response.Vedha detailsVedha = null;
            boolean apply_1 = false;
            int detailsRashiTotalPoints = 0;
            int detailsGanaTotalPoints = 0;
            double detailsGrandTotalPoints = 0.0;
            int detailsStreeDeerghaReceivedPoints = 0;
            com.bravalia.qualetec.kundali.data.network.models.response.Total detailsTotal = null;
            int detailsMahendraTotalPoints = 0;
            int detailsVedhaReceivedPoints = 0;
            boolean apply_2 = false;
            boolean apply_3 = false;
            boolean apply_4 = false;
            boolean apply_5 = false;
            boolean apply_6 = false;
            boolean apply_7 = false;
            boolean apply_8 = false;
            int detailsVedhaTotalPoints = 0;

        // The mask 0x9 joins bit 0x1 from setDetails with bit 0x8 from invalidateAll. After only
        // invalidateAll, dirtyFlags is 0x8, and 0x8 & 0x9 = 0x8, which is non-zero, so the values
        // are read.
        if ((dirtyFlags & 0x9L) != 0) {



                // When details is null, every section reference stays null and all points stay 0;
                // each flag then compares 0 == 0 and becomes true.
                if (details != null) {
                    // read details.getYoni()
                    detailsYoni = details.getYoni();
                    // read details.getRasyadhipati()
                    detailsRasyadhipati = details.getRasyadhipati();
                    // read details.getStreeDeergha()
                    detailsStreeDeergha = details.getStreeDeergha();
                    // read details.getVedha()
                    detailsVedha = details.getVedha();
                    // read details.getMahendra()
                    detailsMahendra = details.getMahendra();
                    // read details.getRashi()
                    detailsRashi = details.getRashi();
                    // read details.getRajju()
                    detailsRajju = details.getRajju();
                    // read details.getTotal()
                    detailsTotal = details.getTotal();
                    // read details.getGana()
                    detailsGana = details.getGana();
                }


                // Each section is checked on its own, so a null section leaves just its two points
                // at 0 while the other sections still bind their real values.
                if (detailsYoni != null) {
                    // read details.getYoni().getReceived_points()
                    detailsYoniReceivedPoints = detailsYoni.getReceived_points();
                    // read details.getYoni().getTotal_points()
                    detailsYoniTotalPoints = detailsYoni.getTotal_points();
                }
                if (detailsRasyadhipati != null) {
                    // read details.getRasyadhipati().getTotal_points()
                    detailsRasyadhipatiTotalPoints = detailsRasyadhipati.getTotal_points();
                    // read details.getRasyadhipati().getReceived_points()
                    detailsRasyadhipatiReceivedPoints = detailsRasyadhipati.getReceived_points();
                }
                if (detailsStreeDeergha != null) {
                    // read details.getStreeDeergha().getReceived_points()
                    detailsStreeDeerghaReceivedPoints = detailsStreeDeergha.getReceived_points();
                    // read details.getStreeDeergha().getTotal_points()
                    detailsStreeDeerghaTotalPoints = detailsStreeDeergha.getTotal_points();
                }
                if (detailsVedha != null) {
                    // read details.getVedha().getReceived_points()
                    detailsVedhaReceivedPoints = detailsVedha.getReceived_points();
                    // read details.getVedha().getTotal_points()
                    detailsVedhaTotalPoints = detailsVedha.getTotal_points();
                }
                if (detailsMahendra != null) {
                    // read details.getMahendra().getReceived_points()
                    detailsMahendraReceivedPoints = detailsMahendra.getReceived_points();
                    // read details.getMahendra().getTotal_points()
                    detailsMahendraTotalPoints = detailsMahendra.getTotal_points();
                }
                if (detailsRashi != null) {
                    // read details.getRashi().getTotal_points()
                    detailsRashiTotalPoints = detailsRashi.getTotal_points();
                    // read details.getRashi().getReceived_points()
                    detailsRashiReceivedPoints = detailsRashi.getReceived_points();
                }
                if (detailsRajju != null) {
                    // read details.getRajju().getReceived_points()
                    detailsRajjuReceivedPoints1 = detailsRajju.getReceived_points();
                    // read details.getRajju().getTotal_points()
                    detailsRajjuTotalPoints = detailsRajju.getTotal_points();
                }
                if (detailsTotal != null) {
                    // read details.getTotal().getReceived_points()
                    detailsGrandReceivedPoints1 = detailsTotal.getReceived_points();
                    // read details.getTotal().getTotal_points()
                    detailsGrandTotalPoints = detailsTotal.getTotal_points();
                }
                // The flags computed after these reads compare received with total exactly. A yoni
                // score of 3.5 out of 4.0 gives false, and 4.0 out of 4.0 gives true.
                if (detailsGana != null) {
                    // read details.getGana().getReceived_points()
                    detailsGanaReceivedPoints = detailsGana.getReceived_points();
                    // read details.getGana().getTotal_points()
                    detailsGanaTotalPoints = detailsGana.getTotal_points();
                }


                // read details.getYoni().getReceived_points() == details.getYoni().getTotal_points()
                apply = (detailsYoniReceivedPoints) == (detailsYoniTotalPoints);
                // read details.getRasyadhipati().getReceived_points() == details.getRasyadhipati().getTotal_points()
                apply_1 = (detailsRasyadhipatiReceivedPoints) == (detailsRasyadhipatiTotalPoints);
                // read details.getStreeDeergha().getReceived_points() == details.getStreeDeergha().getTotal_points()
                apply_2 = (detailsStreeDeerghaReceivedPoints) == (detailsStreeDeerghaTotalPoints);
                // read details.getVedha().getReceived_points() == details.getVedha().getTotal_points()
                apply_3 = (detailsVedhaReceivedPoints) == (detailsVedhaTotalPoints);
                // read details.getMahendra().getReceived_points() == details.getMahendra().getTotal_points()
                apply_4 = (detailsMahendraReceivedPoints) == (detailsMahendraTotalPoints);
                // read details.getRashi().getReceived_points() == details.getRashi().getTotal_points()
                apply_5 = (detailsRashiReceivedPoints) == (detailsRashiTotalPoints);
                // read details.getRajju().getReceived_points() == details.getRajju().getTotal_points()
                apply_6 = (detailsRajjuReceivedPoints1) == (detailsRajjuTotalPoints);
                // read details.getTotal().getReceived_points() == details.getTotal().getTotal_points()
                apply_7 = (detailsGrandReceivedPoints1) == (detailsGrandTotalPoints);
                // read details.getGana().getReceived_points() == details.getGana().getTotal_points()
                apply_8 = (detailsGanaReceivedPoints) == (detailsGanaTotalPoints);
        }
        // Views are written only after every value above is computed, under the same mask, so all
        // 27 section views change in one pass.
        if ((dirtyFlags & 0x9L) != 0) {

            // bindIntText and bindDoubleText receive the raw point values; no rounding or
            // formatting happens in this class.
            BindingAdapters.bindIntText(this.rashiTotalText, detailsRashiTotalPoints);
            BindingAdapters.bindIntText(this.vedhaTotalText, detailsVedhaTotalPoints);
            BindingAdapters.bindIntText(this.vedhaReceivedText, detailsVedhaReceivedPoints);
            // bindTickIcon receives the section's received == total flag computed above.
            BindingAdapters.bindTickIcon(this.vedhaIcon, apply_3);
            BindingAdapters.bindDoubleText(this.yoniTotalText, detailsYoniTotalPoints);
            BindingAdapters.bindDoubleText(this.yoniReceivedText, detailsYoniReceivedPoints);
            BindingAdapters.bindTickIcon(this.yoniIcon, apply);
            BindingAdapters.bindIntText(this.mahendraTotalText, detailsMahendraTotalPoints);
            BindingAdapters.bindIntText(this.mahendraReceivedText, detailsMahendraReceivedPoints);
            BindingAdapters.bindTickIcon(this.mahendraIcon, apply_4);
            BindingAdapters.bindIntText(this.streeDeerghaTotalText, detailsStreeDeerghaTotalPoints);
            BindingAdapters.bindIntText(this.rashiReceivedText, detailsRashiReceivedPoints);
            BindingAdapters.bindIntText(this.streeDeerghaReceivedText, detailsStreeDeerghaReceivedPoints);
            BindingAdapters.bindTickIcon(this.streeDeerghaIcon, apply_2);
            BindingAdapters.bindIntText(this.ganaTotalText, detailsGanaTotalPoints);
            BindingAdapters.bindIntText(this.ganaReceivedText, detailsGanaReceivedPoints);
            BindingAdapters.bindTickIcon(this.ganaIcon, apply_8);
            // The grand-total values come straight from details.getTotal(); this class does not
            // sum the section points.
            BindingAdapters.bindDoubleText(this.grandTotalText, detailsGrandTotalPoints);
            BindingAdapters.bindDoubleText(this.grandReceivedText, detailsGrandReceivedPoints1);
            BindingAdapters.bindTickIcon(this.grandIcon, apply_7);
            BindingAdapters.bindTickIcon(this.rashiIcon, apply_5);
            BindingAdapters.bindIntText(this.rasyadhipatiTotalText, detailsRasyadhipatiTotalPoints);
            BindingAdapters.bindIntText(this.rasyadhipatiReceivedText, detailsRasyadhipatiReceivedPoints);
            BindingAdapters.bindTickIcon(this.rasyadhipatiIcon, apply_1);
            BindingAdapters.bindIntText(this.rajjuTotalText, detailsRajjuTotalPoints);
            BindingAdapters.bindIntText(this.rajjuReceivedText, detailsRajjuReceivedPoints1);
            BindingAdapters.bindTickIcon(this.rajjuIcon, apply_6);
        }
    }
}
