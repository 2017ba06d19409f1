package app.core.ui.widget.guide;

import app.common.base.widget.guide.GuideBuilder;

/** A guide component laid out in a grid cell beside its anchor view. */
public abstract class LayoutConfigBase implements GuideBuilder.Component {
    public abstract int getLayoutCount();

    public abstract int getOffsetX();

    public abstract int getGravity();

    public abstract int getColumnCount();

    public abstract int getHeight();
}
