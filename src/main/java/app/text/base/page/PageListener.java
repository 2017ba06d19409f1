package app.text.base.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

public interface PageListener extends Component {
	void onPrepare();

	void onPrepared();

	void onInit();

	void attachPage(Activity activity, NoOpPageListener listener);

	void attachPage(ViewGroup container, NoOpPageListener listener);

	void onInitialized();

	void onDetach();

	void detachPage(Activity activity, NoOpPageListener listener);

	void detachPage(ViewGroup container, NoOpPageListener listener);

	void bindPage(int containerId, ViewGroup container, int size);

	void bindPageWithOptions(int containerId, boolean force, ViewGroup container, int size, NoOpPageListener listener);

	void showPage(Activity activity, NoOpPageListener listener);

	void showPage(ViewGroup container, NoOpPageListener listener);

	void trackPageEvent(Map<String, String> params, Class<?> traceContext);

	boolean canShowPage(Activity activity, View view);

	boolean canShowPageIn(Context context, Activity activity, View view);

	void onStart();

	void onStarted();

	void hidePage(Activity activity, NoOpPageListener listener);

	void hidePage(ViewGroup container, NoOpPageListener listener);

	void onStop();

	void onStopped();

	void onPause();

	void onLoad();

	void loadPage(Activity activity, NoOpPageListener listener);

	void loadPage(ViewGroup container, NoOpPageListener listener);

	void onPaused();

	void onRefresh();

	void refreshPage(Activity activity, NoOpPageListener listener);

	void refreshPage(ViewGroup container, NoOpPageListener listener);

	void onRefreshed();

	void onResume();

	void onResumed();

	void resumePage(Activity activity, NoOpPageListener listener);

	void resumePage(ViewGroup container, NoOpPageListener listener);

	void onShow();

	void onShown();

	void onHide();

	void onHidden();

	void onClick();

	void onClicked();

	void onClose();

	void onClosed();

	void onOpen();

	void enterPage(Activity activity, NoOpPageListener listener);

	void onSuspend();

	void pausePage(Activity activity, NoOpPageListener listener);

	void pausePage(ViewGroup container, NoOpPageListener listener);

	void onSuspended();

	void onHalt();

	void stopPage(Activity activity, NoOpPageListener listener);

	void stopPage(ViewGroup container, NoOpPageListener listener);

	void onComplete();

	void onDestroy();

	void destroyPage(Activity activity, NoOpPageListener listener);

	void destroyPage(ViewGroup container, NoOpPageListener listener);

	void recyclePage(Activity activity, NoOpPageListener listener);

	void recyclePage(ViewGroup container, NoOpPageListener listener);

	void onDestroyed();

	void onError();

	void onReady();

	void onExpose();

	void savePage(Activity activity, NoOpPageListener listener);

	void savePage(ViewGroup container, NoOpPageListener listener);

	boolean isPageSaved();

	void onRestore();

	void restorePage(Activity activity, NoOpPageListener listener);

	void restorePage(ViewGroup container, NoOpPageListener listener);

	void onSkip();

	void onTimeout();

	void selectPageMode(int mode);

	void initPageView(Activity activity, NoOpPageListener listener);

	void initPageView(ViewGroup container, NoOpPageListener listener);

	View createPageView(Context context);

	void preparePage(Activity activity, NoOpPageListener listener);

	void preparePage(ViewGroup container, NoOpPageListener listener);

	void onFinish();

	void closePage(Activity activity, NoOpPageListener listener);

	void closePage(ViewGroup container, NoOpPageListener listener);

	void onEnter();

	void openPage(Activity activity, NoOpPageListener listener);

	void openPage(ViewGroup container, NoOpPageListener listener);

	void onReload();

	void reloadPage(Activity activity, NoOpPageListener listener);

	void reloadPage(ViewGroup container, NoOpPageListener listener);

	void onClear();

	void clearPage(Activity activity, NoOpPageListener listener);

	void clearPage(ViewGroup container, NoOpPageListener listener);

	void onRelease();

	void onRetry();

	void onReward();

	void onPlay();

	void onPlayEnd();

	void onBackPressed();

	void onAttach();

	void onUnbind();

	void onBind();

	boolean isPageReady();

	void onExit();

	void exitPage(Activity activity, NoOpPageListener listener);
}
