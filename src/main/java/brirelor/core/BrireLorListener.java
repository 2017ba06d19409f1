package brirelor.core;

import cn.shuzilm.core.Listener;

public abstract class BrireLorListener implements Listener {
}
