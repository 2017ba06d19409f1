package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.withdraw.WalletFragment;

import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.dialog.BaseActivity;
import app.core.ui.res.HostAnims;
import app.core.ui.res.HostIds;
import app.core.ui.res.HostLayouts;

public final class FragmentHostActivity extends BaseActivity {
   public FragmentHostActivity() {
      new LinkedHashMap<>();
   }

   @Override
   public void finish() {
      super.finish();
      this.overridePendingTransition(0, 0);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(HostLayouts.activity_fragment_host);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      int containerId = HostIds.container;
      WalletFragment fragment = new WalletFragment();
      // Closing the hosted fragment behaves like pressing back
      final class BackPressAction extends Lambda implements Function0 {
         public BackPressAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            FragmentHostActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      }

      fragment.onDismissCallback = new BackPressAction();
      transaction.replace(containerId, fragment).setCustomAnimations(HostAnims.dialog_enter, HostAnims.dialog_exit).commitAllowingStateLoss();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentRegistry.INSTANCE.get(PageListener.class).detachPage();
      ComponentRegistry.INSTANCE.get(PageListener.class).pausePage();
   }
}
