package app.res.ids;

import com.cdandroid.llprojects.R;

/** The views of the home coin tab (layout fragment_home_coin). */
public final class ViewIds {
    public static final int ivRedPacket = R.id.iv_red_packet;
    public static final int ivFloatRedPacket = R.id.iv_float_red_packet;
    public static final int clSevenDaySign = R.id.cl_sign_entry;
    public static final int clExchange = R.id.cl_exchange;
    public static final int clTaskEntry = R.id.cl_task_entry;
    public static final int countdownView = R.id.countdown_view;
    public static final int clWithdraw = R.id.cl_withdraw;
    public static final int clChargeClaim = R.id.cl_charge_claim;
    public static final int clChargeIdle = R.id.cl_charge_idle;
    public static final int lottieCharging = R.id.lottie_charging;
    public static final int lottieReward = R.id.lottie_reward;
    public static final int tvChargeCoin = R.id.tv_charge_coin;
    public static final int tvChargeTip = R.id.tv_charge_tip;
    public static final int llChargeCoin = R.id.ll_charge_coin;
    public static final int tvBatteryLevel = R.id.tv_battery_level;
    public static final int ivBattery = R.id.iv_battery;
    public static final int tvBalance = R.id.tv_balance;
    public static final int tvAmount = R.id.tv_amount;
    public static final int progressWithdraw = R.id.progress_withdraw;
    public static final int tvProgress = R.id.tv_progress;
    public static final int btnProgress = R.id.btn_progress;
    public static final int clSignCard = R.id.cl_sign_card;
    public static final int clCoinContainer = R.id.cl_coin_container;
    public static final int tv_grid_num1 = R.id.tv_sign_day1;
    public static final int tv_grid_num2 = R.id.tv_sign_day2;
    public static final int tv_grid_num3 = R.id.tv_sign_day3;
    public static final int tv_grid_num4 = R.id.tv_sign_day4;
    public static final int tv_grid_line2_num1 = R.id.tv_sign_day5;
    public static final int tv_grid_line2_num2 = R.id.tv_sign_day6;
}
