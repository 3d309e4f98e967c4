/*
 * Resolves a layout to its generated binding. getDataBinder switches on the layout id and calls
 * the matching binding class's static bind. getLayoutId turns a root tag such as
 * layout/films_item_0 into that id by finding the name in NAMES and returning the LAYOUTS entry at
 * the same index. convertBrIdToString turns a binding variable id back into its name. All tables
 * are static and filled once at class load, so instances hold no state of their own. A layout
 * added to the app must go into NAMES, LAYOUTS and the switch alike, or one of the two lookups
 * will miss it.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;
import com.quanonix.ticket.databinding.FilmsItemBinding;
import com.quanonix.ticket.databinding.HeaderDiscoveryBinding;
import com.quanonix.ticket.databinding.HeaderFilmBinding;
import com.quanonix.ticket.databinding.HeaderFilmCinemaBinding;
import com.quanonix.ticket.databinding.HeaderFilmDetailBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding;
import com.quanonix.ticket.databinding.IncludeMvvmCinemaInfoBinding;
import com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomBindCardLayoutBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomLoginLayoutBinding;
import com.quanonix.ticket.databinding.ListItemNormalBinding;
import com.quanonix.ticket.databinding.ListItemScreenCinema1Binding;
import com.quanonix.ticket.databinding.ListItemScreenCinema2Binding;
import com.quanonix.ticket.databinding.ListItemSubGoodBinding;
import com.quanonix.ticket.databinding.ModifyPhoneActivityBinding;
import com.quanonix.ticket.databinding.ModifyUsernameActivityBinding;
import com.quanonix.ticket.databinding.MvvmHeaderWidthRightTextBinding;

/**
 * Maps each layout that has a binding class to that class, as the data-binding compiler would
 * generate it for this app. DataBindingUtil creates one and asks it for the binding of an inflated
 * layout (by layout id) or of an included layout (by its root's "layout/NAME_0" tag).
 */
class DataBinderMapper {
    /** The app's minSdkVersion; from 14 up ViewDataBinding keeps bindings in view tags by id. */
    static final int TARGET_MIN_SDK = 21;

    /** The bound layouts; LAYOUTS holds the id of the layout named at the same index. */
    private static final String[] NAMES = {
        "activity_modify_phone", "activity_modify_username", "activity_select_film_show", "films_item",
        "include_header_common_mvvm", "include_header_common_mvvm2", "include_header_discovery",
        "include_header_film", "include_header_film_cinema", "include_header_film_detail",
        "include_header_select_cinema", "include_header_two_text_button", "include_mvvm_cinema_info",
        "include_mvvm_faill_refresh", "include_mvvm_header_back",
        "include_mvvm_header_width_right_text", "include_mvvm_schedule_bottom_bind_card_layout",
        "include_mvvm_schedule_bottom_login_layout", "listitem_normal", "listitem_screen_cinema1",
        "listitem_screen_cinema2", "listitem_sub_good",
    };

    /**
     * Must stay the same length as NAMES and in the same order, since getLayoutId returns
     * LAYOUTS[i] for the match at NAMES[i]. A shift by one hands every later tag the wrong layout
     * id.
     */
    private static final int[] LAYOUTS = {
        R.layout.activity_modify_phone, R.layout.activity_modify_username,
        R.layout.activity_select_film_show, R.layout.films_item, R.layout.include_header_common_mvvm,
        R.layout.include_header_common_mvvm2, R.layout.include_header_discovery,
        R.layout.include_header_film, R.layout.include_header_film_cinema,
        R.layout.include_header_film_detail, R.layout.include_header_select_cinema,
        R.layout.include_header_two_text_button, R.layout.include_mvvm_cinema_info,
        R.layout.include_mvvm_faill_refresh, R.layout.include_mvvm_header_back,
        R.layout.include_mvvm_header_width_right_text,
        R.layout.include_mvvm_schedule_bottom_bind_card_layout,
        R.layout.include_mvvm_schedule_bottom_login_layout, R.layout.listitem_normal,
        R.layout.listitem_screen_cinema1, R.layout.listitem_screen_cinema2, R.layout.listitem_sub_good,
    };

