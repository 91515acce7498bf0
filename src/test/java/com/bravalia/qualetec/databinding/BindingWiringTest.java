/*
 * Inflates app layouts through data binding with a themed inflater, sets the binding variables and
 * flushes them with executePendingBindings, then checks what the views show. Some tests check
 * one-way text, including the home card filled from CalendarDataManager's panchang for a fixed
 * date. Others check that a click callback set on the outer binding reaches buttons inside
 * included layouts, that text typed into a two-way bound field reaches a view model, and that
 * generated fields point at the expected views.
 */
package com.bravalia.qualetec.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingWiringTest {

    /**
     * The ContextThemeWrapper applies AppTheme, so theme attributes used in the layouts resolve
     * when they are inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void taggedViewsShowTheItemSetOnTheBinding() {
        // The chogadiya_item layout produces ItemCardBinding, so the binding class name differs
        // from the layout name.
        ItemCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.chogadiya_item, null, false);
        ChogadiyaItem item = new ChogadiyaItem();
        item.setTime("06:10 - 07:45");
        item.setType("Amrit");

        binding.setItem(item);
        // Bindings are applied lazily; without this flush the text views would not yet show the
        // item.
        binding.executePendingBindings();

        assertEquals("06:10 - 07:45", binding.tvTitle.getText().toString());
        assertEquals("Amrit", binding.tvSubtitle.getText().toString());
    }

    @Test
    public void callbackSetOnTheScreenReachesTheIncludedToolBarsButtons() {
        View root = inflater.inflate(R.layout.fragment_shub_muhuruth, null, false);
        // bind(View) finds the layout from the root's tag through the mapper's getLayoutId
        ListScreenBinding binding = DataBindingUtil.bind(root);
        List<Integer> clicked = new ArrayList<>();

        // Records the id of each clicked view in click order, so the final list shows both which
        // buttons reached the callback and in what order.
        binding.setCallback(view -> clicked.add(view.getId()));
        binding.executePendingBindings();
        binding.toolbarBinding.getRoot().findViewById(R.id.iv_prev).performClick();
        binding.toolbarBinding.getRoot().findViewById(R.id.iv_next).performClick();

        // The binding made by bind(root) is the one stored on the root, so getBinding returns that
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertEquals(List.of(R.id.iv_prev, R.id.iv_next), clicked);
    }

    @Test
    public void homeCallbackReachesTheCardsOfEveryIncludedLayout() {
        HomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_content_layout, null, false);
        List<View> clicked = new ArrayList<>();

        binding.setCallback(clicked::add);
        binding.executePendingBindings();
        // The first child of the nakshatra include's root is the tile that is clicked.
        View featureTile = ((ViewGroup) binding.nakshatraBinding.getRoot()).getChildAt(0);
        View horoscopeIcon = binding.timeBinding.getRoot().findViewById(R.id.iv_horosign);
        featureTile.performClick();
        horoscopeIcon.performClick();
        binding.includedItem.getRoot().performClick();

        // The callback receives the clicked view itself, so the list must hold these three views
        // in click order.
        assertEquals(List.of(featureTile, horoscopeIcon, binding.includedItem.getRoot()), clicked);
    }

    @Test
    public void homeTodayCardShowsTheDaysTithiNakshatraAndMuhurats() {
        HomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_content_layout, null, false);

        // The expected strings below are the panchang values for 15 March 2022 (GregorianCalendar
        // months start at 0) as formatted by the bindings.
        binding.setPanchang(CalendarDataManager.getInstance().getPanchang(new GregorianCalendar(2022, Calendar.MARCH, 15)));
        binding.executePendingBindings();

        // The nakshatra text sits in the view with id tv_data inside the time card, looked up by
        // id.
        TextView nakshatra = binding.timeBinding.getRoot().findViewById(R.id.tv_data);
        assertEquals("Dwadashi upto 13:15\nTrayodashi", binding.timeBinding.firstText.getText().toString());
        assertEquals("Ashlesha upto 23:33\nMagha", nakshatra.getText().toString());
        assertEquals("05:01 to 05:49", binding.timeBinding.secondText.getText().toString());
        assertEquals("12:12 to 13:00", binding.timeBinding.thirdText.getText().toString());
        assertEquals("18:23 to 18:47", binding.timeBinding.fourthText.getText().toString());
        assertEquals("18:33 to 20:09", binding.timeBinding.sixthText.getText().toString());
        assertEquals("15:36 to 17:06", binding.timeBinding.fifthText.getText().toString());
    }

    @Test
    public void holidayCardShowsTitleDateAndDescriptionEachInItsOwnView() {
        HolidayItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_holiday_home, null, false);
        Date holi = new GregorianCalendar(2022, Calendar.MARCH, 18).getTime();

        // Arguments are placed so that the date is holi, the description is "Festival of colours",
        // the id is "h1" and the title is "Holi"; the date shows as "18 Mar 2022".
        binding.setHoliday(new EntityHoliday(null, false, holi, "Festival of colours", "h1", null, "Holi", null, "u1"));
        binding.executePendingBindings();

        assertEquals("Holi", binding.titleView.getText().toString());
        assertEquals("18 Mar 2022", binding.dateView.getText().toString());
        assertEquals("Festival of colours", binding.descriptionView.getText().toString());
    }

    @Test
    public void textTypedIntoAFormFieldReachesTheViewModelBoundBothWays() {
        BaseScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_create_check_list, null, false);
        CheckListViewModel model = new CheckListViewModel(RuntimeEnvironment.getApplication());
        binding.setAdapterItem(model);
        binding.executePendingBindings();

        // No flush follows this line: the two-way binding's text listener copies the typed text
        // into model.getTitle() as soon as the text changes.
        binding.editText4.setText("Groceries");

        assertEquals("Groceries", model.getTitle().getValue());
    }

    @Test
    public void listFieldsHoldTheViewsOfTheirOwnPlaceInTheLayout() {
        PapaSamayamFragmentBinding papa = PapaSamayamFragmentBinding.inflate(inflater, null, false);
        // Both included papa samayam blocks share one parent, and the asserts below check that
        // they sit as its first and second children in that order.
        ViewGroup blocks = (ViewGroup) papa.includedPapaSamayam.getRoot().getParent();
        assertSame(blocks.getChildAt(0), papa.includedPapaSamayam.getRoot());
        assertSame(blocks.getChildAt(1), papa.includedPapaSamayamSecond.getRoot());

        PitraDoshaBaseBinding pitra = PitraDoshaBaseBinding.inflate(inflater, null, false);
        // Each list field must map to its own id, rulesList to lv_rules and remediesList to
        // lv_remidies.
        assertEquals(R.id.lv_rules, pitra.rulesList.getId());
        assertEquals(R.id.lv_remidies, pitra.remediesList.getId());
    }
}
