package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.device.ids.AppContext;

import report.CrashReport;

import analytics.events.EventLogger;
import app.text.base.lifecycle.ActivityStack;
import app.dialog.BaseActivity;
import app.core.ui.base.view.ViewAnimationUtils;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.sdk.feature.launcher.DrawableRes2;
import app.sdk.feature.launcher.Launcher;
import app.sdk.feature.launcher.MenuIds;
import app.sdk.feature.launcher.ViewIds;

public final class CountdownDialogActivity extends BaseActivity {
   public boolean nightMode;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void onCloseClicked(CountdownDialogActivity activity, View view) {
      activity.finish();
   }

   public static final void onActionClicked(CountdownDialogActivity activity, View view) {
      EventLogger.logEvent(StringDecryptor.decrypt(activity.nightMode ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
      String source = StringDecryptor.decrypt(activity.nightMode ? "" : "");
      Launcher.INSTANCE.setCurrentIndex(1);
      Launcher launcher = Launcher.INSTANCE;
      Context context = AppContext.getContext();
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
      this.setContentView(MenuIds.activity_countdown_dialog);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.gravity = 17;
      this.getWindow().setLayout(-1, -2);
      this.getWindow().setAttributes(attributes);
      this.getWindow().setFlags(32, 32);
      this.nightMode = CrashReport.instance.isNightMode();
      ConstraintLayout root = (ConstraintLayout) this.findCachedView(ViewIds.rootId);
      if (root != null) {
         int rootBackground;
         if (this.nightMode) {
            rootBackground = DrawableRes2.rootNight;
         } else {
            rootBackground = DrawableRes2.rootDay;
         }

         root.setBackgroundResource(rootBackground);
      }

      ImageView icon = (ImageView) this.findCachedView(ViewIds.iconId);
      if (icon != null) {
         int iconBackground;
         if (this.nightMode) {
            iconBackground = DrawableRes2.iconNight;
         } else {
            iconBackground = DrawableRes2.iconDay;
         }

         icon.setBackgroundResource(iconBackground);
      }

      TextView title = (TextView) this.findCachedView(ViewIds.titleId);
      if (title != null) {
         int titleBackground;
         if (this.nightMode) {
            titleBackground = DrawableRes2.titleNight;
         } else {
            titleBackground = DrawableRes2.titleDay;
         }

         title.setBackgroundResource(titleBackground);
      }

      ImageView frame = (ImageView) this.findCachedView(ViewIds.frameId);
      if (frame != null) {
         int frameBackground;
         if (this.nightMode) {
            frameBackground = DrawableRes2.frameNight;
         } else {
            frameBackground = DrawableRes2.frameDay;
         }

         frame.setBackgroundResource(frameBackground);
      }

      // Count down to the next full hour
      long hourMillis = TimeUnit.HOURS.toMillis(1L);
      long remaining = hourMillis - System.currentTimeMillis() % hourMillis;
      CountdownView countdown = (CountdownView) this.findCachedView(ViewIds.countdownId);
      if (countdown != null) {
         countdown.start(remaining);
      }

      ImageView actionButton = (ImageView) this.findCachedView(ViewIds.actionButtonId);
      if (actionButton != null) {
         ViewAnimationUtils.playLoopAnimation(actionButton);
      }

      this.bindClickListeners();
      if (ActivityStack.companion.getInstance().isEnabled()) {
         this.finish();
      }

      EventLogger.logShowEvent(StringDecryptor.decrypt(this.nightMode ? "" : ""), null, null, null, null, null, null, null, null, null, null, 2046, null);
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
      ImageView close = (ImageView) this.findCachedView(ViewIds.closeButtonId);
      if (close != null) {
         close.setOnClickListener(view -> onCloseClicked(this, view));
      }

      ImageView action = (ImageView) this.findCachedView(ViewIds.actionButtonId);
      if (action != null) {
         action.setOnClickListener(view -> onActionClicked(this, view));
      }

   }
}
