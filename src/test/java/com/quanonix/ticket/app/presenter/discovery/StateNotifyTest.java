/*
 * Checks that three state classes notify only on a real change. Each test records every property
 * id a state sends into ids. It first sets each property to its current value and expects no ids,
 * then changes the properties and compares the ids with an exact list in call order. The last test
 * checks which text ThemeState.getText returns.
 */
package com.quanonix.ticket.app.presenter.discovery;

import static org.junit.Assert.assertEquals;

import android.databinding.Observable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ThemeState, PageState and DiscoveryHeaderState notify only on a real change, each with its
 * property id; ThemeState's text follows usePrimary and is empty when both texts are set.
 */
@RunWith(RobolectricTestRunner.class)
public class StateNotifyTest {

    /**
     * Filled by record's callback; JUnit builds a new test instance per test method, so the list
     * starts empty in each test.
     */
    private final List<Integer> ids = new ArrayList<>();

    private void record(Observable observable) {
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ids.add(propertyId);
            }
        });
    }

    @Test
    public void discoveryHeaderStateNotifiesRealChangesOnly() {
        DiscoveryHeaderState state = new DiscoveryHeaderState(0, "name", 8, "hint", "title");
        record(state);
        state.setLeftVisibility(0);
        // new String gives an equal but distinct object, so only a comparison by equals keeps
        // these calls silent.
        state.setName(new String("name"));
        state.setRightVisibility(8);
        state.setRightText(new String("hint"));
        state.setTitle(new String("title"));
        state.setVisibility(0);
        assertEquals(Collections.emptyList(), ids);

        Drawable background = new ColorDrawable();
        state.setLeftVisibility(8);
        state.setName("other");
        state.setRightVisibility(0);
        state.setRightText("other");
        state.setTitle("other");
        state.setVisibility(8);
        state.setBackground(background);
        // The same background instance a second time sends nothing, so only the final 17 comes
        // from the two calls.
        state.setBackground(background);
        // Seven changes give seven ids, in the order the setters ran.
        assertEquals(Arrays.asList(102, 99, 186, 182, 214, 21, 17), ids);
    }

    @Test
    public void pageStateNotifiesRealChangesOnly() {
        PageState state = new PageState();
        record(state);
        state.setShowing(false);
        state.setCode(0);
        state.setEmpty(false);
        state.setTitle(null);
        // Copies the current hint into a new object, so the value stays equal and nothing is sent.
        state.setNetworkHint(new String(state.networkHint));
        state.setLoading(false);
        state.setEnabled(true);
        assertEquals(Collections.emptyList(), ids);

        state.setShowing(true);
        state.setCode(1);
        state.setEmpty(true);
        state.setTitle("empty");
        // Equal text in a new object sends nothing, so eight calls give seven ids.
        state.setTitle(new String("empty"));
        state.setNetworkHint("offline");
        state.setLoading(true);
        state.setEnabled(false);
        assertEquals(Arrays.asList(179, 178, 177, 65, 66, 67, 176), ids);
    }

    @Test
    public void themeStateNotifiesRealChangesOnly() {
        ThemeState state = new ThemeState(R.string.share, R.string.app_name, R.color.c6, 0, true);
        record(state);
        Skin skin = new Skin();
        String text = "text";
        state.setPrimaryResId(R.string.share);
        state.setSecondaryResId(R.string.app_name);
        state.setColorRes(R.color.c6);
        state.setUsePrimary(true);
        // The index goes from 0 to 5, yet no id is expected, so setIndex does not notify.
        state.setIndex(5);
        state.setSkin(null);
        assertEquals(Collections.emptyList(), ids);

        state.setPrimaryResId(R.string.discovery);
        state.setSecondaryResId(R.string.close);
        state.setColorRes(R.color.global_bg);
        state.setUsePrimary(false);
        state.setSkin(skin);
        state.setSkin(skin);
        state.setPrimaryText(text);
        state.setPrimaryText(text);
        state.setSecondaryText(text);
        state.setSecondaryText(text);
        // Traced: each res id change sends 90, colorRes sends 215, usePrimary sends 194 and then
        // 90 for the text, and the repeated skin and texts send once each, as 207, 91 and 92.
        assertEquals(Arrays.asList(90, 90, 215, 194, 90, 207, 91, 92), ids);
    }

    @Test
    public void themeTextFollowsUsePrimaryAndIsEmptyWhenBothTextsAreSet() {
        ThemeState state = new ThemeState(R.string.share, R.string.app_name, R.color.c6, 0, true);
        // With no texts set, the text is the primary string while usePrimary is true.
        assertEquals(TicketApplication.getStr(R.string.share), state.getText());
        state.setUsePrimary(false);
        assertEquals(TicketApplication.getStr(R.string.app_name), state.getText());
        state.setPrimaryText("primary");
        // A primary text alone does not change the text while usePrimary is false.
        assertEquals(TicketApplication.getStr(R.string.app_name), state.getText());
        state.setSecondaryText("secondary");
        // Once both texts are set the text is empty, whatever usePrimary says.
        assertEquals("", state.getText());
    }
}
