package app.ui.info.screens;

public final class ThemeAttrIds {
    public static final int constA = 4;
    public static final int constB = 6;
    public static final int constC = 0;
    public static final int constD = 3;
    public static final int constE = 14;
    public static final int constF = 0;
    public static final int constG = 1;
    public static final int constH = 13;
    public static final int constI = 18;
    public static final int constJ = 10;
    public static final int constK = 6;
    public static final int constL = 7;
    public static final int constM = 9;
    public static final int constN = 3;
    public static final int constO = 5;
    public static final int constP = 17;
    public static final int constQ = 1;
    public static final int constR = 2;
    public static final int constS = 8;
    public static final int constT = 2;
    public static final int constU = 4;
    public static final int constV = 5;
    public static final int constW = 16;
    public static final int constX = 15;
    public static final int constY = 11;
    public static final int constZ = 12;
    public static final int[] attrListA = {2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701};
    public static final int[] attrListB = {2130969878, 2130969883, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969895, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903};
    // The names TaskItemView reads them by.
    public static final int[] taskItemViewAttrs = attrListA;
    public static final int buttonBackgroundAttr = 0;
    public static final int buttonTextAttr = 1;
    public static final int buttonTextColorAttr = 2;
    public static final int containerBackgroundAttr = 3;
    public static final int taskDescAttr = 4;
    public static final int iconAttr = 5;
    public static final int taskTitleAttr = 6;
}
