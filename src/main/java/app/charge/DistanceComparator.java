package app.charge;

import java.util.Comparator;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.util.ArgChecker;

/**
 * Comparator for sorting stations by precomputed distance.
 */
public final class DistanceComparator implements Comparator<ChargeBean> {
    // Orders by ascending distance; beans without a distance go last
    @Override
    public int compare(ChargeBean p0, ChargeBean p1) {
        ArgChecker.checkNotNullParameter(p0, "p0");
        ArgChecker.checkNotNullParameter(p1, "p1");
        Integer distance = p0.getDistance();
        Integer distance1 = p1.getDistance();
        // Equal distances, or two missing distances, compare as 0.
        if (distance == null) {
            return distance1 == null ? 0 : 1;
        }
        if (distance1 == null) {
            return -1;
        }
        return Integer.compare(distance.intValue(), distance1.intValue());
    }
}
