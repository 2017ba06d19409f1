package app.score.ids;

/**
 * Fixed layout ids passed to LayoutInflater. They must match the packaged resources, or inflation
 * fails at runtime.
 */
public final class LayoutIds {
    public static final int layoutToolbar = 2131499153;
    public static final int layoutHeader = 2131492892;
    public static final int layoutEmpty = 2131492893;
    public static final int layoutDetail = 2131499169;
    public static final int layoutFooter = 2131499148;
    public static final int layoutDialog = 2131492895;
    public static final int layoutRecordItem = 2131492896;
    public static final int layoutScoreItem = 2131499165;
}
