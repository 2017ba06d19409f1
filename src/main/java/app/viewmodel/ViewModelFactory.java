package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.source.TasksRepository;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final TasksRepository binder;

    public ViewModelFactory(TasksRepository binder) {
        ArgChecker.checkParameter(binder, StringDecryptor.decrypt(""));
        this.binder = binder;
    }

     @Override
     public <T extends ViewModel> T create(Class<T> modelClass) {
         try {
             ArgChecker.checkParameter(modelClass, StringDecryptor.decrypt(""));
             T viewModel = modelClass.newInstance();
             if (viewModel instanceof BaseViewModel) {
                 ((BaseViewModel) viewModel).attachDataSource(binder);
             } else {
                 throw new IllegalStateException(StringDecryptor.decrypt(""));
             }
             return viewModel;
         } catch (Throwable error) {
             throw rethrow(error);
         }
     }

     // 原样抛出异常，不需要声明受检异常
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
     }
 }
