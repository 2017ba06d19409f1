package ad.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONObject;

import app.util.ArgChecker;

import app.control.keys.ConfigFacade;
import app.stats.idlist.TagManager;
import app.device.ids.AppContext;
import app.common.NibbleSwap;

import app.text.lookup.StringDecoder;
import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.text.base.page.NoOpPageListener;
import app.text.base.lifecycle.ActivityStack;
import app.component.registry.ComponentRegistry;
import app.plugin.launcher.res.LayoutIds;
import com.bytedance.msdk.adapter.util.UIUtils;

import ads.mediation.AdConfigHolder;
import ads.mediation.ActivityLifecycleTracker;
import ads.mediation.AdManager;
import ads.mediation.ClearAdsAction;
import ads.mediation.Holders;
import ads.mediation.AdPrivacyConfig;
import ads.mediation.RemoveAdAction;
import ads.mediation.XorKeys;

/**
 * 广告实现，对接 GMMediationAdSdk 聚合广告SDK
 */
public final class MediationAdapter implements PageListener {

    public static final MediationAdapter INSTANCE = new MediationAdapter();

    @Override
    public void init(Context context) {
        ArgChecker.checkNotNull(context, StringDecoder.decode(""));
        ComponentRegistry.INSTANCE.register(PageListener.class.getName(), this);
    }

    @Override
    public void releaseInitPageViewGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseStopPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseBindPageAds() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void attachPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void attachPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseResumePageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void detachPage() {
        String currentChannel = TagManager.getStoredString(NibbleSwap.decodeToString(XorKeys.key), "");

        // 打点数据
        EventLogger.logEvent(StringDecoder.decode(""), null, currentChannel, null, null, null, null, null, null, null, null, 2042, null);

        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        segment.setChannel(currentChannel.length() > 0 && !ArgChecker.areEqual(currentChannel, StringDecoder.decode("")) ? currentChannel : "");
        GMMediationAdSdk.setUserInfoForSegment(segment);
    }

    @Override
    public void detachPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void detachPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void bindPage(int key, ViewGroup adLayout, int position) {
        String adId;
        switch (key) {
            case 0:
                adId = StringDecoder.decode("");
                break;
            case 1:
                adId = StringDecoder.decode("");
                break;
            case 2:
                adId = StringDecoder.decode("");
                break;
            case 3:
                adId = StringDecoder.decode("");
                break;
            default:
                adId = StringDecoder.decode("");
        }

        AdManager.INSTANCE.show(adId, adLayout, position);
    }

