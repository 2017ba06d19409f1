package com.weldeza.bridge.paster.itf;

import androidx.annotation.Keep;

import app.component.spi.AppInfoProvider;
import app.component.spi.LifecycleHook;

/**
 * Each App implement this interface to provider some basic info about itself.
 */
@Keep
public interface IPaste extends LifecycleHook, AppInfoProvider {

}
