/*
 * Holds one hot-car ranking entry as an immutable pair of name and type, checked at construction,
 * with field-wise equality, a matching hash and a readable string form.
 */
package app.model.car;

import app.util.ArgChecker;

/**
 * 热门车型的排行榜,只有两个属性，carName,carType
 */

public final class HotCarRankBean {

    /**
     * 车名
     */
    public final String carName;
    /**
     * 车类型
     */
    public final String carType;

    @SuppressWarnings("WeakerAccess")
    public HotCarRankBean(String carName, String carType) {
        // Both values go through ArgChecker before assignment; hashCode later calls hashCode on
        // them directly, so neither may be null once stored.
        ArgChecker.checkNotNullParameter(carName, "carName");
        ArgChecker.checkNotNullParameter(carType, "carType");
        this.carName = carName;
        this.carType = carType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HotCarRankBean)) return false;
        HotCarRankBean that = (HotCarRankBean) other;
        if (!ArgChecker.areEqual(carName, that.carName)) return false;
        if (!ArgChecker.areEqual(carType, that.carType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the multiplier 31 over the same two fields that
        // equals compares, so equal beans always hash alike.
        int result = carName.hashCode();
        result = result * 31 + carType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HotCarRankBean(");
        builder.append("carName").append('=').append(carName).append(", ");
        builder.append("carType").append('=').append(carType);
        builder.append(')');
        return builder.toString();
    }

    public final String getCarName() {
        return carName;
    }

    public final String getCarType() {

        return carType;
    }
    
}
