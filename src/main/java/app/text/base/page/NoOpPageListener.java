package app.text.base.page;

/** Page callback whose hooks do nothing unless overridden. */
public class NoOpPageListener {
	public void onPageShow() {

	}
	public void onPageHide() {

	}
	public void onPageLoad() {

	}
	public void onPageRefresh() {

	}
	public void onPageCreate() {

	}
	public void onPageResume() {

	}
	public void onPageStart() {

	}
	public void onPageStop() {

	}
	public void onPageDestroy() {

	}
	public void onTrackEvent(String eventName, String params) {
	}
}
