/*
 * Inflates the generated ListItemNormalBinding under Robolectric and gives it an ItemViewModel, a
 * row position and a listener, then checks the bound texts and the click path. The listener is a
 * method reference that appends every position it is handed to a list, so the click check is a
 * comparison of that list.
 */
package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A listitem_normal row shows its item and reports a click with the row's position.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemNormalBindingTest {

    @Test
    public void rowShowsItsItemAndPassesItsPositionOnClick() {
        Context context = RuntimeEnvironment.getApplication();
        ListItemNormalBinding binding = ListItemNormalBinding.inflate(LayoutInflater.from(context));
        ItemViewModel item = new ItemViewModel();
        item.name = "Beijing";
        item.checked = true;
        List<Integer> positions = new ArrayList<>();
        binding.setViewModel(item);
        binding.setPosition(3);
        // Each call of the listener adds the value it receives to positions, which starts empty.
        binding.setListener(positions::add);
        // Data binding applies variables lazily, so without this call the views would still show
        // the layout's defaults when they are read below.
        binding.executePendingBindings();
        assertEquals("Beijing", binding.titleText.getText().toString());
        // With checked true the icon must show the iconf_roundcheckfill string resource; the test
        // compares it only with that resource.
        assertEquals(context.getString(R.string.iconf_roundcheckfill), binding.checkIcon.getText().toString());

        ((ViewGroup) binding.getRoot()).getChildAt(0).performClick();
        // The click was made on the root's first child, so this passes only if that child hands
        // the bound position 3 to the listener exactly once.
        assertEquals(Arrays.asList(3), positions);
    }
}
