package app.sdk.feature.launcher;

import android.content.Context;

import app.util.ArgChecker;

import bridge.walk.permission.PermissionBridge;

import app.component.registry.ComponentRegistry;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class LauncherService implements PermissionBridge {
    @Override
    public void init(Context context) {
        ArgChecker.requireParam(context, StringDecryptor.decrypt(""));

        // 把当前类注册
        ComponentRegistry componentRegistry = ComponentRegistry.instance;
        String clsName = PermissionBridge.class.getName();

        ArgChecker.requireValue(clsName, StringDecryptor.decrypt(""));
        componentRegistry.register(clsName, this);
    }

    @Override
    public boolean hasPermission(String permission) {
        ArgChecker.requireParam(permission, StringDecryptor.decrypt(""));

        return Launcher.INSTANCE.getPackages().contains(permission);
    }

    @Override
    public void requestPermission() {
        Launcher.INSTANCE.setCurrentIndex(-1);
    }

    @Override
    public int getPermissionState() {
        return Launcher.INSTANCE.getCurrentIndex();
    }

}
