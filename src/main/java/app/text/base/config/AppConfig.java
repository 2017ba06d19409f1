package app.text.base.config;

import android.content.Context;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

public interface AppConfig extends Component {
	String getAppId();
	void saveSetting(Context context, String key, String value);
	String getChannel();
}
