package app.charge;

import java.util.Comparator;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.util.ArgChecker;

// Orders by ascending price; a zero price sorts last
public final class ChargePriceComparator implements Comparator<ChargeBean> {
    @Override
    public int compare(ChargeBean p0, ChargeBean p1) {
        ArgChecker.checkNotNullParameter(p0, "p0");
        ArgChecker.checkNotNullParameter(p1, "p1");
        final double price1 = PriceTextUtils.instance.parseChargeFee(p0.getElectricizePrice());
        final double price2 = PriceTextUtils.instance.parseChargeFee(p1.getElectricizePrice());

        final Double value0 = price1;
        final double lhs = price1;
        final double rhs = price2;
        final Double value1 = 0.0;
        // A zero lhs always returns 1, and 0 is never returned, even for equal prices. Two equal
        // non-zero prices compare as -1 in both directions.
        return value0.equals(value1) || (!Double.valueOf(rhs).equals(value1) && lhs > rhs) ? 1 : -1;
    }
}
