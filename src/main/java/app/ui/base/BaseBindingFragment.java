/*
 * Gives fragments a view binding whose lifetime follows the fragment's view: subclasses build it
 * in createBinding, receive it in onBindingCreated once the view exists, and see it cleared when
 * the view is destroyed.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Optional;

/**
 * 基础的BindingFragment基类
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * should go through getBindingOptional.
     */
    @Nullable
    public T binding;

    @Override
    @CallSuper
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, 
                              @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }
    
    /**
     * @return 如果binding处于非空状态，返回包含binding的Optional,否则为空状态
     */
    public @NonNull Optional<T> getBindingOptional() {
        return Optional.ofNullable(binding);
    }
    
    @NonNull
    public abstract T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);
    
    @CallSuper
    @Override
    public void onDestroyView() {
        // Cleared before calling super so the fragment stops holding the destroyed view hierarchy
        // through the binding.
        binding = null;
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Local copy so the null check and the call use the same reference; onBindingCreated is
        // skipped when no binding was set.
        T checkBinding = binding;
        if(checkBinding != null){
            onBindingCreated(checkBinding, savedInstanceState);
        }
    }

    public abstract void onBindingCreated(@NonNull T binding,
                                          @Nullable Bundle savedInstanceState);
    
}
