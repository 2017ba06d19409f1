package app.analytics.report;

public class ConfigEntry {

    public int backgroundColor;
    public int textColor;
    public int primaryColor;
    public int iconColor;
    public int accentColor;
    public int dividerColor;

}
