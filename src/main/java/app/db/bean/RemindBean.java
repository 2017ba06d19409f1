/*
 * Mutable record of one reminder row, a summary and its date string, with value equality and
 * hashing over both fields.
 */
package app.db.bean;

import kotlin.jvm.internal.Intrinsics;

public final class RemindBean {
   public  String summary;
   public String time;

   public RemindBean(String summary, String time) {
      this.summary = summary;
      this.time = time;
   }

   @Override
   public String toString() {
      return "RemindBean(summary=" + this.summary + ", time=" + this.time + ")";
   }

   @Override
   public int hashCode() {
      // The hash is h(summary)*31 + h(time) with null counting as 0, so two beans with both fields
      // null hash to 0 and are also equal under equals.
      String value = this.summary;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.time;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RemindBean) {
            RemindBean that = (RemindBean)other;
            if (Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.time, that.time)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getSummary() {
      return this.summary;
   }

   public final void setSummary(String summary) {
      this.summary = summary;
   }

   public final String getTime() {
      return this.time;
   }

   public final void setTime(String time) {
      this.time = time;
   }

}
