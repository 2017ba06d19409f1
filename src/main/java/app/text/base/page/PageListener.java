package app.text.base.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.component.registry.Component;

/** The ad service: MediationAdapter registers under this name and the screens reach it here. */
public interface PageListener extends Component {
	void attachPage(Activity activity, NoOpPageListener listener);

	void attachPage(ViewGroup container, NoOpPageListener listener);

	void detachPage(Activity activity, NoOpPageListener listener);

	void detachPage(ViewGroup container, NoOpPageListener listener);

	void bindPage(int containerId, ViewGroup container, int size);

	void bindPageWithOptions(int containerId, boolean force, ViewGroup container, int size, NoOpPageListener listener);

	void showPage(Activity activity, NoOpPageListener listener);

	void showPage(ViewGroup container, NoOpPageListener listener);

	void trackPageEvent(Map<String, String> params, Class<?> traceContext);

	boolean canShowPage(Activity activity, View view);

	boolean canShowPageIn(Context context, Activity activity, View view);

	void hidePage(Activity activity, NoOpPageListener listener);

	void hidePage(ViewGroup container, NoOpPageListener listener);

	void loadPage(Activity activity, NoOpPageListener listener);

	void loadPage(ViewGroup container, NoOpPageListener listener);

	void refreshPage(Activity activity, NoOpPageListener listener);

	void refreshPage(ViewGroup container, NoOpPageListener listener);

	void resumePage(Activity activity, NoOpPageListener listener);

	void resumePage(ViewGroup container, NoOpPageListener listener);

	void enterPage(Activity activity, NoOpPageListener listener);

	void pausePage(Activity activity, NoOpPageListener listener);

	void pausePage(ViewGroup container, NoOpPageListener listener);

	void stopPage(Activity activity, NoOpPageListener listener);

	void stopPage(ViewGroup container, NoOpPageListener listener);

	void destroyPage(Activity activity, NoOpPageListener listener);

	void destroyPage(ViewGroup container, NoOpPageListener listener);

	void recyclePage(Activity activity, NoOpPageListener listener);

	void recyclePage(ViewGroup container, NoOpPageListener listener);

	void savePage(Activity activity, NoOpPageListener listener);

	void savePage(ViewGroup container, NoOpPageListener listener);

	boolean isPageSaved();

	void restorePage(Activity activity, NoOpPageListener listener);

	void restorePage(ViewGroup container, NoOpPageListener listener);

	void initPageView(Activity activity, NoOpPageListener listener);

	void initPageView(ViewGroup container, NoOpPageListener listener);

	View createPageView(Context context);

	void closePage(Activity activity, NoOpPageListener listener);

	void closePage(ViewGroup container, NoOpPageListener listener);

	void openPage(Activity activity, NoOpPageListener listener);

	void openPage(ViewGroup container, NoOpPageListener listener);

	void reloadPage(Activity activity, NoOpPageListener listener);

	void reloadPage(ViewGroup container, NoOpPageListener listener);

	void exitPage(Activity activity, NoOpPageListener listener);
	void releaseInitPageViewGroupAd();
	void releaseStopPageGroupAd();
	void releaseBindPageAds();
	void releaseResumePageAd();
	void detachPage();
	void preloadClosePageGroupAd();
	void releaseRestorePageGroupAd();
	void releaseShowPageGroupAd();
	void releaseClosePageGroupAd();
	void preloadRecyclePageGroupAd();
	void preloadOpenPageGroupAd();
	void releaseStopPageAd();
	void refreshPage();
	void releaseLoadPageAd();
	void releaseSwitchPageGroupAd();
	void resumePage();
	void releaseHidePageGroupAd();
	void releaseResumePageGroupAd();
	void updatePrivacyConfig();
	void preloadInitPageViewGroupAd();
	void preloadRefreshPageAd();
	void preloadPausePageAd();
	void preloadDestroyPageGroupAd();
	void preloadResumePageAd();
	void reloadDestroyPageGroupAd();
	void pausePage();
	void releaseClosePageAd();
	void stopPage();
	void releasePreviewPageGroupAd();
	void destroyPage();
	void releasePausePageAd();
	void preloadSwitchPageGroupAd();
	void clearRestorePageGroupAd();
	void releaseReloadPageGroupAd();
	void releaseLoadPageGroupAd();
	void releaseEnterPageAd();
	void releaseDetachPageGroupAd();
	void preloadLoadPageAd(int sdkId);
	void clearPreviewPageGroupAd();
	void releaseRefreshPageGroupAd();
	void releaseSwitchPageAd();
	void previewPage(Activity activity, NoOpPageListener listener);
	void previewPage(ViewGroup adLayout, NoOpPageListener listener);
	void releaseShowPageAd();
	void switchPage(Activity activity, NoOpPageListener listener);
	void switchPage(ViewGroup adLayout, NoOpPageListener listener);
	void preloadReloadPageAd();
	void releaseExitPageAd();
	void releaseOpenPageGroupAd();
	void releaseInitPageViewAd();
	void preloadShowPageAd();
	void releaseDetachPageAd();
	void releaseRecyclePageAd();
	void releaseDestroyPageAd();
	void preloadSavePageAd();
	boolean isLoadPageAdReady();
	void releaseRecyclePageGroupAd();
}