    @Override
    public void bindPageWithOptions(int key, boolean allowCache, ViewGroup adLayout, int timeoutSeconds, NoOpPageListener listener) {
        String adId;
        switch (key) {
            case 0:
                adId = StringDecoder.decode("");
                break;
            case 1:
                adId = StringDecoder.decode("");
                break;
            case 2:
                adId = StringDecoder.decode("");
                break;
            case 3:
                adId = StringDecoder.decode("");
                break;
            default:
                adId = StringDecoder.decode("");
        }

        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, adId, adLayout, false, allowCache, timeoutSeconds, listener, 8);
    }

    @Override
    public void showPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void showPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void trackPageEvent(Map<String, String> adConfig, Class<?> targetActivity) {
        ArgChecker.checkNotNull(adConfig, StringDecoder.decode(""));
        ArgChecker.checkNotNull(targetActivity, StringDecoder.decode(""));
        ArgChecker.checkNotNull(adConfig, StringDecoder.decode(""));

        //取广告配置信息
        AdConfigHolder.configMap = adConfig;

        if (!AdConfigHolder.initialized) {
            Context context = AppContext.getContext();

            GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
            AppContext.init();
            userInfoForSegment.setChannel("");

            String jsonAd = StringDecoder.decode("");

            StringBuilder builder = new StringBuilder();
            try {
                //获取到 assets 下的资源
                InputStream in = AppContext.getContext().getAssets().open(jsonAd);
                //按行读取返回的字符串，并拼接到一起
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            String json = builder.toString();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                // 解析失败时不使用本地配置
            }
            GMPangleOption pangleOption = new GMPangleOption.Builder()
                    .setIsPaid(false)
                    .setTitleBarTheme(1)
                    .setAllowShowNotify(true)
                    .setAllowShowPageWhenScreenLock(true)
                    .setDirectDownloadNetworkType(4, 3)
                    .setIsUseTextureView(true)
                    .setNeedClearTaskReset()
                    .setKeywords("")
                    .build();
            GMGdtOption gdtOption = new GMGdtOption.Builder()
                    .setWxInstalled(false)
                    .setOpensdkVer(null)
                    .setSupportH265(false)
                    .setSupportSplashZoomout(false)
                    .build();

            String remoteId = ConfigFacade.INSTANCE.getString(StringDecoder.decode(""), StringDecoder.decode(""), AppContext.getAppId());
            String appId = remoteId != null ? remoteId : AppContext.getAppId();
            GMAdConfig config = new GMAdConfig.Builder()
                    .setAppId(appId)
                    .setAppName(AppContext.getAppName())
                    .setPrivacyConfig(new AdPrivacyConfig())
                    .setConfigUserInfoForSegment(userInfoForSegment)
                    .setPangleOption(pangleOption)
                    .setGdtOption(gdtOption)
                    .setCustomLocalConfig(jsonObject)
                    .build();

            // 初始化广告SDK
            GMMediationAdSdk.initialize(context, config);

            // 打点数据
            String channel = TagManager.getStoredString(NibbleSwap.decodeToString(XorKeys.key), "");

            EventLogger.logEvent(StringDecoder.decode(""), null, channel, null, null, null, null, null, null, null, null, 2042, null);
            GMConfigUserInfoForSegment userInfoForSegment1 = new GMConfigUserInfoForSegment();
            userInfoForSegment1.setChannel(channel.length() > 0 && !ArgChecker.areEqual(channel, StringDecoder.decode("")) ? channel : "");
            GMMediationAdSdk.setUserInfoForSegment(userInfoForSegment1);

            AdConfigHolder.initialized = true;
        }

        // 注册 Activity 生命周期回调
        AdManager instance = AdManager.INSTANCE;
        ActivityLifecycleTracker activityHolder = new ActivityLifecycleTracker();
        AppContext.getApplication().registerActivityLifecycleCallbacks(activityHolder);
        activityHolder.targetActivityClass = targetActivity;
        activityHolder.onAllClosedCallback = ClearAdsAction.INSTANCE;
        activityHolder.onDestroyCallback = RemoveAdAction.INSTANCE;
        AdManager.activityHolder = activityHolder;
    }

    @Override
    public boolean canShowPage(Activity activity, View adView) {
        Holders.Instances instances = Holders.Instances.INSTANCE;
        Holders parent = Holders.Instances.parent;
        if (activity != null && adView != null) {
            try {
                if (Build.VERSION.SDK_INT >= 19) {
                    if (!adView.isAttachedToWindow()) {
                        return false;
                    }
                    activity.getWindowManager().removeViewImmediate(adView);
                } else {
                    activity.getWindowManager().removeViewImmediate(adView);
                }
                return true;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean canShowPageIn(Context context, Activity activity, View adView) {
        Holders.Instances instances = Holders.Instances.INSTANCE;
        Holders parent = Holders.Instances.parent;
        boolean result = true;
        if (!ActivityStack.companion.getInstance().isEnabled() || activity == null || context == null || adView == null) {
            result = false;
        } else {
            Activity topActivity = ActivityStack.companion.getInstance().getTopActivity();
            if (topActivity != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.y = UIUtils.getScreenHeight(topActivity) / 2;
                layoutParams.gravity = 48;
                layoutParams.gravity = 1;
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.flags = 65816;
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                layoutParams.format = 1;
                try {
                    adView.bringToFront();
                    if (Build.VERSION.SDK_INT >= 19) {
                        if (adView.isAttachedToWindow()) {
                            topActivity.getWindowManager().updateViewLayout(adView, layoutParams);
                        } else {
                            topActivity.getWindowManager().addView(adView, layoutParams);
                        }
                    } else {
                        topActivity.getWindowManager().addView(adView, layoutParams);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public void preloadClosePageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void releaseRestorePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void hidePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void hidePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseShowPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseClosePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void preloadRecyclePageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void preloadOpenPageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void loadPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, listener, 36);
    }

    @Override
    public void loadPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseStopPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void refreshPage() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void refreshPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, listener, 36);
    }

    @Override
    public void refreshPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseLoadPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseSwitchPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void resumePage() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void resumePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void resumePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseHidePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseResumePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void updatePrivacyConfig() {
        GMMediationAdSdk.updatePrivacyConfig(new AdPrivacyConfig());
    }

    @Override
    public void preloadInitPageViewGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void preloadRefreshPageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void preloadPausePageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void preloadDestroyPageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void preloadResumePageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void reloadDestroyPageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void enterPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void pausePage() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void pausePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void pausePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseClosePageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void stopPage() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void stopPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void stopPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releasePreviewPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void destroyPage() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void destroyPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void destroyPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void recyclePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void recyclePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releasePausePageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void preloadSwitchPageGroupAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void clearRestorePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseReloadPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void savePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void savePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public boolean isPageSaved() {
        return AdManager.INSTANCE.isReady(StringDecoder.decode(""));
    }

    @Override
    public void releaseLoadPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void restorePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void restorePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseEnterPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseDetachPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void preloadLoadPageAd(int sdkId) {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, sdkId, 2);
    }

    @Override
    public void openPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void openPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public View createPageView(Context context) {
        return context != null ? LayoutInflater.from(context).inflate(LayoutIds.adViewLayout, null) : null;
    }

    @Override
    public void initPageView(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void initPageView(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, true, 0, listener, 32);
    }

    @Override
    public void clearPreviewPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void closePage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void closePage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, true, 0, listener, 32);
    }

    @Override
    public void releaseRefreshPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void reloadPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, listener, 36);
    }

    @Override
    public void reloadPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void releaseSwitchPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void previewPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void previewPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, true, 0, listener, 32);
    }

    @Override
    public void releaseShowPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void switchPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }

    @Override
    public void switchPage(ViewGroup adLayout, NoOpPageListener listener) {
        Context context = adLayout != null ? adLayout.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), adLayout, true, false, 0, listener, 48);
    }

    @Override
    public void preloadReloadPageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 1, 2);
    }

    @Override
    public void releaseExitPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseOpenPageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseInitPageViewAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void preloadShowPageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public void releaseDetachPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseRecyclePageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void releaseDestroyPageAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void preloadSavePageAd() {
        AdManager.showAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6);
    }

    @Override
    public boolean isLoadPageAdReady() {
        return AdManager.INSTANCE.isReady(StringDecoder.decode(""));
    }

    @Override
    public void releaseRecyclePageGroupAd() {
        AdManager.INSTANCE.destroy(StringDecoder.decode(""));
    }

    @Override
    public void exitPage(Activity activity, NoOpPageListener listener) {
        AdManager.display(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, listener, 52);
    }
}
