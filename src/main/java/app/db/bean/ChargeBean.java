/*
 * Mutable record of one charge row, holding category name, money, length and time as strings that
 * match the text columns of tb_charge. Equality and hashing cover all four fields, and two null
 * fields count as equal.
 */
package app.db.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeBean {
     public String cName;
     public String money;
     public String length;
     public String time;

    public ChargeBean(String cName, String money, String length, String time) {
        this.cName = cName;
        this.money = money;
        this.length = length;
        this.time = time;
    }

    @Override
    public String toString() {
        return "ChargeBean(cName=" + this.cName + ", money=" + this.money + ", length=" + this.length + ", time=" + this.time + ")";
    }

    /**
     * Each field's hash is folded in with a multiplier of 31, with null counting as 0:
     * ((h(cName)*31 + h(money))*31 + h(length))*31 + h(time). A bean with all fields null
     * therefore hashes to 0.
     */
    @Override
    public int hashCode() {
        String value = this.cName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.money;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.length;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.time;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity gives true at once; otherwise the other object must be a ChargeBean whose four
        // fields each match by null-safe equality.
        if (this != other) {
            if (other instanceof ChargeBean) {
                ChargeBean that = (ChargeBean)other;
                if (Intrinsics.areEqual(this.cName, that.cName) && Intrinsics.areEqual(this.money, that.money) && Intrinsics.areEqual(this.length, that.length) && Intrinsics.areEqual(this.time, that.time)) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }

    public final String getCName() {
        return this.cName;
    }

    public final void setCName(String cName) {
        this.cName = cName;
    }
    public final String getLength() {
        return this.length;
    }

    public final void setLength(String length) {
        this.length = length;
    }

    public final String getMoney() {
        return this.money;
    }

    public final void setMoney(String money) {
        this.money = money;
    }


    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }


}
