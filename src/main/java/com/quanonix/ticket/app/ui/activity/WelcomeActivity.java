/*
 * Serves as the launch screen. onCreate registers the app's Shawshank services, looks up the
 * advertisement and resource services, and shows the splash image at screen size. It also starts
 * two resource downloads, stores the login key and decides once whether the first-use guide is
 * needed. Each resume posts a WelcomeResumeRunnable 3000 ms later, and when permissions are
 * granted checkAdsAndShow either shows cached ads with a countdown or moves on. gotoNextScreen
 * first requires protocol agreement when the config asks for it, then picks the main, guide or
 * city-selection screen. Pending handler work and requests tagged with this activity's hashCode
 * are cancelled in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTouch;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.umeng.analytics.MobclickAgent;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.GuidePreference;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.AdsListAdapter;
import com.quanonix.ticket.app.ui.util.ViewUtil;
import com.quanonix.ticket.app.ui.widget.SpanTextBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.requestMo.AdvertRequestMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CardService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.service.ConfigService;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.service.MemberService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.PayService;
import com.quanonix.ticket.biz.service.ResourceService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.impl.AdvertisementServiceImpl;
import com.quanonix.ticket.biz.service.impl.CardServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.CityServiceImpl;
import com.quanonix.ticket.biz.service.impl.ConfigServiceImpl;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.biz.service.impl.GoodsServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.PayServiceImpl;
import com.quanonix.ticket.biz.service.impl.ResourceServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.storage.LocalCacheUtil;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ImageLoadUtil;
import com.quanonix.ticket.common.util.PermissionUtil;
import com.quanonix.ticket.common.util.PreferenceUtil;
import com.quanonix.ticket.router.PageRouter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends TicketBaseActivity {

    @Bind(R.id.iv_welcome_page)
    ImageView ivWelcomePage;
    @Bind(R.id.vp_ads)
    ViewPager vpAds;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.layout_skip)
    LinearLayout layoutSkip;
    @Bind(R.id.layout_dots)
    LinearLayout layoutDots;

    /**
     * When true, checkAdsAndShow does not navigate by itself and only shows the skip layout.
     */
    boolean skipDisabled = false;
    /**
     * Read only by gotoNextScreen, where it sends a first-use launch to SelectCityActivity unless
     * the guide flag is "Y".
     */
    boolean needCitySelect = true;

    /**
     * Set once in onCreate from cached city and cinema data; when true, ads are requested but
     * checkAdsAndShow does not display them.
     */
    private boolean showGuide;

    /**
     * Weak handler created in onCreate; all of its pending callbacks are removed in onDestroy.
     */
    private Handler handler;
    private Point screenSize;

    private AdvertisementService advertisementService;
    private ResourceService resourceService;

    /**
     * Set by touching the ad pager or tapping skip.
     */
    boolean adTouched;

    /**
     * Preference key read by hasAgreedProtocol.
     */
    static String agreeProtocolKey = "agreeProtocol";

    /**
     * Kept so that showProtocolDialog does not open a second dialog while one is showing.
     */
    public Dialog protocolDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Views must be bound before loadWelcomeImage, which draws into ivWelcomePage.
        ButterKnife.bind(this);
        // Registration must come before initServices, which looks up two of the registered
        // services by name.
        registerServices();
        // screenSize must be set before loadWelcomeImage, which uses it for resizing.
        screenSize = AndroidUtil.getInstance().getScreenSize(this);
        handler = new WeakHandler<>(this);

        initServices();
        loadWelcomeImage();
        startDownloadServices();

        saveLoginKey();
        // Computed from AppCache before loadAds, which runs only for a first-use launch.
        showGuide = shouldShowGuide();

        if (showGuide) {
            loadAds();
        }
    }


    private void initServices() {
        // Each service is looked up by its interface name together with its implementation name;
        // either result may be null, which loadAds and onDestroy check for.
        advertisementService
                = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), AdvertisementServiceImpl.class.getName());
        resourceService
                = (ResourceService) ShawshankServiceManager.getSafeShawshankService(ResourceService.class.getName(), ResourceServiceImpl.class.getName());
    }

    private void loadWelcomeImage() {
        // The splash resource is resized to the full screen width and height in pixels.
        ImageLoadUtil.getInstance().newRequest()
                .load(R.mipmap.app_welcome_page)
                .resize(screenSize.x, screenSize.y)
                .build()
                .into(ivWelcomePage);
    }

    public void startDownloadServices() {
        // The same service action is started twice, once per "extra" value; setPackage restricts
        // the implicit intent to this app's package.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "APP_LAUNCH_ADVERT").setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "DOWNLOAD_SKIN").setPackage(getPackageName()));
    }
    
    private void registerServices() {
        // Each call maps an interface's class name to its implementation's class name, so the
        // services can later be looked up by interface name.
        ShawshankServiceManager
                .registerShawshankService(LoginService.class.getName(), LoginServiceImpl.class.getName(), true);

        ShawshankServiceManager.registerShawshankService(AdvertisementService.class.getName(),
                AdvertisementServiceImpl.class.getName(), true);

        ShawshankServiceManager.registerShawshankService(CardService.class.getName(),
                CardServiceImpl.class.getName(), true);

        ShawshankServiceManager.registerShawshankService(ResourceService.class.getName(),
                ResourceServiceImpl.class.getName(), true);
        
        ShawshankServiceManager.registerShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName(), true);

        ShawshankServiceManager.registerShawshankService(FilmService.class.getName(),
                FilmServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(GoodsService.class.getName(), GoodsServiceImpl.class.getName(), true);

        ShawshankServiceManager
                .registerShawshankService(MemberService.class.getName(), MemberServiceImpl.class.getName(), true);

        ShawshankServiceManager
                .registerShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(PayService.class.getName(), PayServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(ScheduleService.class.getName(), ScheduleServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(SeatService.class.getName(), SeatServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(CityService.class.getName(), CityServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(CouponService.class.getName(), CouponServiceImpl.class.getName(), true);
        
        ShawshankServiceManager
                .registerShawshankService(ConfigService.class.getName(), ConfigServiceImpl.class.getName(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume posts a new runnable; earlier pending ones are only cleared in onDestroy.
        handler.postDelayed(new WelcomeResumeRunnable(this), 3000L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code defined on WelcomeResumeRunnable is handled. A full grant
        // continues to the ads check, while any denial shows the permission-denied UI and
        // navigates nowhere from here.
        if (requestCode == WelcomeResumeRunnable.PERMISSION_REQUEST_CODE) {
            if (PermissionUtil.getInstance().isAllGranted(grantResults)) {
                checkAdsAndShow();
            } else {
                PermissionUtil.getInstance().showPermissionDenied(this);
            }
        }
    }

    private void loadAds() {
        if (resourceService != null) {
            // The request is tagged with hashCode so that onDestroy can cancel it with the same
            // tag.
            resourceService.queryAdvertisements(hashCode(), new AdvertRequestMo(), new WelcomeAdsCallback(this));
        }
    }

    public void saveLoginKey(){
        String key = AppConfig.INSTANCE.getLoginKey();
        // Stores the configured login key under "LoginKey" in the local cache on every launch.
        LocalCacheUtil.saveString(TicketApplication.getAppContext(), "LoginKey", key);
    }

    final void checkAdsAndShow() {
        List<AdvertisementMo> list = AppCache.getAdvertisements();
        boolean needStart = true;
        // Ads are shown only when the cached list is non-empty, the guide is not needed and every
        // image is cached. In any other case needStart stays true.
        if (list != null && list.size() > 0) {
            if (!showGuide) {
                // ads are shown only when every ad image is already cached
                boolean allCached = true;
                for (int i = 0; i < list.size(); i++) {
                    if(!LocalCacheUtil.isImageCached(getApplicationContext(), list.get(i).imgUrl)){
                        allCached = false;
                        break;
                    }
                }
                if(allCached) {
                    showAdvertisements(list);
                    needStart = false;
                }
            }
        }
        // When ads were shown, needStart is false, so this goes to the else branch and the skip
        // layout stays visible while the countdown runs.
        if (needStart && !skipDisabled) {
            gotoNextScreen();
        } else {
            layoutSkip.setVisibility(View.VISIBLE);
        }
    }

    private void showAdvertisements(List<AdvertisementMo> adList) {
        // Countdown text is 1 plus 3 per ad, so 2 ads show "7".
        tvSecond.setText((1 + adList.size() * 3) + "");
        // Dots must be added before updateDots(0), which reads child 0.
        addDots(adList.size());
        updateDots(0);
        AdsListAdapter adapter = new AdsListAdapter(toAdVos(adList), LayoutInflater.from(this));
        
        layoutSkip.setVisibility(View.VISIBLE);
        vpAds.setVisibility(View.VISIBLE);
        vpAds.setAdapter(adapter);
        
        // The timer is started only after the adapter is set, so pages exist while it ticks.
        createCountDownTimer(adList.size()).start();
    }

    CountDownTimer createCountDownTimer(int adCount) {
        // Runs 3 s per ad plus 200 ms with 1 s ticks; for example, 3 ads give 3 × 1000 × 3 + 200 =
        // 9200 ms.
        return new AdsCountDownTimer(this, adCount * 1000 * 3 + 200, 1000L);
    }

    List<AdVo> toAdVos(List<AdvertisementMo> adList) {
        List<AdVo> adVos = new ArrayList<>(adList.size());
        for (AdvertisementMo mo : adList) {
            adVos.add(new AdVo(mo));
        }
        return adVos;
    }

    @OnPageChange(R.id.vp_ads)
    public void onPageSelected(int position) {
        updateDots(position);
    }
    
    @OnTouch(R.id.vp_ads)
    public boolean onTouchAds(View view, MotionEvent motionEvent) {
        adTouched = true;
        tvSecond.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed so the ViewPager still swipes; the countdown
        // text is hidden after the first touch.
        return false;
    }

    private void updateDots(int position) {
        layoutDots.setVisibility(View.VISIBLE);
        // Every dot is enabled and then only the current one is disabled. position must be a valid
        // child index, because getChildAt returns null otherwise.
        for (int i = 0; i < layoutDots.getChildCount(); i++) {
            layoutDots.getChildAt(i).setEnabled(true);
        }
        layoutDots.getChildAt(position).setEnabled(false);
    }

    private void addDots(int size) {
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < size; i++) {
            // Each call appends dots without removing earlier ones; with a null parent, the
            // inflated view gets default layout params from addView.
            layoutDots.addView(inflater.inflate(R.layout.guide_round_image_view, null));
        }
    }

    @OnClick(R.id.layout_skip)
    public void skipAds(View view) {
        // Skipping still goes through the protocol check in gotoNextScreen.
        adTouched = true;
        gotoNextScreen();
    }

    final void gotoNextScreen() {

        // The activity leaves only when the protocol was agreed or the config does not require it;
        // otherwise it shows the agreement dialog and stays.
        if (hasAgreedProtocol() || !AppConfig.INSTANCE.isProtocolRequired()) {
            Intent intent = new Intent();
            intent.setClass(this, NewMainActivity.class);

            // NewMainActivity is the default target. For a first-use launch, a guide flag of "Y"
            // picks AppGuideNewActivity, else needCitySelect picks SelectCityActivity, else it
            // stays NewMainActivity; the extras are added in all three cases.
            if(showGuide) {
                if("Y".equals(GuidePreference.from(this).guideFlag)) {
                    intent.setClass(this, AppGuideNewActivity.class);
                }else if (needCitySelect) {
                    intent.setClass(this, SelectCityActivity.class);
                }

                // Cinema mode 1 forwards to MAIN; any other mode forwards to SELECT_CINEMA.
                String forwardTargetName = AppConfig.INSTANCE.getCinemaMode() == 1 ? ForwardTarget.MAIN.name() : ForwardTarget.SELECT_CINEMA.name();

                intent.putExtra("skipSource", "firstUse");
                intent.putExtra("forwardTarget", forwardTargetName);
            }

            startActivity(intent);

            // Finishing removes the welcome screen so back navigation does not return to it.
            finish();
        } else {
            showProtocolDialog();
        }
    }
    
    /**
     * An empty cached city id or cinema id means the guide is needed in any mode. Mode 2 also
     * requires a cached cinema, so for example both ids present but no cinema object still returns
     * true.
     */
    boolean shouldShowGuide() {
        boolean show = false;

        String cityId = AppCache.getCityId();
        String cinemaId = AppCache.getCinemaId();
        boolean afterAppGuide = AndroidUtil.getInstance().isEmpty(cityId)
                || AndroidUtil.getInstance().isEmpty(cinemaId);

        if (AppConfig.INSTANCE.getCinemaMode() == 2) {
            CinemaVo cinema = AppCache.getCinema();
            if (afterAppGuide || cinema == null) {
                show = true;
            }
        } else {
            show = afterAppGuide;
        }


        return show;
    }

    boolean hasAgreedProtocol() {
        return PreferenceUtil.getBoolean(this, agreeProtocolKey);
    }

    /**
     * Spans are built once per activity and reused each time the dialog text is rebuilt.
     */
    private ViewUtil.ClickSpan userServiceSpan = new ViewUtil.ClickSpan(new UserServiceSpanClickListener(this));

    private ViewUtil.ClickSpan privacySpan = new ViewUtil.ClickSpan(new PrivacySpanClickListener(this));

    public void showProtocolDialog() {
        // The dialog text is built only when no dialog exists or the last one is no longer
        // showing.
        if (protocolDialog == null || !protocolDialog.isShowing()) {
            SpannableString userServiceString = new SpannableString(TicketApplication.getStr(R.string.user_service_protocol));
            // The click span covers the whole title, so tapping any part of it opens the document.
            userServiceString.setSpan(userServiceSpan, 0, userServiceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString privacyString = new SpannableString("《" + TicketApplication.getStr(R.string.title_privacy_policy) + "》");
            privacyString.setSpan(privacySpan, 0, privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The message first names both documents as plain text, then repeats them as colored
            // clickable spans between the other protocol strings.
            SpanTextBuilder message = new SpanTextBuilder();
            message.append(TicketApplication.getStr(R.string.msg_protocol_2));
            message.append(TicketApplication.getStr(R.string.user_service_protocol) + "和");
            message.append("《" + TicketApplication.getStr(R.string.title_privacy_policy) + "》");
            message.append(TicketApplication.getStr(R.string.msg_protocol_3));
            message.appendWithColor(userServiceString, ViewUtil.getColor(R.color.c6));
            message.append("和");
            message.appendWithColor(privacyString, ViewUtil.getColor(R.color.c6));
            message.append(TicketApplication.getStr(R.string.msg_protocol_4));

            // The returned dialog is stored so the showing check above can see it.
            protocolDialog = DialogManager.getInstance().showAgreementDialog(this, null, new SpannedString(message), new AgreeProtocolClickListener(this));
        }
    }

    public void showQuitDialog() {
        // A tip dialog with the msg_protocol_1 text and a single literal button label; its clicks
        // go to QuitDialogClickListener.
        DialogManager.getInstance().createTipDialog(this, TicketApplication.getStr(R.string.msg_protocol_1), "返回", null,
                new QuitDialogClickListener(this)).show();
    }

    public void openUserServiceAgreement() {
        // Opens the service agreement at a fixed address in the in-app web page, titled from a
        // string resource.
        PageRouter.webPage()
                .params(WebPageParams.create()
                        .setUrl("http://h5web.cinema-tickets.example/admin/agreement/service")
                        .setTitle(TicketApplication.getStr(R.string.title_user_service_protocol)))
                .go(this);
    }

    public void openPrivacyPolicy() {
        // Opens the privacy policy at a fixed address in the in-app web page, titled from a string
        // resource.
        PageRouter.webPage()
                .params(WebPageParams.create()
                        .setUrl("http://h5web.cinema-tickets.example/admin/agreement/privacy")
                        .setTitle(TicketApplication.getStr(R.string.title_privacy_policy)))
                .go(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // A null token removes every pending callback and message, including runnables posted
            // in onResume.
            handler.removeCallbacksAndMessages(null);
        }

        if (advertisementService != null) {
            // Cancels by the same hashCode tag used for requests started by this activity.
            advertisementService.cancel(hashCode());
        }

        if (resourceService != null) {
            resourceService.cancel(hashCode());
        }
    }
}
