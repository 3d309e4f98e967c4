/*
 * Inflates activity_select_film_show under Robolectric, binds a SelectFilmViewModel to it and
 * drives it by setting the model's observable fields (film, empty) and clicking views, then reads
 * visibility and text back. Each change is followed by executePendingBindings, because the binding
 * applies changes lazily and the asserts would otherwise read stale values. setUp fills every
 * layout variable before the first bind and gets the binding's confirmButton field by reflection,
 * so each test starts from the same film-less state.
 */
package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.SelectFilmViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * activity_select_film_show bound to a SelectFilmViewModel: the empty state, the schedule shown
 * and hidden, and the three clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFilmShowBindingTest {

    private SelectFilmViewModel viewModel;
    private ActivitySelectFilmShowBinding binding;
    private TextView confirmButton;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new SelectFilmViewModel(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_select_film_show, null, false);
        // All four variables get the same layout id; none of the asserts looks at rows, so which
        // layout fills them does not affect these tests.
        binding.setFilmRows(R.layout.listitem_screen_cinema1);
        binding.setScheduleRows(R.layout.listitem_screen_cinema1);
        binding.setScheduleIndex(R.layout.listitem_screen_cinema1);
        binding.setItemSpacing(R.layout.listitem_screen_cinema1);
        binding.setViewModel(viewModel);
        // Applies everything at once: with no film set, bottomLayout starts GONE, which the second
        // test checks before it changes anything.
        binding.executePendingBindings();
        // getDeclaredField throws NoSuchFieldException when the binding has no confirmButton
        // field, which fails every test here in setUp.
        Field field = ActivitySelectFilmShowBinding.class.getDeclaredField("confirmButton");
        field.setAccessible(true);
        confirmButton = (TextView) field.get(binding);
    }

    @Test
    public void emptyStateShowsOnlyTheGuideButtonWhichOpensTheGuide() {
        // Both a film and the empty flag are set, so the asserts show that empty wins: schedule
        // and back icon stay hidden even with a film chosen.
        viewModel.film.set(new CinemaFilmVo("Film", "8.5"));
        viewModel.empty.set(true);
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, confirmButton.getVisibility());
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        assertEquals(View.GONE, binding.backIcon.getVisibility());

        confirmButton.performClick();
        // Runs what is queued on the main looper, so a dialog shown through a posted task exists
        // before the latest one is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The dialog's message must be the film_guide string resource.
        assertEquals(binding.getRoot().getContext().getString(R.string.film_guide),
                Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void chosenFilmShowsItsScheduleUntilTheFilterHidesIt() {
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        viewModel.film.set(new CinemaFilmVo("Film", "8.5"));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.backIcon.getVisibility());
        assertEquals(View.GONE, confirmButton.getVisibility());
        // The subtitle is a bar, two spaces and the film's score; the name "Film" is not part of
        // it.
        assertEquals("|  8.5", binding.subtitleText.getText().toString());

        // Clicking the filter hides the schedule and the back icon although film is still set.
        binding.filterLayout.performClick();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        assertEquals(View.GONE, binding.backIcon.getVisibility());

        // Choosing another film shows the schedule again, so the filter's hiding lasts only until
        // film changes.
        viewModel.film.set(new CinemaFilmVo("Other", "9.0"));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.bottomLayout.getVisibility());
    }

    @Test
    public void tipsIconOpensAndClosesTheTipsAndHidingTheScheduleDropsThem() {
        viewModel.film.set(new CinemaFilmVo("Film", "8.5"));
        binding.executePendingBindings();
        // Kept so the test can check that closing the tips restores this first glyph, whatever it
        // is.
        String tipsGlyph = binding.backIcon.getText().toString();
        assertEquals(View.GONE, binding.spaceView.getVisibility());

        // First click opens the tips: spaceView shows and the icon switches to the
        // iconf_xiangzuojiantou glyph.
        binding.backIcon.performClick();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.spaceView.getVisibility());
        assertEquals(binding.getRoot().getContext().getString(R.string.iconf_xiangzuojiantou),
                binding.backIcon.getText().toString());

        // Second click closes them and puts the first glyph back.
        binding.backIcon.performClick();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.spaceView.getVisibility());
        assertEquals(tipsGlyph, binding.backIcon.getText().toString());

        // Opens the tips again and hides the schedule before one bind; the tips must end closed
        // with the first glyph, so hiding the schedule also closes them.
        binding.backIcon.performClick();
        binding.filterLayout.performClick();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.spaceView.getVisibility());
        assertEquals(tipsGlyph, binding.backIcon.getText().toString());
    }
}
