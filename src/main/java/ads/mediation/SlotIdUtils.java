/*
 * Maps ad placement keys to mediation slot names and also provides an MD5 hex-digest helper.
 * getSlotId(type, flag) is a fixed switch returning null for unknown or null keys. The
 * three-argument overload uses bit value 2 of its mask to force the flag off, and
 * getSlotId$default forwards to it unchanged.
 */
package ads.mediation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SlotIdUtils {

    /**
     * Returns the lowercase hex form of the MD5 digest, always 32 characters for 16 bytes.
     * getBytes uses the platform default charset, so non-ASCII input can hash differently across
     * devices. A null argument throws NullPointerException.
     */
    public static String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(string.getBytes());
        byte[] bytes = md5.digest();
        StringBuffer hexString = new StringBuffer();
        for (byte aByte : bytes) {
            // Masking with 0xFF turns the signed byte into 0..255. Without it, byte -1 would give
            // "ffffffff" instead of "ff".
            String hex = Integer.toHexString(0xFF & aByte);
            // A single-digit value is padded so each byte adds exactly two characters; 0x0A
            // becomes "0a".
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    // Maps an ad placement key to its mediation slot name; the flag selects the "f"-prefixed variant where one exists.
    public static final String getSlotId(String type, boolean useFallback) {
        // Null is handled before the switch because switching on a null String throws
        // NullPointerException.
        if (type != null) {
            // Matching is exact and case-sensitive on the key text.
            switch (type) {
                case "lottery_close_reward":
                    return "lottery_money_close_insert_screen_full";
                case "wallet_receive_red_package":
                    return "pkg_insert_screen_full";
                case "sign_in_feed":
                    return "sign_info_flow";
                case "sign_in_first_every_day_reward":
                    return "day_sign_video_reward";
                case "new_comer_reward":
                    return "nu_video_reward";
                case "seven_day_reward_inter":
                    // Only three keys depend on the flag (this one, withdraw_progress_inter and
                    // seven_day_reward_feed); every other key ignores it. With true, this key
                    // gives "f7sign_insert_screen_full".
                    return useFallback ? "f7sign_insert_screen_full" : "7sign_insert_screen_full";
                case "award_effect":
                    return "nu_sp_info_flow";
                case "new_comer_feed":
                    return "nu_info_flow";
                case "close_remind_withdraw":
                    return "withdraw_close_insert_screen_full";
                case "withdraw_progress_inter":
                    return useFallback ? "f0.3_insert_screen_full" : "0.3_insert_screen_full";
                case "ad_splash_cold":
                    return "splash_cold";
                case "ad_splash_no":
                    return "splash_no";
                case "sign_in_effect":
                    return "sing_sp_info_flow";
                case "luck_card_close_inter":
                    return "lucky_close_insert_screen_half";
                case "home_red_package_feed":
                    return "home_redpkg_info_flow";
                case "punch_inter":
                    return "punch1_insert_screen_full";
                case "home_charge":
                    return "battery_get_reward_video";
                case "sign_in_reward":
                    return "sign_video_reward";
                // This key is its own slot name, as is redpkg_group_video_reward.
                case "lucky_insert_screen_full":
                    return "lucky_insert_screen_full";
                case "ad_splash_hot":
                    return "splash_open";
                case "lucky_feed":
                    return "lucky_result_info_flow";
                case "sign_in_first_every_day_feed":
                    return "day_sign_info_flow";
                case "phrase_detail_back_inter":
                    return "answer_back_insert";
                case "charge_result_feed":
                    return "battery_result_info_flow";
                case "receive_red_package_feed":
                    return "redpkg_info_flow";
                case "not_enough_balance_inter":
                    return "not_enough_insert_screen_full";
                case "mine_page_inter":
                    return "my_insert_screen_half";
                case "home_red_package_inter":
                    return "home_redpkg_insert_screen_full";
                case "redpkg_group_video_reward":
                    return "redpkg_group_video_reward";
                case "wallet_receive_red_package_result":
                    return "pkg_result_info_flow";
                case "withdraw_remind_feed":
                    return "withdraw_info_flow";
                case "redpkg_group_feed":
                    return "redpkg_group_result_info_flow";
                case "after_first_inter":
                    return "home_insert_screen_half";
                case "phrase_detail_feed":
                    return "answer_info_flow";
                case "wallet_close":
                    return "wallet_close_insert_screen_full";
                case "seven_day_reward_feed":
                    return useFallback ? "f7sign_info_flow" : "7sign_info_flow";
                case "receive_red_package_result_feed":
                    return "redpkg_result_info_flow";
                case "every_day_sign_result":
                    return "day_sign_sp_info_flow";
                case "punch_result":
                    return "punch_info_flow";
                case "not_enough_balance_feed":
                    return "not_enough_info_flow";
                case "receive_red_package_close":
                    return "redpkg_close_insert_screen_full";
                case "receive_red_package_inter":
                    return "redpkg_new_insert_screen_full";
                case "withdraw_remind_inter":
                    return "withdraw_insert_screen_full";
                case "home_red_package_result":
                    return "home_repkg_result_info_flow";
                case "not_enough_close":
                    return "not_enough_close_insert_screen_full";
                case "earn_coins_result":
                    return "not_enough_gold_info_flow";
                case "ad_splash_first":
                    return "splash_open_first";
                // Unknown keys yield null, just as a null key does, so callers cannot tell the two
                // apart.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Passes all three arguments through unchanged.
     */
    public static String getSlotId$default(String type, boolean useFallback, int i) {
        return getSlotId(type, useFallback, i);
    }

    public static String getSlotId(String type, boolean useFallback, int i) {
        String s;
        // When bit value 2 is set the flag is forced to false and other bits are ignored. For
        // "withdraw_progress_inter" with useFallback true, a mask of 2 or 3 gives
        // "0.3_insert_screen_full", while a mask of 0 gives "f0.3_insert_screen_full".
        if ((i & 2) != 0) {
            s = getSlotId(type, false);
        } else {
            s = getSlotId(type, useFallback);
        }
        return s;
    }
}
