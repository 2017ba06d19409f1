package app.core.common.res.ui.decoration;

import app.coin.model.TaskKey;

/** One slot of the lottery wheel: the wheel moves the focus from slot to slot and fills each with its prize. */
public interface CarouselSlot {
    void setFocus(boolean focus);

    void setUi(TaskKey data);
}
