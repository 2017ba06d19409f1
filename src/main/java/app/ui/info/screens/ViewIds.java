package app.ui.info.screens;

public final class ViewIds {
    public static final int pagerId = 2131297994;
    public static final int tabLayoutId = 2131297927;
    public static final int viewIdA = 2131297523;
    public static final int viewIdB = 2131297825;
    public static final int viewIdC = 2131296329;
    public static final int viewIdD = 2131296330;
    public static final int viewIdE = 2131297734;
    public static final int viewIdF = 2131297549;
    public static final int viewIdG = 2131297556;
    public static final int viewIdH = 2131298027;
    public static final int viewIdI = 2131297529;
    public static final int viewIdJ = 2131297857;
    public static final int viewIdK = 2131297538;
    public static final int viewIdL = 2131297863;
    public static final int viewIdM = 2131297271;
    public static final int viewIdN = 2131297771;
    public static final int viewIdO = 2131296687;
    public static final int viewIdP = 2131296716;
    public static final int viewIdQ = 2131297858;
    public static final int viewIdR = 2131297731;
    public static final int viewIdS = 2131297763;
    public static final int viewIdT = 2131297528;
    public static final int viewIdU = 2131298016;
    public static final int webView = viewIdH;
    public static final int progressBar = viewIdM;
    public static final int loadingText = viewIdQ;
    public static final int tvPermissionTitle = viewIdL;
    public static final int tvPermissionDesc = viewIdE;
    public static final int taskIcon = viewIdA;
    public static final int taskDesc = viewIdB;
    public static final int taskContainer = viewIdC;
    public static final int taskTitle = viewIdJ;
    public static final int taskButton = viewIdS;
}
