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
        // A zero price sorts after any non-zero price; otherwise prices compare in ascending order,
        // and equal prices compare as 0.
        final boolean lhsZero = value0.equals(value1);
        final boolean rhsZero = Double.valueOf(rhs).equals(value1);
        if (lhsZero != rhsZero) {
            return lhsZero ? 1 : -1;
        }
        return Double.compare(lhs, rhs);
    }
}
