/*
 * Holds one car type entry as an immutable triple of type, English type and description, with
 * checks at construction, field-wise equality, a matching hash and a string form such as
 * NewCarTypeDesBean(carType=..., carTypeEn=..., carDes=...).
 */
package app.model.car;

import app.util.ArgChecker;

/**
 * 车型的bean，有三个属性:
 * carType:车型
 * carTypeEn:车型的英文
 * carDes:车的描述
 */
public final class NewCarTypeDesBean {

    public final String carType;
    public final String carTypeEn;
    public final String carDes;

    @SuppressWarnings("WeakerAccess")
    public NewCarTypeDesBean(String carType, String carTypeEn, String carDes) {
        // Each argument goes through ArgChecker before any field is set; hashCode dereferences all
        // three fields, so none may be null.
        ArgChecker.checkNotNullParameter(carType, "carType");
        ArgChecker.checkNotNullParameter(carTypeEn, "carTypeEn");
        ArgChecker.checkNotNullParameter(carDes, "carDes");
        this.carType = carType;
        this.carTypeEn = carTypeEn;
        this.carDes = carDes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewCarTypeDesBean)) return false;
        NewCarTypeDesBean that = (NewCarTypeDesBean) other;
        // Equality needs all three fields to match; two beans that differ only in description are
        // unequal.
        if (!ArgChecker.areEqual(carType, that.carType)) return false;
        if (!ArgChecker.areEqual(carTypeEn, that.carTypeEn)) return false;
        if (!ArgChecker.areEqual(carDes, that.carDes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as (carType * 31 + carTypeEn) * 31 + carDes in int arithmetic, where
        // overflow simply wraps.
        int result = carType.hashCode();
        result = result * 31 + carTypeEn.hashCode();
        result = result * 31 + carDes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NewCarTypeDesBean(");
        builder.append("carType").append('=').append(carType).append(", ");
        builder.append("carTypeEn").append('=').append(carTypeEn).append(", ");
        builder.append("carDes").append('=').append(carDes);
        builder.append(')');
        return builder.toString();
    }

    public final String getCarDes() {
        return carDes;
    }

    public final String getCarType() {
        return carType;
    }

    public final String getCarTypeEn() {
        return carTypeEn;
    }

}
