/*
 * Submits a sign relation when invoked, after logging a show event. The scene comes from flags
 * parsed out of the fragment's task info. Both scenes submit the same amount and unit, read from
 * shared holders at call time, with a callback that records today's sign-in and the first sign-in.
 * The sign-in scene then sets the sign status from the first incentive value, while the other
 * scene passes the result bean to the fragment's claim-reward measurement.
 */
package app.task;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import analytics.events.EventLogger;
import app.coin.task.SignRelationView;
import app.component.registry.ComponentLocator;

public final class SignTaskDialogLoader extends Lambda<Unit> implements Function0<Unit> {
   public final HomeCoinFragment model;
   /**
    * These are mutable holders whose elements are read when submitSign runs, so values set on the
    * same holders before then are the ones submitted.
    */
   public final DoubleRef amount;
   public final ObjectRef<String> unit;

   public SignTaskDialogLoader(HomeCoinFragment model, DoubleRef amount, ObjectRef<String> unit) {
      super(0);
      this.model = model;
      this.amount = amount;
      this.unit = unit;
   }

   @Override
   public Unit invoke() {
      this.submitSign();
      return Unit.INSTANCE;
   }

   public final void submitSign() {
      EventLogger.logEvent$default("sign_sp_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
      int[] flags;
      // Without task info there are no flags, and status falls back to 0.
      if (this.model.getTaskInfoEntity() != null) {
         TaskStatusHelper helper = TaskStatusHelper.instance;
         TaskInfoEntity entity = this.model.getTaskInfoEntity();
         Intrinsics.checkNotNull(entity);
         flags = helper.parseTaskFlags(entity);
      } else {
         flags = null;
      }

      int status;
      // getOrNull makes a missing second entry yield 0 too. For example, flags of [0, 1] give
      // status 1 and the signin1 scene, while flags of [1] give 0 and task_for_others.
      resolveStatus: {
         Integer flag;
         if (flags != null) {
            flag = ArraysKt.getOrNull(flags, 1);
            if (flag != null) {
               status = flag.intValue();
               break resolveStatus;
            }
         }

         status = 0;
      }

      // A second task flag of 1 selects the sign-in flow, anything else the task-for-others flow.
      String scene;
      SignRelationView relationView;
      double amountValue;
      String unitValue;
      Function1 callback;
      if (status == 1) {
         relationView = ComponentLocator.instance.getInstance(SignRelationView.class);
         amountValue = this.amount.element;
         unitValue = (String)this.unit.element;
         scene = "signin1";
         callback = (Function1)(new Function1<SignRelationTaskBean, Unit>() {
            @Override
            public Unit invoke(SignRelationTaskBean it) {
               // The sign is recorded for today, and the first sign marked done once.
               PrefsHolder.INSTANCE.recordSignInToday();
               if (!PrefsHolder.INSTANCE.isFirstSignInCompleted()) {
                  PrefsHolder.INSTANCE.markFirstSignInCompleted();
               }

               int value;
               // Value is the first incentive item's value. A null bean, promotion, list or item,
               // or an empty list, gives 0.
               resolveValue: {
                  if (it != null) {
                     SignPromotionBean promotion = it.getPromotion();
                     if (promotion != null) {
                        ArrayList incentContents = promotion.getIncentContents();
                        if (incentContents != null) {
                           IncentContentsItemBean item = (IncentContentsItemBean)CollectionsKt.getOrNull(incentContents, 0);
                           if (item != null) {
                              value = item.getValue();
                              break resolveValue;
                           }
                        }
                     }
                  }

                  value = 0;
               }

               ComponentLocator locator = ComponentLocator.instance;
               locator.getInstance(SignRelationView.class).setSignStatus(value);
               return Unit.INSTANCE;
            }
         });
      } else {
         relationView = ComponentLocator.instance.getInstance(SignRelationView.class);
         amountValue = this.amount.element;
         unitValue = this.unit.element;
         scene = "task_for_others";
         callback = (Function1)(new Function1<SignRelationTaskBean, Unit>() {
            @Override
            public Unit invoke(SignRelationTaskBean it) {
               PrefsHolder.INSTANCE.recordSignInToday();
               if (!PrefsHolder.INSTANCE.isFirstSignInCompleted()) {
                  PrefsHolder.INSTANCE.markFirstSignInCompleted();
               }

               // The bean is handed on exactly as received.
               model.measureClaimReward(it);
               return Unit.INSTANCE;
            }
         });
      }

      // Only the scene and callback differ between the branches; when the callback runs is up to
      // submitSignRelation.
      relationView.submitSignRelation(scene, amountValue, unitValue, callback);
   }
}
