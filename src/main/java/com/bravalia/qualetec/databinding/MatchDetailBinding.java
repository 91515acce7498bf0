/*
 * Fills a match detail screen from one MatchDetailReport, whose ashtakoota part holds nine
 * sections. Eight sections carry a description, a male and a female attribute, total points and
 * received points. The ninth, total, carries total, received and minimum required points.
 * setReport or setVariable stores the report and sets bit 0x1, while invalidateAll sets bit 0x2.
 * Either bit makes executeBindings walk report, then ashtakoota, then each section, null-checking
 * every level, and then rewrite all 43 text views. Strings go straight to setText, point values go
 * as doubles to bindDoubleText, and the loader found by id is handed to the parent and never
 * written here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootaDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.BhakutDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.GanDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.MaitriDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport;
import com.bravalia.qualetec.kundali.data.network.models.response.NadiDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.TaraDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.TotalDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.VarnaDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.VashyaDetails;
import com.bravalia.qualetec.kundali.data.network.models.response.YoniDetails;

public class MatchDetailBinding extends MatchDetailBaseBinding {

    /**
     * Only the loader is found by id, in slot 44, which is why the array length is 45. Slots 0–43
     * are the views the layout marks for binding, with the ScrollView root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loader, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Each section's five text views occupy consecutive slots in the order description, male
     * attribute, female attribute, total points, received points. The ranges are bhakut 1–5, gan
     * 6–10, maitri 11–15, nadi 16–20, tara 21–25, varna 26–30, vashya 31–35 and yoni 36–40,
     * followed by minimum required, total and received totals at 41–43.
     */
    @NonNull
    private final android.widget.TextView bhakutDescription;
    /**
     * Slot 10 holds the gan section's received points, which is the value executeBindings writes
     * here. No field in this class is named for gan's received points.
     */
    @NonNull
    private final android.widget.TextView ganPoints;
    @NonNull
    private final android.widget.TextView maitriDescription;
    @NonNull
    private final android.widget.TextView maitriMaleAttribute;
    @NonNull
    private final android.widget.TextView maitriFemaleAttribute;
    @NonNull
    private final android.widget.TextView maitriTotalPoints;
    @NonNull
    private final android.widget.TextView maitriReceivedPoints;
    @NonNull
    private final android.widget.TextView nadiDescription;
    @NonNull
    private final android.widget.TextView nadiMaleAttribute;
    @NonNull
    private final android.widget.TextView nadiFemaleAttribute;
    @NonNull
    private final android.widget.TextView nadiTotalPoints;
    /**
     * Declarations follow the text order of slot numbers (1, 10–19, 2, 20–29, 3, …), which is why
     * one section's views are scattered through this list.
     */
    @NonNull
    private final android.widget.TextView bhakutMaleAttribute;
    @NonNull
    private final android.widget.TextView nadiReceivedPoints;
    @NonNull
    private final android.widget.TextView taraDescription;
    @NonNull
    private final android.widget.TextView taraMaleAttribute;
    @NonNull
    private final android.widget.TextView taraFemaleAttribute;
    @NonNull
    private final android.widget.TextView taraTotalPoints;
    @NonNull
    private final android.widget.TextView taraReceivedPoints;
    @NonNull
    private final android.widget.TextView varnaDescription;
    @NonNull
    private final android.widget.TextView varnaMaleAttribute;
    @NonNull
    private final android.widget.TextView varnaFemaleAttribute;
    @NonNull
    private final android.widget.TextView varnaTotalPoints;
    @NonNull
    private final android.widget.TextView bhakutFemaleAttribute;
    @NonNull
    private final android.widget.TextView varnaReceivedPoints;
    @NonNull
    private final android.widget.TextView vashyaDescription;
    @NonNull
    private final android.widget.TextView vashyaMaleAttribute;
    @NonNull
    private final android.widget.TextView vashyaFemaleAttribute;
    @NonNull
    private final android.widget.TextView vashyaTotalPoints;
    @NonNull
    private final android.widget.TextView vashyaReceivedPoints;
    @NonNull
    private final android.widget.TextView yoniDescription;
    @NonNull
    private final android.widget.TextView yoniMaleAttribute;
    @NonNull
    private final android.widget.TextView yoniFemaleAttribute;
    @NonNull
    private final android.widget.TextView yoniTotalPoints;
    @NonNull
    private final android.widget.TextView bhakutTotalPoints;
    @NonNull
    private final android.widget.TextView yoniReceivedPoints;
    /**
     * The three total views have no description or attributes. They show the total section's
     * minimum required, total and received points.
     */
    @NonNull
    private final android.widget.TextView minimumRequiredPoints;
    @NonNull
    private final android.widget.TextView totalPoints;
    @NonNull
    private final android.widget.TextView totalReceivedPoints;
    @NonNull
    private final android.widget.TextView bhakutReceivedPoints;
    @NonNull
    private final android.widget.TextView ganDescription;
    @NonNull
    private final android.widget.TextView ganMaleAttribute;
    @NonNull
    private final android.widget.TextView ganFemaleAttribute;
    @NonNull
    private final android.widget.TextView ganTotalPoints;

    public MatchDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 must exceed the highest slot, 44, which the loader uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    private MatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only the loader; every text view and the root ScrollView are kept in
        // this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            );
        // Each view's binding tag is cleared right after it is taken from its slot, and the
        // loader, found by id, is left alone. If the layout changes a view's type or slot, the
        // matching cast here fails when the binding is built.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.bhakutDescription = (android.widget.TextView) bindings[1];
        this.bhakutDescription.setTag(null);
        // The field and slot pairs here must stay in step with the setText and bindDoubleText
        // calls in executeBindings, since those calls pick their views by field.
        this.ganPoints = (android.widget.TextView) bindings[10];
        this.ganPoints.setTag(null);
        this.maitriDescription = (android.widget.TextView) bindings[11];
        this.maitriDescription.setTag(null);
        this.maitriMaleAttribute = (android.widget.TextView) bindings[12];
        this.maitriMaleAttribute.setTag(null);
        this.maitriFemaleAttribute = (android.widget.TextView) bindings[13];
        this.maitriFemaleAttribute.setTag(null);
        this.maitriTotalPoints = (android.widget.TextView) bindings[14];
        this.maitriTotalPoints.setTag(null);
        this.maitriReceivedPoints = (android.widget.TextView) bindings[15];
        this.maitriReceivedPoints.setTag(null);
        this.nadiDescription = (android.widget.TextView) bindings[16];
        this.nadiDescription.setTag(null);
        this.nadiMaleAttribute = (android.widget.TextView) bindings[17];
        this.nadiMaleAttribute.setTag(null);
        this.nadiFemaleAttribute = (android.widget.TextView) bindings[18];
        this.nadiFemaleAttribute.setTag(null);
        this.nadiTotalPoints = (android.widget.TextView) bindings[19];
        this.nadiTotalPoints.setTag(null);
        // Slot 2 is bhakut's male attribute. Assignment runs in declaration order rather than slot
        // order, which does not matter because each slot is read on its own.
        this.bhakutMaleAttribute = (android.widget.TextView) bindings[2];
        this.bhakutMaleAttribute.setTag(null);
        this.nadiReceivedPoints = (android.widget.TextView) bindings[20];
        this.nadiReceivedPoints.setTag(null);
        this.taraDescription = (android.widget.TextView) bindings[21];
        this.taraDescription.setTag(null);
        this.taraMaleAttribute = (android.widget.TextView) bindings[22];
        this.taraMaleAttribute.setTag(null);
        this.taraFemaleAttribute = (android.widget.TextView) bindings[23];
        this.taraFemaleAttribute.setTag(null);
        this.taraTotalPoints = (android.widget.TextView) bindings[24];
        this.taraTotalPoints.setTag(null);
        this.taraReceivedPoints = (android.widget.TextView) bindings[25];
        this.taraReceivedPoints.setTag(null);
        this.varnaDescription = (android.widget.TextView) bindings[26];
        this.varnaDescription.setTag(null);
        this.varnaMaleAttribute = (android.widget.TextView) bindings[27];
        this.varnaMaleAttribute.setTag(null);
        this.varnaFemaleAttribute = (android.widget.TextView) bindings[28];
        this.varnaFemaleAttribute.setTag(null);
        this.varnaTotalPoints = (android.widget.TextView) bindings[29];
        this.varnaTotalPoints.setTag(null);
        this.bhakutFemaleAttribute = (android.widget.TextView) bindings[3];
        this.bhakutFemaleAttribute.setTag(null);
        this.varnaReceivedPoints = (android.widget.TextView) bindings[30];
        this.varnaReceivedPoints.setTag(null);
        this.vashyaDescription = (android.widget.TextView) bindings[31];
        this.vashyaDescription.setTag(null);
        this.vashyaMaleAttribute = (android.widget.TextView) bindings[32];
        this.vashyaMaleAttribute.setTag(null);
        this.vashyaFemaleAttribute = (android.widget.TextView) bindings[33];
        this.vashyaFemaleAttribute.setTag(null);
        this.vashyaTotalPoints = (android.widget.TextView) bindings[34];
        this.vashyaTotalPoints.setTag(null);
        this.vashyaReceivedPoints = (android.widget.TextView) bindings[35];
        this.vashyaReceivedPoints.setTag(null);
        this.yoniDescription = (android.widget.TextView) bindings[36];
        this.yoniDescription.setTag(null);
        this.yoniMaleAttribute = (android.widget.TextView) bindings[37];
        this.yoniMaleAttribute.setTag(null);
        this.yoniFemaleAttribute = (android.widget.TextView) bindings[38];
        this.yoniFemaleAttribute.setTag(null);
        this.yoniTotalPoints = (android.widget.TextView) bindings[39];
        this.yoniTotalPoints.setTag(null);
        this.bhakutTotalPoints = (android.widget.TextView) bindings[4];
        this.bhakutTotalPoints.setTag(null);
        this.yoniReceivedPoints = (android.widget.TextView) bindings[40];
        this.yoniReceivedPoints.setTag(null);
        this.minimumRequiredPoints = (android.widget.TextView) bindings[41];
        this.minimumRequiredPoints.setTag(null);
        this.totalPoints = (android.widget.TextView) bindings[42];
        this.totalPoints.setTag(null);
        this.totalReceivedPoints = (android.widget.TextView) bindings[43];
        this.totalReceivedPoints.setTag(null);
        this.bhakutReceivedPoints = (android.widget.TextView) bindings[5];
        this.bhakutReceivedPoints.setTag(null);
        this.ganDescription = (android.widget.TextView) bindings[6];
        this.ganDescription.setTag(null);
        this.ganMaleAttribute = (android.widget.TextView) bindings[7];
        this.ganMaleAttribute.setTag(null);
        this.ganFemaleAttribute = (android.widget.TextView) bindings[8];
        this.ganFemaleAttribute.setTag(null);
        this.ganTotalPoints = (android.widget.TextView) bindings[9];
        this.ganTotalPoints.setTag(null);
        // Registering the binding on the root lets it be looked up later from that view.
        root.setTag(R.id.dataBinding, this);
        // The first pass runs with no report, so every text view gets null text and every points
        // view gets 0.0 until setReport is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. It replaces the all-ones start value and any
                // pending bits, and the 0x3 mask still catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is owed, from construction until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReport(@Nullable MatchDetailReport Report) {
        // Stored before the flag is raised, so a pass that sees bit 0x1 reads this report. A null
        // report is accepted and blanks every view on the next pass.
        this.mReport = Report;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new report first. The rebind request then schedules
        // executeBindings, which picks up bit 0x1.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the report variable is handled. Other ids return false, and a value that is not a
        // MatchDetailReport fails the cast.
        if (BR.report == variableId) {
            setReport((MatchDetailReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the report is observed. Changing its sections after setReport has no
        // effect until setReport or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a report set during this pass
        // raises a new bit rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals shadow the view fields of the same names. Inside this method the bare names
        // are values, and the this-qualified names are the views.
        java.lang.String nadiDescription = null;
        java.lang.String nadiMaleAttribute = null;
        java.lang.String nadiFemaleAttribute = null;
        // Point locals start at 0.0 and string locals at null. Any value whose section is missing
        // keeps that default and is still written to its view.
        double nadiTotalPoints = 0.0;
        double nadiReceivedPoints = 0.0;
        java.lang.String varnaDescription = null;
        java.lang.String varnaMaleAttribute = null;
        java.lang.String varnaFemaleAttribute = null;
        double varnaTotalPoints = 0.0;
        double varnaReceivedPoints = 0.0;
        java.lang.String ganDescription = null;
        java.lang.String ganMaleAttribute = null;
        java.lang.String ganFemaleAttribute = null;
        double ganTotalPoints = 0.0;
        double ganReceivedPoints = 0.0;
        java.lang.String bhakutDescription = null;
        java.lang.String bhakutMaleAttribute = null;
        java.lang.String bhakutFemaleAttribute = null;
        double bhakutTotalPoints = 0.0;
        double bhakutReceivedPoints = 0.0;
        java.lang.String taraDescription = null;
        java.lang.String taraMaleAttribute = null;
        java.lang.String taraFemaleAttribute = null;
        double taraTotalPoints = 0.0;
        double taraReceivedPoints = 0.0;
        double totalPoints = 0.0;
        double totalReceivedPoints = 0.0;
        double minimumRequiredPoints = 0.0;
        java.lang.String vashyaDescription = null;
        java.lang.String vashyaMaleAttribute = null;
        java.lang.String vashyaFemaleAttribute = null;
        double vashyaTotalPoints = 0.0;
        double vashyaReceivedPoints = 0.0;
        java.lang.String maitriDescription = null;
        java.lang.String maitriMaleAttribute = null;
        java.lang.String maitriFemaleAttribute = null;
        double maitriTotalPoints = 0.0;
        double maitriReceivedPoints = 0.0;
        java.lang.String yoniDescription = null;
        java.lang.String yoniMaleAttribute = null;
        java.lang.String yoniFemaleAttribute = null;
        double yoniTotalPoints = 0.0;
        double yoniReceivedPoints = 0.0;
        // Section locals stay null unless every level above them is present.
        AshtakootaDetails reportAshtakoota = null;
        NadiDetails reportAshtakootaNadi = null;
        VarnaDetails reportAshtakootaVarna = null;
        GanDetails reportAshtakootaGan = null;
        BhakutDetails reportAshtakootaBhakut = null;
        TaraDetails reportAshtakootaTara = null;
        TotalDetails reportAshtakootaTotal = null;
        VashyaDetails reportAshtakootaVashya = null;
        MaitriDetails reportAshtakootaMaitri = null;
        YoniDetails reportAshtakootaYoni = null;
        // Read once so that one pass works on a single report, even if setReport runs meanwhile.
        MatchDetailReport report = mReport;

        // The read step and the write step share the 0x3 mask, so values are read and views are
        // written together, whether the report changed or a full invalidate was requested.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves ashtakoota null and, through it, every section and value at
                // its default.
                if (report != null) {
                    // read report.ashtakoota
                    reportAshtakoota = report.getAshtakoota();
                }


                // Each section is fetched once, and a null section affects only its own values.
                // For example, with nadi null but yoni present, the nadi views show null text and
                // 0.0 points while the yoni views show the report's values.
                if (reportAshtakoota != null) {
                    // read report.ashtakoota.nadi
                    reportAshtakootaNadi = reportAshtakoota.getNadi();
                    // read report.ashtakoota.varna
                    reportAshtakootaVarna = reportAshtakoota.getVarna();
                    // read report.ashtakoota.gan
                    reportAshtakootaGan = reportAshtakoota.getGan();
                    // read report.ashtakoota.bhakut
                    reportAshtakootaBhakut = reportAshtakoota.getBhakut();
                    // read report.ashtakoota.tara
                    reportAshtakootaTara = reportAshtakoota.getTara();
                    // read report.ashtakoota.total
                    reportAshtakootaTotal = reportAshtakoota.getTotal();
                    // read report.ashtakoota.vashya
                    reportAshtakootaVashya = reportAshtakoota.getVashya();
                    // read report.ashtakoota.maitri
                    reportAshtakootaMaitri = reportAshtakoota.getMaitri();
                    // read report.ashtakoota.yoni
                    reportAshtakootaYoni = reportAshtakoota.getYoni();
                }


                // Nadi fills its description, both attributes and both point values, which go to
                // slots 16–20. The other five-value sections below follow the same pattern with
                // their getters in a different order, which does not change the result.
                if (reportAshtakootaNadi != null) {
                    // read report.ashtakoota.nadi.description
                    nadiDescription = reportAshtakootaNadi.getDescription();
                    // read report.ashtakoota.nadi.male_koot_attribute
                    nadiMaleAttribute = reportAshtakootaNadi.getMale_koot_attribute();
                    // read report.ashtakoota.nadi.female_koot_attribute
                    nadiFemaleAttribute = reportAshtakootaNadi.getFemale_koot_attribute();
                    // read report.ashtakoota.nadi.received_points
                    nadiReceivedPoints = reportAshtakootaNadi.getReceived_points();
                    // read report.ashtakoota.nadi.total_points
                    nadiTotalPoints = reportAshtakootaNadi.getTotal_points();
                }
                // Varna feeds slots 26–30. A null string from any of its getters simply reaches
                // its view as null text.
                if (reportAshtakootaVarna != null) {
                    // read report.ashtakoota.varna.male_koot_attribute
                    varnaMaleAttribute = reportAshtakootaVarna.getMale_koot_attribute();
                    // read report.ashtakoota.varna.description
                    varnaDescription = reportAshtakootaVarna.getDescription();
                    // read report.ashtakoota.varna.female_koot_attribute
                    varnaFemaleAttribute = reportAshtakootaVarna.getFemale_koot_attribute();
                    // read report.ashtakoota.varna.received_points
                    varnaReceivedPoints = reportAshtakootaVarna.getReceived_points();
                    // read report.ashtakoota.varna.total_points
                    varnaTotalPoints = reportAshtakootaVarna.getTotal_points();
                }
                // Gan feeds slots 6–10, and its received points go to the view named ganPoints.
                if (reportAshtakootaGan != null) {
                    // read report.ashtakoota.gan.description
                    ganDescription = reportAshtakootaGan.getDescription();
                    // read report.ashtakoota.gan.female_koot_attribute
                    ganFemaleAttribute = reportAshtakootaGan.getFemale_koot_attribute();
                    // read report.ashtakoota.gan.total_points
                    ganTotalPoints = reportAshtakootaGan.getTotal_points();
                    // read report.ashtakoota.gan.received_points
                    ganReceivedPoints = reportAshtakootaGan.getReceived_points();
                    // read report.ashtakoota.gan.male_koot_attribute
                    ganMaleAttribute = reportAshtakootaGan.getMale_koot_attribute();
                }
                // Bhakut feeds slots 1–5.
                if (reportAshtakootaBhakut != null) {
                    // read report.ashtakoota.bhakut.female_koot_attribute
                    bhakutFemaleAttribute = reportAshtakootaBhakut.getFemale_koot_attribute();
                    // read report.ashtakoota.bhakut.total_points
                    bhakutTotalPoints = reportAshtakootaBhakut.getTotal_points();
                    // read report.ashtakoota.bhakut.male_koot_attribute
                    bhakutMaleAttribute = reportAshtakootaBhakut.getMale_koot_attribute();
                    // read report.ashtakoota.bhakut.received_points
                    bhakutReceivedPoints = reportAshtakootaBhakut.getReceived_points();
                    // read report.ashtakoota.bhakut.description
                    bhakutDescription = reportAshtakootaBhakut.getDescription();
                }
                // Tara feeds slots 21–25.
                if (reportAshtakootaTara != null) {
                    // read report.ashtakoota.tara.male_koot_attribute
                    taraMaleAttribute = reportAshtakootaTara.getMale_koot_attribute();
                    // read report.ashtakoota.tara.received_points
                    taraReceivedPoints = reportAshtakootaTara.getReceived_points();
                    // read report.ashtakoota.tara.female_koot_attribute
                    taraFemaleAttribute = reportAshtakootaTara.getFemale_koot_attribute();
                    // read report.ashtakoota.tara.description
                    taraDescription = reportAshtakootaTara.getDescription();
                    // read report.ashtakoota.tara.total_points
                    taraTotalPoints = reportAshtakootaTara.getTotal_points();
                }
                // The total section has no description or attributes, only total, received and
                // minimum required points, which go to slots 41–43.
                if (reportAshtakootaTotal != null) {
                    // read report.ashtakoota.total.total_points
                    totalPoints = reportAshtakootaTotal.getTotal_points();
                    // read report.ashtakoota.total.received_points
                    totalReceivedPoints = reportAshtakootaTotal.getReceived_points();
                    // read report.ashtakoota.total.minimum_required
                    minimumRequiredPoints = reportAshtakootaTotal.getMinimum_required();
                }
                // Vashya feeds slots 31–35.
                if (reportAshtakootaVashya != null) {
                    // read report.ashtakoota.vashya.description
                    vashyaDescription = reportAshtakootaVashya.getDescription();
                    // read report.ashtakoota.vashya.male_koot_attribute
                    vashyaMaleAttribute = reportAshtakootaVashya.getMale_koot_attribute();
                    // read report.ashtakoota.vashya.received_points
                    vashyaReceivedPoints = reportAshtakootaVashya.getReceived_points();
                    // read report.ashtakoota.vashya.female_koot_attribute
                    vashyaFemaleAttribute = reportAshtakootaVashya.getFemale_koot_attribute();
                    // read report.ashtakoota.vashya.total_points
                    vashyaTotalPoints = reportAshtakootaVashya.getTotal_points();
                }
                // Maitri feeds slots 11–15.
                if (reportAshtakootaMaitri != null) {
                    // read report.ashtakoota.maitri.total_points
                    maitriTotalPoints = reportAshtakootaMaitri.getTotal_points();
                    // read report.ashtakoota.maitri.description
                    maitriDescription = reportAshtakootaMaitri.getDescription();
                    // read report.ashtakoota.maitri.received_points
                    maitriReceivedPoints = reportAshtakootaMaitri.getReceived_points();
                    // read report.ashtakoota.maitri.female_koot_attribute
                    maitriFemaleAttribute = reportAshtakootaMaitri.getFemale_koot_attribute();
                    // read report.ashtakoota.maitri.male_koot_attribute
                    maitriMaleAttribute = reportAshtakootaMaitri.getMale_koot_attribute();
                }
                // Yoni feeds slots 36–40. After this block no more getters are called on the
                // report during the pass.
                if (reportAshtakootaYoni != null) {
                    // read report.ashtakoota.yoni.description
                    yoniDescription = reportAshtakootaYoni.getDescription();
                    // read report.ashtakoota.yoni.female_koot_attribute
                    yoniFemaleAttribute = reportAshtakootaYoni.getFemale_koot_attribute();
                    // read report.ashtakoota.yoni.received_points
                    yoniReceivedPoints = reportAshtakootaYoni.getReceived_points();
                    // read report.ashtakoota.yoni.male_koot_attribute
                    yoniMaleAttribute = reportAshtakootaYoni.getMale_koot_attribute();
                    // read report.ashtakoota.yoni.total_points
                    yoniTotalPoints = reportAshtakootaYoni.getTotal_points();
                }
        }
        // Every view is rewritten on each pass, whether its value changed or not. Strings use the
        // TextView adapter, and points use bindDoubleText, which receives 0.0 for any missing
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls are ordered by the text order of slot numbers, not by section. To change one
            // section's output, look for all five of its views across this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bhakutDescription, bhakutDescription);
            // The gan section's received points are shown in the ganPoints view at slot 10.
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.ganPoints, ganReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maitriDescription, maitriDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maitriMaleAttribute, maitriMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maitriFemaleAttribute, maitriFemaleAttribute);
            // Points are passed as primitive doubles; bindDoubleText decides how they are
            // formatted.
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.maitriTotalPoints, maitriTotalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.maitriReceivedPoints, maitriReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nadiDescription, nadiDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nadiMaleAttribute, nadiMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nadiFemaleAttribute, nadiFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.nadiTotalPoints, nadiTotalPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bhakutMaleAttribute, bhakutMaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.nadiReceivedPoints, nadiReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taraDescription, taraDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taraMaleAttribute, taraMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taraFemaleAttribute, taraFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.taraTotalPoints, taraTotalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.taraReceivedPoints, taraReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varnaDescription, varnaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varnaMaleAttribute, varnaMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varnaFemaleAttribute, varnaFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.varnaTotalPoints, varnaTotalPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bhakutFemaleAttribute, bhakutFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.varnaReceivedPoints, varnaReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vashyaDescription, vashyaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vashyaMaleAttribute, vashyaMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vashyaFemaleAttribute, vashyaFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.vashyaTotalPoints, vashyaTotalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.vashyaReceivedPoints, vashyaReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yoniDescription, yoniDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yoniMaleAttribute, yoniMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yoniFemaleAttribute, yoniFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.yoniTotalPoints, yoniTotalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.bhakutTotalPoints, bhakutTotalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.yoniReceivedPoints, yoniReceivedPoints);
            // The three totals come only from the total section; they are not summed here from the
            // eight sections.
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.minimumRequiredPoints, minimumRequiredPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.totalPoints, totalPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.totalReceivedPoints, totalReceivedPoints);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.bhakutReceivedPoints, bhakutReceivedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ganDescription, ganDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ganMaleAttribute, ganMaleAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ganFemaleAttribute, ganFemaleAttribute);
            com.bravalia.qualetec.kundali.ui.BindingAdapters.bindDoubleText(this.ganTotalPoints, ganTotalPoints);
        }
    }
    // dirty flags: 0x1L report changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
