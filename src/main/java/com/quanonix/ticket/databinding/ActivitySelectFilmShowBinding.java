/*
 * Binds a film-and-schedule selection screen's views to a SelectFilmViewModel and to a set of
 * plain variables: skin, row layouts, indexes, a title and a gallery selection listener. Setters
 * and observable-change callbacks only record what changed as bits in two long flag words and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the view model,
 * and writes only to the views whose bits are set. Each observable it reads is re-registered under
 * a fixed local id on every pass, so onFieldChange can map a later change back to its bit. Five
 * included layout bindings are invalidated, checked and executed together with this one, and three
 * click stubs forward taps to the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.binding.ItemBinding;
import com.quanonix.mvvm.binding.state.LoadState;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.discovery.PageState;
import com.quanonix.ticket.app.presenter.discovery.SelectFilmViewModel;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implementing the click-callback listener lets the three OnClickListener stubs built in the
 * constructor route every tap, by source id, into _internalCallbackOnClick.
 */
public class ActivitySelectFilmShowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 27 slots that mapBindings fills from the layout; the static block below says
     * which slots hold included layouts and which child slots their bindings land in.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Maps view ids that carry no binding tag to their slot in the mapped array, so mapBindings
     * can still locate those views.
     */
    private static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    public final RecyclerView filmRecycler;
    public final View emptyLayout;
    public final TextView ticketText;
    public final RecyclerView scheduleRecycler;
    public final RoundedGallery bannerGallery;
    public final DividerLinearLayout filterLayout;
    public final RelativeLayout headerLayout;
    /**
     * Included-layout bindings are not views: they keep their own flags, so this class invalidates
     * them, polls them for pending work and executes them alongside itself.
     */
    public final IncludeMvvmCinemaInfoBinding cinemaInfoBinding;
    public final LinearLayout dateLayout;
    public final LinearLayout containerLayout;
    public final View bottomLayout;
    /**
     * The private include bindings are reached only through this class; executeBindings pushes
     * values into them and then flushes them at the end of each pass.
     */
    private final IncludeMvvmHeaderBackBinding headerBackBinding;
    private final RelativeLayout posterView;
    private final RelativeLayout emptyTipLayout;
    private final TextView filmNameText;
    private final IncludeMvvmFaillRefreshBinding loginLayoutBinding;
    private final ListView scheduleList;
    private final LinearLayout scheduleContainer;
    private final TextView ratingText;
    private final TextView confirmButton;
    private final IncludeMvvmScheduleBottomLoginLayoutBinding bindCardBinding;
    private final IncludeMvvmScheduleBottomBindCardLayoutBinding bottomBar;
    public final LinearLayout pageLayout;
    public final IconfontTextView backIcon;
    public final TextView subtitleText;
    public final View loadingView;
    public final View spaceView;
    /**
     * These plain variables are not observed, so changing the inside of an object after setting it
     * triggers nothing; only calling its setter again marks it dirty.
     */
    private SelectFilmViewModel viewModel;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private Skin skin;
    private Integer scheduleIndex;
    private Integer scheduleRows;
    private Integer cinemaIndex;
    private String title;
    private Integer filmRows;
    private Integer itemSpacing;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that. Bits 0 to 40
     * mark changed inputs, and executeBindings sets higher bits only in its local copy to record
     * which branch it took.
     */
    private long dirtyFlags = -1L;
    /**
     * In the field this stays zero after construction, because executeBindings sets its only bit
     * on a local copy; hasPendingBindings still checks it.
     */
    private long dirtyFlags2 = -1L;
    /**
     * Stub listeners are created once and never replaced; each carries the id that selects its
     * branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener onShowTipClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onCloseClick;


    static {
        // Slot 1 includes two layouts whose bindings land in slots 22 and 23 of the mapped array.
        INCLUDES.setIncludes(1, new String[]{"include_mvvm_cinema_info", "include_mvvm_faill_refresh"},
                new int[]{22, 23},
                new int[]{R.layout.include_mvvm_cinema_info, R.layout.include_mvvm_faill_refresh});

        // The root view in slot 0 includes the header layout, whose binding lands in slot 21.
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{21},
                new int[]{R.layout.include_mvvm_header_back});


        // Slot 20, the header layout, includes the two bottom layouts, which are bound into slots
        // 24 and 25.
        INCLUDES.setIncludes(20, new String[]{"include_mvvm_schedule_bottom_login_layout", "include_mvvm_schedule_bottom_bind_card_layout"},
                new int[]{24, 25}, new int[]{R.layout.include_mvvm_schedule_bottom_login_layout,
                        R.layout.include_mvvm_schedule_bottom_bind_card_layout});


        // Slot 26 is found by view id rather than by tag, which is why the constructor never
        // clears ticketText's tag.
        SPARSE_VIEWS.put(R.id.asfs_empty_space, 26);
    }

    public ActivitySelectFilmShowBinding(DataBindingComponent bindingComponent, View view) {
        // The 27 passed to the superclass is the count of local observable ids, matching cases 0
        // to 26 in onFieldChange.
        super(bindingComponent, view, 27);
        // mapBindings walks the view tree and fills one array entry per slot, so each cast below
        // depends on its slot index matching the layout.
        final Object[] os = mapBindings(bindingComponent, view, 27, INCLUDES, SPARSE_VIEWS);
        this.filmRecycler = (RecyclerView) os[6];
        // Each tagged view's binding marker tag is cleared once the view has been captured.
        this.filmRecycler.setTag(null);
        this.emptyLayout = (View) os[15];
        this.emptyLayout.setTag(null);
        this.ticketText = (TextView) os[26];
        this.scheduleRecycler = (RecyclerView) os[14];
        this.scheduleRecycler.setTag(null);
        this.bannerGallery = (RoundedGallery) os[12];
        this.bannerGallery.setTag(null);
        this.filterLayout = (DividerLinearLayout) os[2];
        this.filterLayout.setTag(null);
        this.headerLayout = (RelativeLayout) os[20];
        this.headerLayout.setTag(null);
        this.cinemaInfoBinding = (IncludeMvvmCinemaInfoBinding) os[22];
        this.dateLayout = (LinearLayout) os[9];
        this.dateLayout.setTag(null);
        this.containerLayout = (LinearLayout) os[13];
        // containerLayout alone gets the string "sticky" as its tag instead of a cleared tag, so
        // any code reading view tags can find it.
        this.containerLayout.setTag("sticky");
        this.bottomLayout = (View) os[8];
        this.bottomLayout.setTag(null);
        this.headerBackBinding = (IncludeMvvmHeaderBackBinding) os[21];
        this.posterView = (RelativeLayout) os[0];
        this.posterView.setTag(null);
        this.emptyTipLayout = (RelativeLayout) os[1];
        this.emptyTipLayout.setTag(null);
        this.filmNameText = (TextView) os[10];
        this.filmNameText.setTag(null);
        this.loginLayoutBinding = (IncludeMvvmFaillRefreshBinding) os[23];
        this.scheduleList = (ListView) os[16];
        this.scheduleList.setTag(null);
        this.scheduleContainer = (LinearLayout) os[17];
        this.scheduleContainer.setTag(null);
        this.ratingText = (TextView) os[18];
        this.ratingText.setTag(null);
        this.confirmButton = (TextView) os[19];
        this.confirmButton.setTag(null);
        this.bindCardBinding = (IncludeMvvmScheduleBottomLoginLayoutBinding) os[24];
        this.bottomBar = (IncludeMvvmScheduleBottomBindCardLayoutBinding) os[25];
        this.pageLayout = (LinearLayout) os[5];
        this.pageLayout.setTag(null);
        this.backIcon = (IconfontTextView) os[7];
        this.backIcon.setTag(null);
        this.subtitleText = (TextView) os[11];
        this.subtitleText.setTag(null);
        this.loadingView = (View) os[4];
        this.loadingView.setTag(null);
        this.spaceView = (View) os[3];
        this.spaceView.setTag(null);
        // Storing this binding on the root view is what lets DataBindingUtil find the binding from
        // the view later.
        setRootTag(view);
        // listeners
        onShowTipClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        onBackClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        onCloseClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; every view update in executeBindings is guarded by a mask
        // containing bit 0x10000000000, so that pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000000000 is the full-refresh bit; because every guard mask includes it, setting
            // just this bit re-reads every input. dirtyFlags2 is reset because nothing outside
            // executeBindings ever sets it.
            dirtyFlags = 0x10000000000L;
            dirtyFlags2 = 0;
        }
        // Without invalidating the includes as well, a full refresh here would leave their own
        // views showing stale values.
        headerBackBinding.invalidateAll();
        cinemaInfoBinding.invalidateAll();
        loginLayoutBinding.invalidateAll();
        bindCardBinding.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both flag words are read under the same lock that the setters and change handlers write
        // them under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending work here, since only this binding's
        // executeBindings flushes the includes.
        if (headerBackBinding.hasPendingBindings()) {
            return true;
        }
        if (cinemaInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (loginLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (bindCardBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 3 for
        // filmRows and 217 for the view model. An unknown id changes nothing and returns false,
        // and a value of the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setFilmRows((Integer) variable);
                break;
            case 71:
                setScheduleIndex((Integer) variable);
                break;
            case 72:
                setScheduleRows((Integer) variable);
                break;
            case 73:
                setItemSpacing((Integer) variable);
                break;
            case 87:
                setTitle((String) variable);
                break;
            case 140:
                setItemSelectedListener((AdapterView.OnItemSelectedListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            case 208:
                setCinemaIndex((Integer) variable);
                break;
            case 217:
                setViewModel((SelectFilmViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set this variable's own dirty bit under
     * the lock, notify observers of this binding under the variable's id, then request a rebind
     * that runs executeBindings later rather than at once.
     */
    public void setItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        synchronized (this) {
            // Bit 0x8000000 is read only by the gallery's item-selected listener update.
            dirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public AdapterView.OnItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // The skin bit drives three updates: the skin modules fetched at the top of
            // executeBindings, the skin sent to two includes and to confirmButton, and, together
            // with cinemaIndex, the schedule recycler's skin.
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setScheduleIndex(Integer scheduleIndex) {
        this.scheduleIndex = scheduleIndex;
        synchronized (this) {
            // Read only as bannerGallery's item layout, where it is unboxed, so it must be
            // non-null whenever its bit or the full-refresh bit is set.
            dirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public Integer getScheduleIndex() {
        return scheduleIndex;
    }

    public void setViewModel(SelectFilmViewModel viewModel) {
        // Registering the model itself under local id 7 makes its own property changes arrive at
        // onChangeViewModelState. Registering a different model moves that listener off the
        // previous one.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 appears in almost every view-model mask, so a new model re-reads every
            // observable and re-registers each one under its local id.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public SelectFilmViewModel getViewModel() {
        return viewModel;
    }

    public void setScheduleRows(Integer scheduleRows) {
        this.scheduleRows = scheduleRows;
        synchronized (this) {
            // Used only as the schedule recycler's item layout and unboxed there, so it needs a
            // non-null value before any pass that applies it.
            dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public Integer getScheduleRows() {
        return scheduleRows;
    }

    public void setCinemaIndex(Integer cinemaIndex) {
        this.cinemaIndex = cinemaIndex;
        synchronized (this) {
            // Consumed only together with skin, when the schedule recycler is skinned.
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Integer getCinemaIndex() {
        return cinemaIndex;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // This title goes to the header include. The view model's own title field is separate
            // and feeds the poster background.
            dirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setFilmRows(Integer filmRows) {
        this.filmRows = filmRows;
        synchronized (this) {
            // filmRows is unboxed when applied to filmRecycler, so it has to be non-null before a
            // pass with its bit or the full-refresh bit set. That includes the first pass, which
            // the constructor queues.
            dirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Integer getFilmRows() {
        return filmRows;
    }

    public void setItemSpacing(Integer itemSpacing) {
        this.itemSpacing = itemSpacing;
        synchronized (this) {
            // Applied as scheduleList's item layout and unboxed there.
            dirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public Integer getItemSpacing() {
        return itemSpacing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPayload((ObservableField<Object>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFilmList((ObservableField<ItemBinding<CinemaFilmVo>>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelFilm((ObservableField<CinemaFilmVo>) object, fieldId);
            case 6:
                return onChangeViewModelFilmDetail((CinemaFilmVo) object, fieldId);
            case 7:
                return onChangeViewModelState((SelectFilmViewModel) object, fieldId);
            case 8:
                return onChangeCinemaInfo((IncludeMvvmCinemaInfoBinding) object, fieldId);
            case 9:
                return onChangeViewModelCinema((ObservableField<CinemaVo>) object, fieldId);
            case 10:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeFilmShowState((PageState) object, fieldId);
            case 16:
                return onChangeFilmShowStateField((ObservableField<PageState>) object, fieldId);
            case 17:
                return onChangeViewModelBuyEnabled((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeScheduleTitle((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeBannerText((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeScheduleList((ObservableField<ItemBinding<ScheduleVo>>) object, fieldId);
            case 21:
                return onChangeCinemaItem((CinemaVo) object, fieldId);
            case 22:
                return onChangeFilterVisible((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeListColumn((ObservableInt) object, fieldId);
            case 24:
                return onChangeHeaderState((ObservableField<LoadState>) object, fieldId);
            case 25:
                return onChangeActivityList((ObservableField<ItemBinding<ActivitySimpleVo>>) object, fieldId);
            case 26:
                return onChangeDateList((ObservableField<ItemBinding<DateSchedulesVo>>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed, which is what ObservableField and
     * ObservableBoolean report on set; any other id is ignored.
     */
    private boolean onChangeViewModelPayload(ObservableField<Object> oldViewModelPayload, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Each single-field handler below works like the payload one: id 0 sets one bit, and
     * executeBindings pairs that bit with 0x80 and the full-refresh bit in the masks that read and
     * apply the field.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean oldViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean oldViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilmList(ObservableField<ItemBinding<CinemaFilmVo>> oldViewModelFilmList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> oldViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilm(ObservableField<CinemaFilmVo> oldViewModelFilm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilmDetail(CinemaFilmVo oldViewModelFilmDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property ids 7, 122, 121 and 4 each set a narrow bit that re-runs one computed value only:
     * assertBottom, assertBackVisibility, assertBackIcon and scheduleVisible respectively. Id 0,
     * meaning every property, sets 0x80, which re-reads everything tied to the model.
     */
    private boolean onChangeViewModelState(SelectFilmViewModel oldViewModelState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 7:
                synchronized (this) {
                    dirtyFlags |= 0x800000000L;
                }
                return true;
            case 122:
                synchronized (this) {
                    dirtyFlags |= 0x1000000000L;
                }
                return true;
            case 121:
                synchronized (this) {
                    dirtyFlags |= 0x2000000000L;
                }
                return true;
            case 4:
                synchronized (this) {
                    dirtyFlags |= 0x4000000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCinemaInfo(IncludeMvvmCinemaInfoBinding oldCinemaInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCinema(ObservableField<CinemaVo> oldViewModelCinema, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt oldViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndex(ObservableInt oldViewModelIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean oldViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean oldViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean oldViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property 179 sets 0x8000000000, which sits in the masks that recompute stateShowing and the
     * empty, container and schedule list visibilities. Flipping the state's showing property
     * therefore updates those views without re-reading the field.
     */
    private boolean onChangeFilmShowState(PageState oldFilmShowState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            case 179:
                synchronized (this) {
                    dirtyFlags |= 0x8000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * A new PageState placed in the field sets 0x10000; executeBindings then registers the new
     * object under local id 15, so its property 179 is watched from then on.
     */
    private boolean onChangeFilmShowStateField(ObservableField<PageState> oldFilmShowStateField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelBuyEnabled(ObservableBoolean oldViewModelBuyEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeScheduleTitle(ObservableField<String> oldScheduleTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeBannerText(ObservableField<String> oldBannerText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeScheduleList(ObservableField<ItemBinding<ScheduleVo>> oldScheduleList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Fires when the CinemaVo registered under id 21 reports a whole-object change, so
     * cinemaInfoBinding receives the cinema again.
     */
    private boolean onChangeCinemaItem(CinemaVo oldCinemaItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 22 is the model's visibility field; its bit 0x400000 re-runs only the pageLayout
     * visibility.
     */
    private boolean onChangeFilterVisible(ObservableBoolean oldFilterVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeListColumn(ObservableInt oldListColumn, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeaderState(ObservableField<LoadState> oldHeaderState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityList(ObservableField<ItemBinding<ActivitySimpleVo>> oldActivityList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeDateList(ObservableField<ItemBinding<DateSchedulesVo>> oldDateList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // Plain variables are read into locals once, so the whole pass works from one consistent
        // set of values.
        AdapterView.OnItemSelectedListener itemSelectedListener = this.itemSelectedListener;
        String filmRatingText = null;
        View.OnClickListener cinemaClickListener = null;
        Skin skin = this.skin;
        int confirmVisibility = 0;
        Integer scheduleIndex = this.scheduleIndex;
        View.OnClickListener cinemaDetailClickListener = null;
        SelectFilmViewModel viewModel = this.viewModel;
        Integer scheduleRows = this.scheduleRows;
        Integer cinemaIndex = this.cinemaIndex;
        boolean viewModelLoading = false;
        PageState filmShowState = null;
        Object viewModelPayload = null;
        String title = this.title;
        CinemaVo viewModelCinema = null;
        String filmName = null;
        Integer filmRows = this.filmRows;
        Integer itemSpacing = this.itemSpacing;
        SkinSelectorModule skinBtnBuyColorSelectorModule;
        SkinSelectorModule skinBtnScheduleTipsSelectorModule;
        // The two skin modules are fetched only when the full-refresh or skin bit is set and a
        // skin exists. Otherwise they stay null and are not applied, because confirmButton is
        // reskinned only under those same bits.
        if ((dirtyFlags & 0x10090000000L) != 0 && (dirtyFlags & 0x10010000000L) != 0 && skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnScheduleTipsSelectorModule = skin.getSkinBtnScheduleTipsSelectorModule();
        } else {
            skinBtnBuyColorSelectorModule = null;
            skinBtnScheduleTipsSelectorModule = null;
        }
        ItemBinding<ScheduleVo> viewModelScheduleList;
        int viewModelColumn;
        int bottomVisibility;
        String viewModelBannerText;
        int spaceVisibility;
        boolean viewModelEnabled;
        boolean filmShowStateNull;
        int viewModelIndex;
        int loadingVisibility;
        ItemBinding<ActivitySimpleVo> viewModelActivityList;
        int viewModelCount;
        View.OnClickListener bindCardClickListener;
        View.OnClickListener closeBindCardClickListener;
        ItemBinding<DateSchedulesVo> viewModelDateList;
        boolean viewModelVisible;
        int scheduleRecyclerVisibility;
        String viewModelScheduleTitle;
        String backIconText;
        View.OnClickListener loginClickListener;
        int backIconVisibility;
        int pageVisibility;
        String viewModelTitle;
        View.OnClickListener refreshClickListener;
        LoadState viewModelHeaderState;
        ItemBinding<CinemaFilmVo> viewModelFilmList;
        // 0x1f807fffeffL covers every bit that leads to reading the model or its observables: bits
        // 0 to 26 except 8, plus bits 35 to 40. Each inner block fills its local only when its own
        // mask hits, and the matching view update later uses the same mask, so a default never
        // reaches a view.
        if ((dirtyFlags & 0x1f807fffeffL) != 0) {
            // Example: if only loading changed, dirtyFlags is 0x2, so of the blocks below only the
            // 0x10000000082 one runs, and bottomBar.setLoading is the only view update.
            if ((dirtyFlags & 0x10000000081L) != 0) {
                ObservableField<Object> payloadField = viewModel != null ? viewModel.payload : null;
                // A null field drops any listener held under id 0, and a new field moves the
                // listener to it, so later payload changes keep arriving.
                updateRegistration(0, payloadField);
                if (payloadField != null) {
                    viewModelPayload = payloadField.get();
                }
            }
            if ((dirtyFlags & 0x10000000082L) != 0) {
                ObservableBoolean loadingField = viewModel != null ? viewModel.loading : null;
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    viewModelLoading = loadingField.get();
                }
            }
            if ((dirtyFlags & 0x10000000084L) != 0) {
                ObservableBoolean emptyField = viewModel != null ? viewModel.empty : null;
                updateRegistration(2, emptyField);
                boolean viewModelEmpty = emptyField != null ? emptyField.get() : false;
                if ((dirtyFlags & 0x10000000084L) != 0) {
                    if (viewModelEmpty) {
                        // High bits set like this exist only in this pass's local copy and record
                        // which branch was taken.
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // confirmButton is visible only while the empty flag is true; with no empty field
                // it is GONE.
                confirmVisibility = viewModelEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000080L) != 0) {
                boolean loadingShown;
                if (viewModel != null) {
                    cinemaClickListener = viewModel.cinemaClickListener;
                    cinemaDetailClickListener = viewModel.cinemaDetailClickListener;
                    bindCardClickListener = viewModel.bindCardClickListener;
                    closeBindCardClickListener = viewModel.closeBindCardClickListener;
                    refreshClickListener = viewModel.refreshClickListener;
                    // assertLoading is a method call rather than an observable, so it is
                    // re-evaluated only when the whole model is marked dirty or on a full refresh.
                    loadingShown = viewModel.assertLoading();
                    loginClickListener = viewModel.loginClickListener;
                } else {
                    loginClickListener = null;
                    loadingShown = false;
                    bindCardClickListener = null;
                    refreshClickListener = null;
                    closeBindCardClickListener = null;
                }
                if ((dirtyFlags & 0x10000000080L) != 0) {
                    if (loadingShown) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                loadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
            } else {
                loginClickListener = null;
                refreshClickListener = null;
                closeBindCardClickListener = null;
                loadingVisibility = 0;
                bindCardClickListener = null;
            }
            // The model's film list feeds bannerGallery's items, not filmRecycler's.
            if ((dirtyFlags & 0x10000000088L) != 0) {
                ObservableField<ItemBinding<CinemaFilmVo>> filmListField = viewModel != null ? viewModel.filmList : null;
                updateRegistration(3, filmListField);
                viewModelFilmList = filmListField != null ? filmListField.get() : null;
            } else {
                viewModelFilmList = null;
            }
            if ((dirtyFlags & 0x10000000090L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(4, titleField);
                viewModelTitle = titleField != null ? titleField.get() : null;
            } else {
                viewModelTitle = null;
            }
            // 0x100000000e0 combines the film field bit 0x20, a change inside the CinemaFilmVo
            // (0x40) and the model bit. The film object itself is registered under id 6, so a
            // whole-object notice from it re-runs this block.
            if ((dirtyFlags & 0x100000000e0L) != 0) {
                ObservableField<CinemaFilmVo> filmField = viewModel != null ? viewModel.film : null;
                updateRegistration(5, filmField);
                CinemaFilmVo viewModelFilmDetail = filmField != null ? filmField.get() : null;
                updateRegistration(6, viewModelFilmDetail);
                String showRating;
                if (viewModelFilmDetail != null) {
                    filmName = viewModelFilmDetail.getFilmName();
                    showRating = viewModelFilmDetail.getShowRating();
                } else {
                    showRating = null;
                    filmName = null;
                }
                // Example: a rating of 8.5 becomes "|  8.5"; with no film or no rating, string
                // concatenation yields "|  null".
                filmRatingText = "|  " + showRating;
            }
            if ((dirtyFlags & 0x14000000080L) != 0) {
                // scheduleVisible is re-run on a whole-model change or when the model reports
                // property 4, and it decides bottomLayout's visibility.
                boolean scheduleVisible = viewModel != null ? viewModel.scheduleVisible() : false;
                if ((dirtyFlags & 0x14000000080L) != 0) {
                    if (scheduleVisible) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                bottomVisibility = scheduleVisible ? View.VISIBLE : View.GONE;
            } else {
                bottomVisibility = 0;
            }
            // The cinema is re-read on a field change (0x200), a change inside the CinemaVo
            // (0x200000) or a model change. The CinemaVo is registered under id 21 so that its own
            // change notices are caught.
            if ((dirtyFlags & 0x10000200280L) != 0) {
                ObservableField<CinemaVo> cinemaField = viewModel != null ? viewModel.cinema : null;
                updateRegistration(9, cinemaField);
                viewModelCinema = cinemaField != null ? cinemaField.get() : null;
                updateRegistration(21, viewModelCinema);
            }
            if ((dirtyFlags & 0x10000000480L) != 0) {
                ObservableInt countField = viewModel != null ? viewModel.count : null;
                updateRegistration(10, countField);
                viewModelCount = countField != null ? countField.get() : 0;
            } else {
                viewModelCount = 0;
            }
            if ((dirtyFlags & 0x10000000880L) != 0) {
                ObservableInt indexField = viewModel != null ? viewModel.index : null;
                updateRegistration(11, indexField);
                viewModelIndex = indexField != null ? indexField.get() : 0;
            } else {
                viewModelIndex = 0;
            }
            if ((dirtyFlags & 0x10000001080L) != 0) {
                ObservableBoolean visibleField = viewModel != null ? viewModel.visible : null;
                updateRegistration(12, visibleField);
                viewModelVisible = visibleField != null ? visibleField.get() : false;
            } else {
                viewModelVisible = false;
            }
            // enabled and scheduleTitle share one mask because both feed the same loadBackground
            // call on posterView, so a change to either re-reads both.
            if ((dirtyFlags & 0x10000042080L) != 0) {
                ObservableBoolean enabledField;
                ObservableField<String> scheduleTitleField;
                if (viewModel != null) {
                    enabledField = viewModel.enabled;
                    scheduleTitleField = viewModel.scheduleTitle;
                } else {
                    scheduleTitleField = null;
                    enabledField = null;
                }
                updateRegistration(13, enabledField);
                updateRegistration(18, scheduleTitleField);
                viewModelEnabled = enabledField != null ? enabledField.get() : false;
                viewModelScheduleTitle = scheduleTitleField != null ? scheduleTitleField.get() : null;
            } else {
                viewModelScheduleTitle = null;
                viewModelEnabled = false;
            }
            // checked alone decides whether scheduleRecycler is shown, and a missing checked field
            // hides it.
            if ((dirtyFlags & 0x10000004080L) != 0) {
                ObservableBoolean checkedField = viewModel != null ? viewModel.checked : null;
                updateRegistration(14, checkedField);
                boolean viewModelChecked = checkedField != null ? checkedField.get() : false;
                if ((dirtyFlags & 0x10000004080L) != 0) {
                    if (viewModelChecked) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                scheduleRecyclerVisibility = viewModelChecked ? View.VISIBLE : View.GONE;
            } else {
                scheduleRecyclerVisibility = 0;
            }
            // Runs for page-state, state-property, bindEnabled or model changes. It re-reads the
            // state and records in local bit 0x10000000000000 (null) or 0x8000000000000 (present)
            // which case held.
            if ((dirtyFlags & 0x18000038080L) != 0) {
                ObservableField<PageState> filmShowStateField = viewModel != null ? viewModel.filmShowState : null;
                updateRegistration(16, filmShowStateField);
                filmShowState = filmShowStateField != null ? filmShowStateField.get() : null;
                // Registering the PageState object under id 15 is what routes its property 179 to
                // onChangeFilmShowState.
                updateRegistration(15, filmShowState);
                filmShowStateNull = filmShowState == null;
                if ((dirtyFlags & 0x18000038080L) != 0) {
                    if (filmShowStateNull) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                filmShowStateNull = false;
            }
            // The model's bannerText is what ratingText shows.
            if ((dirtyFlags & 0x10000080080L) != 0) {
                ObservableField<String> bannerTextField = viewModel != null ? viewModel.bannerText : null;
                updateRegistration(19, bannerTextField);
                viewModelBannerText = bannerTextField != null ? bannerTextField.get() : null;
            } else {
                viewModelBannerText = null;
            }
            if ((dirtyFlags & 0x10000100080L) != 0) {
                ObservableField<ItemBinding<ScheduleVo>> scheduleListField = viewModel != null ? viewModel.scheduleList : null;
                updateRegistration(20, scheduleListField);
                viewModelScheduleList = scheduleListField != null ? scheduleListField.get() : null;
            } else {
                viewModelScheduleList = null;
            }
            // Back-icon visibility comes from assertBackVisibility, re-run only on whole-model
            // changes or property 122; the icon text below comes from assertBackIcon on property
            // 121.
            if ((dirtyFlags & 0x11000000080L) != 0 && viewModel != null) {
                backIconVisibility = viewModel.assertBackVisibility();
            } else {
                backIconVisibility = 0;
            }
            if ((dirtyFlags & 0x10000400080L) != 0) {
                ObservableBoolean visibilityField = viewModel != null ? viewModel.visibility : null;
                updateRegistration(22, visibilityField);
                boolean viewModelVisibility = visibilityField != null ? visibilityField.get() : false;
                if ((dirtyFlags & 0x10000400080L) != 0) {
                    if (viewModelVisibility) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                pageVisibility = viewModelVisibility ? View.VISIBLE : View.GONE;
            } else {
                pageVisibility = 0;
            }
            if ((dirtyFlags & 0x12000000080L) != 0 && viewModel != null) {
                backIconText = viewModel.assertBackIcon();
            } else {
                backIconText = null;
            }
            // The model's column observable becomes scheduleList's selection, and a missing field
            // selects 0.
            if ((dirtyFlags & 0x10000800080L) != 0) {
                ObservableInt columnField = viewModel != null ? viewModel.column : null;
                updateRegistration(23, columnField);
                viewModelColumn = columnField != null ? columnField.get() : 0;
            } else {
                viewModelColumn = 0;
            }
            if ((dirtyFlags & 0x10001000080L) != 0) {
                // headerState drives posterView's state through setState.
                ObservableField<LoadState> headerStateField = viewModel != null ? viewModel.headerState : null;
                updateRegistration(24, headerStateField);
                viewModelHeaderState = headerStateField != null ? headerStateField.get() : null;
            } else {
                viewModelHeaderState = null;
            }
            if ((dirtyFlags & 0x10002000080L) != 0) {
                ObservableField<ItemBinding<ActivitySimpleVo>> activityListField = viewModel != null ? viewModel.activityList : null;
                updateRegistration(25, activityListField);
                viewModelActivityList = activityListField != null ? activityListField.get() : null;
            } else {
                viewModelActivityList = null;
            }
            // assertBottom decides spaceView's visibility, and it is re-run on whole-model changes
            // or property 7.
            if ((dirtyFlags & 0x10800000080L) != 0) {
                boolean bottomShown = viewModel != null ? viewModel.assertBottom() : false;
                if ((dirtyFlags & 0x10800000080L) != 0) {
                    if (bottomShown) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                spaceVisibility = bottomShown ? View.VISIBLE : View.GONE;
            } else {
                spaceVisibility = 0;
            }
            if ((dirtyFlags & 0x10004000080L) != 0) {
                // The date list feeds scheduleRecycler's items.
                ObservableField<ItemBinding<DateSchedulesVo>> dateListField = viewModel != null ? viewModel.dateList : null;
                updateRegistration(26, dateListField);
                viewModelDateList = dateListField != null ? dateListField.get() : null;
            } else {
                viewModelDateList = null;
            }
        } else {
            viewModelVisible = false;
            loginClickListener = null;
            backIconText = null;
            backIconVisibility = 0;
            refreshClickListener = null;
            viewModelScheduleList = null;
            closeBindCardClickListener = null;
            viewModelDateList = null;
            viewModelScheduleTitle = null;
            loadingVisibility = 0;
            viewModelActivityList = null;
            viewModelCount = 0;
            bindCardClickListener = null;
            viewModelFilmList = null;
            viewModelTitle = null;
            scheduleRecyclerVisibility = 0;
            viewModelColumn = 0;
            bottomVisibility = 0;
            viewModelBannerText = null;
            spaceVisibility = 0;
            viewModelEnabled = false;
            filmShowStateNull = false;
            viewModelHeaderState = null;
            viewModelIndex = 0;
            pageVisibility = 0;
        }
        // a missing page state counts as showing
        boolean stateShowing;
        // The page state's showing property is read only when the local bit for a present state
        // was recorded above.
        if ((dirtyFlags & 0x8000000000000L) != 0 && filmShowState != null) {
            stateShowing = filmShowState.showing;
        } else {
            stateShowing = false;
        }
        int emptyVisibility;
        // Example: a PageState with showing false leaves stateShowing false, so emptyVisibility is
        // VISIBLE. With no PageState it is forced true, and the empty, date and container layouts
        // all become GONE.
        if ((dirtyFlags & 0x18000038080L) != 0) {
            if (filmShowStateNull) {
                stateShowing = true;
            }
            if ((dirtyFlags & 0x18000038080L) != 0) {
                if (stateShowing) {
                    // Setting 0x20000000000000 and 0x800000000000000 only in the not-showing case
                    // is what lets the bindEnabled block below run. While the state is showing,
                    // bindEnabled is neither read nor registered in this pass.
                    dirtyFlags = dirtyFlags | 0x40000000000000L | 0x1000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000000000L | 0x800000000000000L;
                }
            }
            // This narrower mask leaves out the bindEnabled bit 0x20000, so a change to
            // bindEnabled alone does not rewrite the empty, date and container layouts.
            if ((dirtyFlags & 0x18000018080L) != 0) {
                if (stateShowing) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x18000018080L) != 0) {
                emptyVisibility = stateShowing ? View.GONE : View.VISIBLE;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
            stateShowing = false;
        }
        boolean hideScheduleList;
        boolean viewModelBindEnabled;
        // Runs only when the not-showing bits were recorded above, and hideScheduleList becomes
        // the inverse of bindEnabled.
        if ((dirtyFlags & 0x820000000000000L) != 0) {
            ObservableBoolean bindEnabledField = viewModel != null ? viewModel.bindEnabled : null;
            updateRegistration(17, bindEnabledField);
            viewModelBindEnabled = bindEnabledField != null ? bindEnabledField.get() : false;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                hideScheduleList = !viewModelBindEnabled;
            } else {
                hideScheduleList = false;
            }
        } else {
            hideScheduleList = false;
            viewModelBindEnabled = false;
        }
        int containerVisibility;
        int scheduleListVisibility;
        // Trace: not showing with bindEnabled true gives a GONE container and a VISIBLE
        // scheduleList. Not showing with bindEnabled false gives the reverse. A showing state
        // forces both flags true, so both views become GONE.
        if ((dirtyFlags & 0x18000038080L) != 0) {
            if (stateShowing) {
                viewModelBindEnabled = true;
            }
            if (stateShowing) {
                hideScheduleList = true;
            }
            if ((dirtyFlags & 0x18000038080L) != 0) {
                if (viewModelBindEnabled) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x18000038080L) != 0) {
                if (hideScheduleList) {
                    dirtyFlags2 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            containerVisibility = viewModelBindEnabled ? View.GONE : View.VISIBLE;
            scheduleListVisibility = hideScheduleList ? View.GONE : View.VISIBLE;
        } else {
            scheduleListVisibility = 0;
            containerVisibility = 0;
        }

        if ((dirtyFlags & 0x10200000000L) != 0) {
            // filmRecycler gets its item layout from filmRows and its items from the model's
            // activity list.
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItemLayout(this.filmRecycler, filmRows.intValue());
        }
        if ((dirtyFlags & 0x10002000080L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItems(this.filmRecycler, viewModelActivityList);
        }
        // The three layouts share one visibility, so they always appear and disappear together.
        if ((dirtyFlags & 0x18000018080L) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
            this.dateLayout.setVisibility(emptyVisibility);
            this.containerLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x10000004080L) != 0) {
            this.scheduleRecycler.setVisibility(scheduleRecyclerVisibility);
        }
        if ((dirtyFlags & 0x10040000000L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItemLayout(this.scheduleRecycler, scheduleRows.intValue());
        }
        if ((dirtyFlags & 0x10004000080L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItems(this.scheduleRecycler, viewModelDateList);
        }
        if ((dirtyFlags & 0x10000000880L) != 0) {
            // The model's index observable sets the schedule recycler's selected position, and a
            // missing field gives position 0.
            com.quanonix.mvvm.adapter.ListBindingAdapters.setSelectedPosition(this.scheduleRecycler, viewModelIndex);
        }
        if ((dirtyFlags & 0x10090000000L) != 0) {
            // cinemaIndex and skin go in one call, so a change to either (0x80000000 or
            // 0x10000000) reapplies both.
            com.quanonix.mvvm.adapter.ListBindingAdapters.applySkin(this.scheduleRecycler, cinemaIndex, skin);
        }
        if ((dirtyFlags & 0x10020000000L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItemLayout(this.bannerGallery, scheduleIndex.intValue());
        }
        if ((dirtyFlags & 0x10000000088L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItems(this.bannerGallery, viewModelFilmList);
        }
        if ((dirtyFlags & 0x10008000000L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setOnItemSelectedListener(this.bannerGallery, itemSelectedListener);
        }
        if ((dirtyFlags & 0x10000000480L) != 0) {
            // The gallery's selection comes from the model's count observable, and a missing count
            // field selects 0.
            com.quanonix.mvvm.binding.ViewBindingAdapters.setSelection(this.bannerGallery, viewModelCount);
        }
        // The stub listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            this.filterLayout.setOnClickListener(onCloseClick);
            this.confirmButton.setOnClickListener(onShowTipClick);
            this.backIcon.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x10000200280L) != 0) {
            this.cinemaInfoBinding.setCinema(viewModelCinema);
        }
        // Whenever the model is marked dirty, all click listeners and the model itself are pushed
        // into the includes. The login listener goes to bindCardBinding, and the bind-card and
        // close listeners go to bottomBar.
        if ((dirtyFlags & 0x10000000080L) != 0) {
            this.cinemaInfoBinding.setCinemaClickListener(cinemaClickListener);
            this.cinemaInfoBinding.setDetailClickListener(cinemaDetailClickListener);
            this.headerBackBinding.setViewModel(viewModel);
            this.loginLayoutBinding.setRefreshClickListener(refreshClickListener);
            this.bindCardBinding.setLoginClickListener(loginClickListener);
            this.bindCardBinding.setViewModel(viewModel);
            this.bottomBar.setViewModel(viewModel);
            this.bottomBar.setBindCardClickListener(bindCardClickListener);
            this.bottomBar.setCloseClickListener(closeBindCardClickListener);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x10010000000L) != 0) {
            this.cinemaInfoBinding.setSkin(skin);
            this.headerBackBinding.setSkin(skin);
            // confirmButton is skinned twice in this order: through the View overload with the
            // schedule-tips module, then through the TextView overload with the buy-color module.
            BindingAdapters.applySkin((View) this.confirmButton, skinBtnScheduleTipsSelectorModule);
            BindingAdapters.applySkin(this.confirmButton, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x14000000080L) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x10100000000L) != 0) {
            this.headerBackBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x10000000081L) != 0) {
            // posterView gets loadBackground calls from three inputs, each under its own mask:
            // payload, the model's title, and enabled with scheduleTitle. When several of their
            // bits are set, the calls run in this order on the same view.
            BindingAdapters.loadBackground(this.posterView, viewModelPayload);
        }
        if ((dirtyFlags & 0x10001000080L) != 0) {
            com.quanonix.mvvm.binding.ViewBindingAdapters.setState(this.posterView, viewModelHeaderState);
        }
        if ((dirtyFlags & 0x10000000090L) != 0) {
            BindingAdapters.loadBackground(this.posterView, viewModelTitle);
        }
        if ((dirtyFlags & 0x10000042080L) != 0) {
            BindingAdapters.loadBackground(this.posterView, viewModelEnabled, viewModelScheduleTitle);
        }
        if ((dirtyFlags & 0x100000000e0L) != 0) {
            // The film name and the rating text come from the same CinemaFilmVo read and share one
            // mask.
            TextViewBindingAdapter.setText(this.filmNameText, filmName);
            TextViewBindingAdapter.setText(this.subtitleText, filmRatingText);
        }
        if ((dirtyFlags & 0x10000018080L) != 0) {
            // The include receives the PageState object itself. A change of only the state's
            // showing property (0x8000000000) is not in this mask, so it does not resend the
            // object.
            this.loginLayoutBinding.setState(filmShowState);
        }
        if ((dirtyFlags & 0x18000038080L) != 0) {
            this.scheduleList.setVisibility(scheduleListVisibility);
            this.scheduleContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x10000800080L) != 0) {
            BindingAdapters.setSelection(this.scheduleList, viewModelColumn);
        }
        if ((dirtyFlags & 0x10400000000L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItemLayout(this.scheduleList, itemSpacing.intValue());
        }
        if ((dirtyFlags & 0x10000100080L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.setItems(this.scheduleList, viewModelScheduleList);
        }
        if ((dirtyFlags & 0x10000080080L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, viewModelBannerText);
        }
        if ((dirtyFlags & 0x10000000084L) != 0) {
            this.confirmButton.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x10000001080L) != 0) {
            // bottomBar receives visible and loading as plain booleans and renders them itself.
            this.bottomBar.setVisible(viewModelVisible);
        }
        if ((dirtyFlags & 0x10000000082L) != 0) {
            this.bottomBar.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x10000400080L) != 0) {
            this.pageLayout.setVisibility(pageVisibility);
        }
        if ((dirtyFlags & 0x11000000080L) != 0) {
            this.backIcon.setVisibility(backIconVisibility);
        }
        if ((dirtyFlags & 0x12000000080L) != 0) {
            TextViewBindingAdapter.setText(this.backIcon, backIconText);
        }
        if ((dirtyFlags & 0x10800000080L) != 0) {
            this.spaceView.setVisibility(spaceVisibility);
        }
        // The includes run after this pass has pushed new values into them, so those values show
        // in the same pass rather than waiting for a later one.
        headerBackBinding.executePendingBindings();
        cinemaInfoBinding.executePendingBindings();
        loginLayoutBinding.executePendingBindings();
        bindCardBinding.executePendingBindings();
        bottomBar.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        SelectFilmViewModel viewModel = this.viewModel;

        // The ids match the stubs: 1 comes from filterLayout and calls 隐藏排期, 2 from backIcon and
        // calls showTips, and 3 from confirmButton and calls 观影指南. With no view model set, a tap
        // does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.隐藏排期();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showTips();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.观影指南();
                }
                break;
            }
        }
    }

    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is created using root's layout params but is not added
        // to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means the layout's root params are not applied; the view then
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_select_film_show, null, false), bindingComponent);
    }

    public static ActivitySelectFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_select_film_show_0. Any other view,
        // including a root from another layout, throws RuntimeException before any mapping
        // happens.
        if (!"layout/activity_select_film_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectFilmShowBinding(bindingComponent, view);
    }
}
