package app.text.base.config;

import android.content.Context;

import app.component.registry.Component;

public interface AppConfig extends Component {
	String getAppId();
	void saveSetting(Context context, String key, String value);
	String getChannel();
}
