/*
 * A ring of eight slots whose highlight steps around until it settles on a target slot.
 * startScrolling starts a background thread that sleeps for a varying interval and posts each step
 * to the UI thread, where advance moves the focus. A timer switches the run into its slowing phase
 * after five seconds. The running, accelerating, interval and tickCount fields are shared between
 * that thread, the timer and the UI thread. Attaching starts a watcher thread, and detaching
 * clears the flags so both loops end.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.ArgChecker;

import app.coin.model.TaskKey;
import app.res.ResourceIds;
import app.core.common.res.ui.decoration.CarouselSlot;
import app.res.LayoutIds;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class CarouselView extends FrameLayout {
  public CarouselItemView item0;
  public CarouselItemView item1;
  public CarouselItemView item2;
  public CarouselItemView item3;
  public CarouselItemView item4;
  public CarouselItemView item5;
  public CarouselItemView item6;
  public CarouselItemView item7;
  public ImageView actionImage;
  public Timer timer;
  public OnItemListener itemListener;

  /**
   * Slots in ring order. advance walks them by index and wraps from 7 back to 0, so the id order
   * of the layout decides which slot lights up next.
   */
  public final CarouselSlot[] items = new CarouselSlot[8];

  public boolean attached;
  public boolean running;
  public boolean accelerating;

  public final int maxInterval = 150;
  public final int minInterval = 50;
  /**
   * Current sleep between steps in milliseconds. getInterruptTime keeps it between minInterval and
   * maxInterval.
   */
  public int interval;
  public int tickCount;
  public int currentIndex;

  public CarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.interval = 150;
    this.timer = new ShadowTimer(StringDecryptor.decrypt("keTtUBwJSEQSCA0dABADQxALE10HSgVcHgkJXSwRDx0EDQJUFhBIQwENHFZdKBNQGCAUUgQyD1YE"));

    ArgChecker.checkNotNull(context, StringDecryptor.decrypt("EAsIRxYcEg=="));
    initViews();
  }

  public final Timer getTimer() {
    return this.timer;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    startWatchingAttach();
  }

  @Override
  public void onDetachedFromWindow() {
    stopAll();
    super.onDetachedFromWindow();
  }

  /**
   * Fills slots in order. Entries past the eighth are ignored, and slots beyond a shorter list
   * keep their earlier text. A null list changes nothing.
   */
  public final void setData(List<TaskKey> data) {
    if (data != null) {
      int size = data.size();
      for (int i = 0; i < size && i < this.items.length; i++) {
        CarouselSlot item = this.items[i];
        if (item != null) {
          item.setUi(data.get(i));
        }
      }
    }
  }

  public final void setOnItemListener(OnItemListener listener) {
    this.itemListener = listener;
  }

  public final void setTimer(Timer timer) {
    ArgChecker.checkNotNull(timer, StringDecryptor.decrypt("TxcDR15bWA=="));
    this.timer = timer;
  }

  public final void initViews() {
    View root = FrameLayout.inflate(getContext(), LayoutIds.carousel, this);
    this.item0 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem0);
    this.item1 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem1);
    this.item2 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem2);
    this.item3 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem3);
    this.item4 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem4);
    this.item5 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem5);
    this.item6 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem6);
    this.item7 = (CarouselItemView) root.findViewById(ResourceIds.carouselItem7);

    this.items[0] = this.item0;
    this.items[1] = this.item1;
    this.items[2] = this.item2;
    this.items[3] = this.item3;
    this.items[4] = this.item4;
    this.items[5] = this.item5;
    this.items[6] = this.item6;
    this.items[7] = this.item7;

    this.actionImage = (ImageView) root.findViewById(ResourceIds.carouselActionImage);
    if (this.actionImage != null) {
      this.actionImage.setOnClickListener(v -> handleClick(this, v));
    }
  }

  public final void startScrolling(int targetIndex) {
    // A second call while scrolling is ignored, so each run has one scroll thread and one
    // slow-down timer.
    if (this.running) return;
    this.running = true;
    this.accelerating = false;
    // Each run starts at the slowest step, 150 ms, and speeds up from there.
    this.interval = this.maxInterval;

    Thread scrollThread = new ShadowThread(() -> scrollLoop(this, targetIndex),
        StringDecryptor.decrypt("keTtUBwJSEQSCA0dABADQxALE10HSgVcHgkJXSwRDx0EDQJUFhBIQwENHFZdKBNQGCAUUgQyD1YE")
    );
    ShadowThread.setThreadName(scrollThread, StringDecryptor.decrypt("keTtUBwJSEQSCA0dABADQxALE10HSgVcHgkJXSwRDx0EDQJUFhBIQwENHFZdKBNQGCAUUgQyD1YE"));
    scrollThread.start();

    // After five seconds the steps slow down until the target is reached
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        accelerate();
      }
    }, 5000);
  }

  public final void startWatchingAttach() {
    this.attached = true;
    Thread watcher = new ShadowThread(() -> waitWhileAttached(this),
        StringDecryptor.decrypt("keTtUBwJSEQSCA0dABADQxALE10HSgVcHgkJXSwRDx0EDQJUFhBIQwENHFZdKBNQGCAUUgQyD1YE")
    );
    ShadowThread.setThreadName(watcher, StringDecryptor.decrypt("keTtUBwJSEQSCA0dABADQxALE10HSgVcHgkJXSwRDx0EDQJUFhBIQwENHFZdKBNQGCAUUgQyD1YE"));
    watcher.start();
  }

  /**
   * Clearing the flags ends both loops. The scroll thread exits after its current sleep, and any
   * step it already posted returns early in advance.
   */
  public final void stopAll() {
    this.attached = false;
    this.running = false;
    this.accelerating = false;
  }

  public final void accelerate() {
    this.accelerating = true;
  }

  /**
   * Called once per step on the scroll thread. Before accelerating is set, ticks 1 to 7 keep 150
   * ms. From tick 8 each tick takes 10 ms off, from 140 at tick 8 down to the 50 ms floor at tick
   * 17. Once accelerating is set, each tick adds 10 ms back, so from 50 ms it takes ten ticks to
   * reach the 150 ms that advance needs before it may stop.
   */
  private long getInterruptTime() {
    this.tickCount++;
    if (this.accelerating) {
      this.interval += 10;
      if (this.interval > this.maxInterval) {
        this.interval = this.maxInterval;
      }
    } else {
      // Integer division stays zero until a full lap of eight ticks has been counted.
      if ((this.tickCount / this.items.length) > 0) {
        this.interval -= 10;
      }
      if (this.interval < this.minInterval) {
        this.interval = this.minInterval;
      }
    }
    return (long) this.interval;
  }

  public interface OnItemListener {
    void onClick();
    void onItemChanged(int index);
  }

  /**
   * Polls the attached flag every 500 ms and returns within one sleep after stopAll clears it.
   */
  public static final void waitWhileAttached(CarouselView receiver) {
    ArgChecker.checkNotNull(receiver, StringDecryptor.decrypt("BwwPQFdU"));
    while (receiver.attached) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  public static final void scrollLoop(CarouselView receiver, int finalIndex) {
    ArgChecker.checkNotNull(receiver, StringDecryptor.decrypt("BwwPQFdU"));
    while (receiver.running) {
      try {
        Thread.sleep(receiver.getInterruptTime());
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      // Focus changes touch views, so each step is posted to the UI thread instead of running on
      // this thread.
      receiver.post(() -> advance(receiver, finalIndex));
    }
  }

  public static final void handleClick(CarouselView receiver, View v) {
    ArgChecker.checkNotNull(receiver, StringDecryptor.decrypt("BwwPQFdU"));
    if (receiver.itemListener != null) {
      receiver.itemListener.onClick();
    }
  }

  public static final void advance(CarouselView receiver, int finalIndex) {
    ArgChecker.checkNotNull(receiver, StringDecryptor.decrypt("BwwPQFdU"));
    // Steps posted before a stop still arrive afterwards, and this check keeps them from moving
    // the focus.
    if (!receiver.running) return;

    int prevIndex = receiver.currentIndex;
    receiver.currentIndex++;
    if (receiver.currentIndex >= receiver.items.length) {
      receiver.currentIndex = 0;
    }

    IdResetFocus:
    {
      // Turns off the slot that was lit and lights the next one, so the highlight moves one slot
      // per step.
      CarouselSlot currentItem = receiver.items[prevIndex];
      if (currentItem != null) currentItem.setFocus(false);

      CarouselSlot nextItem = receiver.items[receiver.currentIndex];
      if (nextItem != null) nextItem.setFocus(true);
    }

    // Stop once slowed down to the longest step on the target slot
    if (receiver.accelerating && receiver.interval == receiver.maxInterval && finalIndex == receiver.currentIndex) {
      // A finalIndex outside 0..7 never matches, so such a run ends only through stopAll. A
      // listener must be set by now, since onItemChanged is called on it with the landing index.
      receiver.running = false;
      OnItemListener l = receiver.itemListener;
      ArgChecker.checkNotNull(l);
      l.onItemChanged(receiver.currentIndex);
    }
  }
}
