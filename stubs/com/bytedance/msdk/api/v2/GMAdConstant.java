// Stand-in for the GroMore ad SDK (not served by any registry): constants; only the age group the privacy config answers with.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum ADULT_STATE { AGE_ADULT }
}
