/*
 * Sorts ChargeBean lists by descending quantity and treats a null list as empty.
 */
package app.charge;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

public final class ChargeSorter {

    public static final ChargeSorter INSTANCE = new ChargeSorter();
    public static final ChargeSorter instance = INSTANCE;

    // Larger quantity first.
    public static final int compareByQuantity(ChargeBean first, ChargeBean second) {
        // Quantities 3 and 5 give 5 - 3 = 2, which is positive, so the 5 sorts first.
        return second.getQuantity() - first.getQuantity();
    }

    public final List<ChargeBean> sortByQuantity(List<ChargeBean> list) {
        if (list != null) {
            // sortWith reorders the caller's list in place, and that same object is returned.
            CollectionsKt.sortWith(list, ChargeSorter::compareByQuantity);
        }
        return list == null ? new ArrayList<>() : list;
    }
}
