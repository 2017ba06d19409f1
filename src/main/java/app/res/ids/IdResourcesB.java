/*
 * Holds twenty-one int constants. Twenty are fixed literal values, and tvPermissionTitle is copied
 * from the R class that the Android build generates.
 */
package app.res.ids;

import com.cdandroid.llprojects.R;

public final class IdResourcesB {
    public static final int ResIdG = 2131296684;
    public static final int ResIdH = 2131297806;
    public static final int ResIdI = 2131296549;
    public static final int ResIdJ = 2131296550;
    public static final int ResIdK = 2131297727;
    public static final int ResIdL = 2131296724;
    public static final int ResIdM = 2131296725;
    public static final int ResIdN = 2131297890;
    public static final int ResIdO = 2131296721;
    /**
     * Reading from R keeps this value matched to the id assigned in the current build. The literal
     * constants around it keep their written values whatever that build assigns.
     */
    public static final int tvPermissionTitle = R.id.tv_permission_title;
    public static final int ResIdQ = 2131296722;
    public static final int ResIdR = 2131297889;
    public static final int ResIdS = 2131296683;
    public static final int ResIdT = 2131297766;
    public static final int ResIdU = 2131296552;
    public static final int ResIdV = 2131296553;
    public static final int ResIdW = 2131297888;
    public static final int ResIdX = 2131297549;
    public static final int ResIdY = 2131297728;
    public static final int ResIdZ = 2131296698;
    public static final int ResIdAA = 2131297891;
}
