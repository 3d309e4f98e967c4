/*
 * Inflates the generated header bindings directly and checks what their views show and which
 * listeners they call. Setters on DiscoveryHeaderState mark the bound common and select-cinema
 * headers as pending, and executePendingBindings applies the new values. The modify-phone and
 * modify-username screens are inflated whole, and their header bindings are read from the root's
 * first child. The last test checks the two-button header's default texts and colour and its
 * switch to a Skin's theme colour.
 */
package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.discovery.DiscoveryHeaderState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The header bindings: a DiscoveryHeaderState drives the common and select-cinema headers, and
 * the modify-phone and modify-username screens fill their headers (left = cancel, right = confirm).
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * JUnit creates a new instance for each test, so this list of clicks starts empty every time.
     */
    private final List<String> clicks = new ArrayList<>();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void commonHeaderShowsTheStateRebindsOnItsChangesAndPassesClicks() {
        // As the checks read them, the arguments are left visibility, left text, right visibility,
        // right text and title.
        DiscoveryHeaderState state = new DiscoveryHeaderState(View.VISIBLE, "Back", View.GONE, "Share", "Films");
        IncludeHeaderCommonMvvmBinding binding = IncludeHeaderCommonMvvmBinding.inflate(inflater);
        binding.setPresenter(state);
        binding.setFirstClickListener(v -> clicks.add("first"));
        binding.setSecondClickListener(v -> clicks.add("second"));
        // Bindings apply lazily, so they are executed before the views are checked.
        binding.executePendingBindings();
        assertEquals("Back", text(binding.leftIcon));
        assertEquals(View.VISIBLE, binding.leftIcon.getVisibility());
        assertEquals("Share", text(binding.rightIcon));
        assertEquals(View.GONE, binding.rightIcon.getVisibility());
        assertEquals("Films", text(binding.title));
        // The divider stays visible until the state's setVisibility changes it.
        assertEquals(View.VISIBLE, binding.divider.getVisibility());

        state.setName("Cinema");
        state.setLeftVisibility(View.GONE);
        state.setRightText("More");
        state.setRightVisibility(View.VISIBLE);
        state.setTitle("Discovery");
        state.setVisibility(View.GONE);
        // The setters only mark the binding as pending, and the views keep their old values until
        // the bindings are executed.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Cinema", text(binding.leftIcon));
        assertEquals(View.GONE, binding.leftIcon.getVisibility());
        assertEquals("More", text(binding.rightIcon));
        assertEquals(View.VISIBLE, binding.rightIcon.getVisibility());
        assertEquals("Discovery", text(binding.title));
        assertEquals(View.GONE, binding.divider.getVisibility());

        binding.leftIcon.performClick();
        binding.rightIcon.performClick();
        // The first listener belongs to the left icon and the second to the right icon.
        assertEquals(Arrays.asList("first", "second"), clicks);
    }

    @Test
    public void selectCinemaHeaderShowsNameAsTitleAndTitleAsSubtitle() {
        // A null right text is accepted because this header shows only the name and the title.
        DiscoveryHeaderState state = new DiscoveryHeaderState(View.GONE, "Cinema One", View.GONE, null, "Discovery");
        IncludeHeaderSelectCinemaBinding binding = IncludeHeaderSelectCinemaBinding.inflate(inflater);
        binding.setPresenter(state);
        binding.setClickListener(v -> clicks.add("select"));
        binding.executePendingBindings();
        // Here the state's name becomes the title and the state's title becomes the subtitle.
        assertEquals("Cinema One", text(binding.titleView));
        assertEquals("Discovery", text(binding.subtitleView));

        state.setName("Cinema Two");
        binding.executePendingBindings();
        assertEquals("Cinema Two", text(binding.titleView));
        // The whole header root takes the click.
        binding.root.performClick();
        assertEquals(Arrays.asList("select"), clicks);
    }

    @Test
    public void modifyPhoneHeaderCancelsOnTheLeftAndConfirmsOnTheRight() {
        ModifyPhoneActivityBinding binding = ModifyPhoneActivityBinding.inflate(inflater);
        // newPhone fills the title, phone fills the left button and hint fills the right button.
        binding.setNewPhone("New number");
        binding.setPhone("Back");
        binding.setHint("Save");
        binding.setConfimClickListener(v -> clicks.add("confim"));
        binding.setCancelClickListener(v -> clicks.add("cancel"));
        binding.executePendingBindings();
        // The header is the root's first child, and its binding is read from that view.
        IncludeHeaderTwoTextButtonBinding header = DataBindingUtil.getBinding(((ViewGroup) binding.getRoot()).getChildAt(0));
        // okButton is the left view (slot 1), cancelButton the right one (slot 3).
        assertEquals("Back", text(header.okButton));
        assertEquals("Save", text(header.cancelButton));
        assertEquals("New number", text(header.titleView));
        header.okButton.performClick();
        header.cancelButton.performClick();
        // Clicking left and then right records cancel then confim, so the left okButton calls the
        // cancel listener and the right cancelButton calls the confirm listener.
        assertEquals(Arrays.asList("cancel", "confim"), clicks);
    }

    @Test
    public void modifyUsernameHeaderCancelsOnTheBackButtonAndConfirmsOnTheRightText() {
        ModifyUsernameActivityBinding binding = ModifyUsernameActivityBinding.inflate(inflater);
        binding.setHint("Save");
        binding.setConfimClickListener(v -> clicks.add("confim"));
        binding.setCancelClickListener(v -> clicks.add("cancel"));
        binding.executePendingBindings();
        // As with the phone screen, the header binding comes from the root's first child.
        MvvmHeaderWidthRightTextBinding header = DataBindingUtil.getBinding(((ViewGroup) binding.getRoot()).getChildAt(0));
        assertEquals("Save", text(header.rightButton));
        header.leftIcon.performClick();
        header.rightButton.performClick();
        // The back icon cancels and the right text confirms.
        assertEquals(Arrays.asList("cancel", "confim"), clicks);
    }

    @Test
    public void twoButtonHeaderFallsBackToDefaultTextsAndThemeColour() {
        IncludeHeaderTwoTextButtonBinding header = IncludeHeaderTwoTextButtonBinding.inflate(inflater);
        // With no texts or skin set, the buttons fall back to the close and ensure strings and the
        // skinThemeColor resource.
        header.executePendingBindings();
        assertEquals(context.getString(R.string.close), text(header.okButton));
        assertEquals(context.getString(R.string.ensure), text(header.cancelButton));
        assertEquals(context.getColor(R.color.skinThemeColor), header.okButton.getCurrentTextColor());

        Skin skin = new Skin();
        // The theme colour is a hex string with no alpha, so "#336699" is read as the opaque
        // colour 0xFF336699.
        skin.themeColor = "#336699";
        header.setSkin(skin);
        header.executePendingBindings();
        // Both buttons take the skin's colour.
        assertEquals(0xFF336699, header.okButton.getCurrentTextColor());
        assertEquals(0xFF336699, header.cancelButton.getCurrentTextColor());
    }
}
