package app.core.ui.widget.guide;

import app.common.base.widget.guide.GuideBuilder;

/** A guide component placed against a target view: where it sits and how far it is moved. */
public abstract class ViewConfig implements GuideBuilder.Component {
    public abstract int getTargetViewId();

    public abstract int getOffsetX();

    public abstract int getOffsetY();

    public abstract int getAnchorPosition();

    public abstract int getFitPosition();
}
