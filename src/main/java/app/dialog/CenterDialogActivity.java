package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.ids.AppContext;

import app.analytics.events.ScreenUtils;
import analytics.events.EventLogger;
import app.text.base.lifecycle.ActivityStack;
import app.dialog.BaseActivity;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.sdk.feature.launcher.ColorRes;
import app.sdk.feature.launcher.Launcher;
import app.sdk.feature.launcher.MenuIds;
import app.sdk.feature.launcher.ViewIds;

public final class CenterDialogActivity extends BaseActivity {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void onCloseClicked(CenterDialogActivity activity, View view) {
      activity.finish();
   }

   public static final void onActionClicked(CenterDialogActivity activity, View view) {
      EventLogger.logEvent(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
      Launcher launcher = Launcher.INSTANCE;
      Context context = AppContext.getContext();
      String source = StringDecryptor.decrypt("");
      Intent intent = activity.getIntent();
      String extra;
      if (intent == null || (extra = intent.getStringExtra(StringDecryptor.decrypt(""))) == null) {
         extra = "";
      }

      launcher.launch(context, source, extra);
      activity.finish();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(MenuIds.activity_center_dialog);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.gravity = 17;
      attributes.width = ScreenUtils.INSTANCE.getScreenWidth(this) - ScreenUtils.dpToPx(25);
      this.getWindow().setLayout(-1, -2);
      this.getWindow().setAttributes(attributes);
      this.getWindow().setFlags(32, 32);
      SpannableString message = new SpannableString(StringDecryptor.decrypt(""));
      // Highlight everything except the first and last four characters
      message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorRes.highlightColor)), 4, message.length() - 4, 33);
      TextView messageView = (TextView) this.findCachedView(ViewIds.messageId);
      if (messageView != null) {
         messageView.setText(message);
      }

      this.bindClickListeners();
      if (ActivityStack.companion.getInstance().isEnabled()) {
         this.finish();
      }

      EventLogger.logShowEvent(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      Launcher.INSTANCE.setEnabled(false);
   }

   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      Integer key = id;
      View cached = cache.get(key);
      View result = cached;
      if (cached == null) {
         cached = this.findViewById(id);
         if (cached != null) {
            cache.put(key, cached);
            result = cached;
         } else {
            result = null;
         }
      }

      return result;
   }

   public final void bindClickListeners() {
      ImageView close = (ImageView) this.findCachedView(ViewIds.closeId);
      if (close != null) {
         close.setOnClickListener(view -> onCloseClicked(this, view));
      }

      TextView action = (TextView) this.findCachedView(ViewIds.actionId);
      if (action != null) {
         action.setOnClickListener(view -> onActionClicked(this, view));
      }

   }
}
