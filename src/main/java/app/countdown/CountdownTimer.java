/*
 * Runs a countdown on an Android Handler and calls the subclass's onTick with the time left, then
 * onFinish once the end time passes. start or startWithMillis records an end time on the monotonic
 * elapsedRealtime clock and posts the first message. Each message computes the time left, ticks
 * and posts the next one, and the chain stops on finish, cancel or pause. Every entry point and
 * each message handling lock the timer instance, so flag changes cannot interleave with a tick.
 */
package app.countdown;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

  /** 毫秒从现在起计时 */
  public final long millisInFuture;

  /** 在计数中回调的时间间隔 */
  public final long countDownInterval;

  public long finishTime;

  public boolean cancelled = false;

  public boolean paused = false;

  public CountdownTimer(long millisInFuture, long countDownInterval) {
    // Only intervals above one second get 15 ms added to the total: (10000, 2000) stores 10015,
    // while (10000, 1000) stays 10000.
    if (countDownInterval > 1000) {
      millisInFuture = millisInFuture + 15; // 补偿 15 毫秒
    }
    this.millisInFuture = millisInFuture;
    this.countDownInterval = countDownInterval;
  }

  /**
   * 取消计时器
   */
  public final synchronized void cancel() {
    this.cancelled = true;
    handler.removeMessages(MSG);
  }

  /**
   * 开始计时器
   */
  public final synchronized void start() {
    startWithMillis(millisInFuture);
  }

  public final synchronized CountdownTimer startWithMillis(long millis) {
    cancelled = false;
    // A zero or negative duration calls onFinish at once on the caller's thread and posts nothing.
    if (millis <= 0) {
      onFinish();
      return this;
    }
    finishTime = SystemClock.elapsedRealtime() + millis;
    handler.sendMessage(handler.obtainMessage(MSG));
    return this;
  }

  public abstract void onTick(long millisUntilFinished);

  /**
   * 定时器完成触发
   */
  public abstract void onFinish();

  private static final int MSG = 1;

  @SuppressLint("HandlerLeak")
  public Handler handler =
      new Handler() {

        @Override
        public void handleMessage(Message msg) {

          synchronized (CountdownTimer.this) {
            // Returning without posting ends the message chain, so no further onTick or onFinish
            // runs from it.
            if (cancelled || paused) {
              return;
            }

            final long millisLeft = finishTime - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
              onFinish();
            } else {
              long lastTickStart = SystemClock.elapsedRealtime();
              onTick(millisLeft);

              // 考虑 onTick 的耗时来确保间隔 countDownInterval 在滴答之间
              long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

              // 跳过时间间隔
              while (delay < 0) {
                // A slow onTick skips the missed ticks instead of firing them back to back: 2500
                // ms spent against a 1000 ms interval gives -1500, then -500, then 500.
                delay += countDownInterval;
              }

              // Clamping to the time left makes the last message land at the end time: 300 ms left
              // and an 800 ms delay gives 300.
              delay = Math.min(delay, Math.max(0, finishTime - SystemClock.elapsedRealtime()));

              sendMessageDelayed(obtainMessage(MSG), delay);
            }
          }
        }
      };
}
