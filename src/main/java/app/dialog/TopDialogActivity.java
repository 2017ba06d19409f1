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

import androidx.constraintlayout.widget.ConstraintLayout;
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

public final class TopDialogActivity extends BaseActivity {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void dismissSelf(TopDialogActivity activity) {
      activity.finish();
   }

   public static final void onCloseClicked(TopDialogActivity activity, View view) {
      activity.dismissAfterLayout();
   }

   public static final void onShareClicked(TopDialogActivity activity, View view) {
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
      activity.dismissAfterLayout();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(MenuIds.activity_top_dialog);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.gravity = 48;
      attributes.width = ScreenUtils.INSTANCE.getScreenWidth(this) - ScreenUtils.dpToPx(12);
      this.getWindow().setLayout(-1, -2);
      this.getWindow().setAttributes(attributes);
      this.getWindow().setFlags(32, 32);
      SpannableString message = new SpannableString(StringDecryptor.decrypt(""));
      // Highlight the first four characters
      message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorRes.highlightColor)), 0, 4, 33);
      TextView messageView = (TextView) this.findCachedView(ViewIds.messageId);
      if (messageView != null) {
         messageView.setText(message);
      }

      this.bindClickListeners();
      if (ActivityStack.companion.getInstance().isEnabled()) {
         this.dismissAfterLayout();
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

   // Finishes once the root view has been laid out
   public final void dismissAfterLayout() {
      ConstraintLayout root = (ConstraintLayout) this.findCachedView(ViewIds.rootId);
      if (root != null) {
         root.post(() -> dismissSelf(this));
      }

   }

   public final void bindClickListeners() {
      ImageView close = (ImageView) this.findCachedView(ViewIds.closeId);
      if (close != null) {
         close.setOnClickListener(view -> onCloseClicked(this, view));
      }

      ConstraintLayout root = (ConstraintLayout) this.findCachedView(ViewIds.rootId);
      if (root != null) {
         root.setOnClickListener(view -> onShareClicked(this, view));
      }

   }
}
