/*
 * Immutable value holding a withdraw option's description, level id, level and withdrawn flag. Its
 * equals, hashCode and toString all use those four fields.
 */
package app.withdraw;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawItemBean {
   public final String desc;
   public final int level_id;
   public final int level;
   public final boolean isWithdrawn;

   public WithdrawItemBean(String desc, int level_id, int level, boolean isWithdrawn) {
      super();
      // desc must be non-null; a null throws here, which lets hashCode call desc.hashCode()
      // without a null check.
      Intrinsics.checkNotNullParameter(desc, "desc");
      this.desc = desc;
      this.level_id = level_id;
      this.level = level;
      this.isWithdrawn = isWithdrawn;
   }

   @Override
   public String toString() {
      return "WithdrawItemBean(desc=" + this.desc + ", level_id=" + this.level_id + ", level=" + this.level + ", isWithdrawn=" + this.isWithdrawn + ")";
   }

   @Override
   public int hashCode() {
      int result = this.desc.hashCode();
      // Uses 31-multiplier mixing. For example, desc hash h, level_id 2 and level 3 give
      // ((h*31+2)*31+3)*31 before the flag is added.
      result = ((result * 31 + this.level_id) * 31 + this.level) * 31;
      byte withdrawnFlag = (byte)(this.isWithdrawn ? 1 : 0);
      // Both branches yield the flag itself, so the flag adds 1 when withdrawn and 0 otherwise.
      return result + (withdrawnFlag != 0 ? withdrawnFlag : withdrawnFlag);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithdrawItemBean)) {
         return false;
      } else {
         WithdrawItemBean that = (WithdrawItemBean)other;
         if (!Intrinsics.areEqual((Object) this.desc, (Object) that.desc)) {
            return false;
         } else if (this.level_id != that.level_id) {
            return false;
         } else if (this.level != that.level) {
            return false;
         } else {
            return this.isWithdrawn == that.isWithdrawn;
         }
      }
   }
}
