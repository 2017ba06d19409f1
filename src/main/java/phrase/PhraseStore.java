/*
 * Holds process-wide mutable phrase state in static fields: page counters, the loaded and pending
 * phrase lists, and the pool of random users that the nickname callback fills.
 */
package phrase;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.ArrayList;

/**
 * 全局话题内存池，缓存话题列表和机器人昵称。
 */
public final class PhraseStore {
    public static final PhraseStore INSTANCE = new PhraseStore();
    public static int pageIndex;
    public static int pageCount;
    public static final ArrayList<PhraseBean> phrases = new ArrayList<>();
    public static final ArrayList<PhraseBean> pendingPhrases = new ArrayList<>();
    public static final ArrayList<RoboUserBean> randomUsers = new ArrayList<>();
}