    /** Names of the binding variable and observed property ids the app's bindings use. */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Each entry is "id:name" with a decimal id. Several names recur under different ids
        // (title appears at 43, 65, 87 and 214), which the map allows because it is keyed by id.
        String[] names = {
            "0:_all", "3:filmRows", "4:scheduleVisible", "7:assertBottom", "12:bindCardClickListener",
            "17:background", "19:cinema", "20:cinemaClickListener", "21:visibility", "28:closeClickListener",
            "43:title", "56:detailClickListener", "65:title", "66:networkHint", "67:loading",
            "71:scheduleIndex", "72:scheduleRows", "73:itemSpacing", "86:subtitle", "87:title", "90:text",
            "91:primaryText", "92:secondaryText", "94:film", "99:name", "100:clickListener", "101:cancelText",
            "102:leftVisibility", "121:assertBackIcon", "122:assertBackVisibility", "124:subtitle",
            "133:cancelClickListener", "136:okClickListener", "140:itemSelectedListener",
            "143:loginClickListener", "148:listener", "154:text", "155:viewModel",
            "160:refreshClickListener", "176:enabled", "177:empty", "178:code", "179:showing",
            "180:state", "182:rightText", "183:secondClickListener", "184:okText", "186:rightVisibility",
            "191:position", "193:viewModel", "194:usePrimary", "207:skin", "208:cinemaIndex",
            "209:visible", "214:title", "215:colorRes", "217:viewModel",
        };
        // Runs once when the class is loaded. A later entry with an id already present would
        // replace the earlier name, because put overwrites.
        for (String entry : names) {
            // Splits at the first colon, so a name may itself hold colons. For "43:title" the
            // colon is at index 2, giving key 43 and value "title".
            int colon = entry.indexOf(':');
            // An entry without a colon makes substring get an end of -1 and throw, and a
            // non-numeric id makes parseInt throw; either one fails class initialisation.
            BR_NAMES.put(Integer.parseInt(entry.substring(0, colon)), entry.substring(colon + 1));
        }
    }

    /**
     * Each case calls the static bind of one binding class on the already inflated root and passes
     * the component on. Any id outside the app's bound layouts falls to the default and yields
     * null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_modify_phone:
                return ModifyPhoneActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_modify_username:
                return ModifyUsernameActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_select_film_show:
                return ActivitySelectFilmShowBinding.bind(view, bindingComponent);
            case R.layout.films_item:
                return FilmsItemBinding.bind(view, bindingComponent);
            case R.layout.include_header_common_mvvm:
                return IncludeHeaderCommonMvvmBinding.bind(view, bindingComponent);
            case R.layout.include_header_common_mvvm2:
                return IncludeHeaderCommonMvvm2Binding.bind(view, bindingComponent);
            case R.layout.include_header_discovery:
                return HeaderDiscoveryBinding.bind(view, bindingComponent);
            case R.layout.include_header_film:
                return HeaderFilmBinding.bind(view, bindingComponent);
            case R.layout.include_header_film_cinema:
                return HeaderFilmCinemaBinding.bind(view, bindingComponent);
            case R.layout.include_header_film_detail:
                return HeaderFilmDetailBinding.bind(view, bindingComponent);
            case R.layout.include_header_select_cinema:
                return IncludeHeaderSelectCinemaBinding.bind(view, bindingComponent);
            case R.layout.include_header_two_text_button:
                return IncludeHeaderTwoTextButtonBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_cinema_info:
                return IncludeMvvmCinemaInfoBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_faill_refresh:
                return IncludeMvvmFaillRefreshBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_header_back:
                return IncludeMvvmHeaderBackBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_header_width_right_text:
                return MvvmHeaderWidthRightTextBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_schedule_bottom_bind_card_layout:
                return IncludeMvvmScheduleBottomBindCardLayoutBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_schedule_bottom_login_layout:
                return IncludeMvvmScheduleBottomLoginLayoutBinding.bind(view, bindingComponent);
            case R.layout.listitem_normal:
                return ListItemNormalBinding.bind(view, bindingComponent);
            case R.layout.listitem_screen_cinema1:
                return ListItemScreenCinema1Binding.bind(view, bindingComponent);
            case R.layout.listitem_screen_cinema2:
                return ListItemScreenCinema2Binding.bind(view, bindingComponent);
            case R.layout.listitem_sub_good:
                return ListItemSubGoodBinding.bind(view, bindingComponent);
            default:
                return null;
        }
    }

    /**
     * No layout of the app has a merge root, so a binding never spans several root views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout id and view array alike.
        return null;
    }

    /**
     * The layout id for a root tag "layout/NAME_0", or 0 when the tag names no bound layout.
     */
    public int getLayoutId(String tag) {
        // Rejects null and any tag lacking the "layout/" prefix or the "_0" suffix before slicing.
        // The prefix ends with '/' and the suffix starts with '_', so the two can never overlap
        // and the substring below always has valid bounds.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the seven-character prefix and the two-character suffix. "layout/films_item_0"
        // gives "films_item", and "layout/_0" gives an empty name that matches nothing.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Linear search over the names; the first equal name wins, so NAMES must hold no
        // duplicates for every LAYOUTS entry to be reachable.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return LAYOUTS[i];
            }
        }
        // Reached for a well-formed tag whose name is not bound, such as "layout/unknown_0",
        // giving the same 0 as a malformed tag.
        return 0;
    }

    /**
     * SparseArray.get returns null for an id not in the table, so unknown ids come back as null
     * rather than throwing.
     */
    public String convertBrIdToString(int id) {
        return BR_NAMES.get(id);
    }
}
