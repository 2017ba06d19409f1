/*
 * Turns a withdraw-detail result into a state on the view model's live data. It publishes Success
 * carrying the entity when data is present, and Empty otherwise.
 */
package app.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import app.data.source.ResultCallbackAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadWithdrawDataCallback extends ResultCallbackAdapter {
   public final WithdrawViewModel viewModel;

   public LoadWithdrawDataCallback(WithdrawViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void onResult(Object value) {
      Result result = (Result)value;
      // A null result and a result whose data is null both go to the Empty branch. The cast means
      // a non-null payload of another type throws ClassCastException.
      if ((result != null ? (WithdrawDetailEntity)result.getData() : null) != null) {
         MutableLiveData<WithdrawState> liveData = this.viewModel.liveData;
         Object data = result.getData();
         Intrinsics.checkNotNull(data);
         WithdrawDetailEntity entity = (WithdrawDetailEntity)data;
         // LiveData.setValue is only valid on the main thread.
         liveData.setValue(new WithdrawState.Success(false, entity));
      } else {
         this.viewModel.liveData.setValue(WithdrawState.Empty.INSTANCE);
      }

   }
}
