// Stand-in for the shuzilm device-risk SDK (not served): receives a query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
