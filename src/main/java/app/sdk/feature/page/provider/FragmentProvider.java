package app.sdk.feature.page.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util.ArgChecker;

import app.calendar2.MakeMoneyFragment;

import bridge.walk.fragment.FragmentBridge;

import app.component.registry.ComponentRegistry;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class FragmentProvider implements FragmentBridge {
    @Override
    public void init(Context context) {
        ArgChecker.requireParam(context, StringDecryptor.decrypt(""));

        // 把当前类注册
        ComponentRegistry componentRegistry = ComponentRegistry.instance;
        String clsName = FragmentBridge.class.getName();
        ArgChecker.requireValue(clsName, StringDecryptor.decrypt(""));
        componentRegistry.register(clsName, this);

    }

    @Override
    public Fragment createFragment() {
        return new MakeMoneyFragment();
    }
}
