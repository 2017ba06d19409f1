package com.weldeza.bridge.paster.itf;

import androidx.annotation.Keep;

import ue7u131.u131uc6.uc6ue7uc6uee.api.spi.AppInfoProvider;
import ue7u131.u131uc6.uc6ue7uc6uee.api.spi.LifecycleHook;

/**
 * Each App implement this interface to provider some basic info about itself.
 */
@Keep
public interface IPaste extends LifecycleHook, AppInfoProvider {

}
