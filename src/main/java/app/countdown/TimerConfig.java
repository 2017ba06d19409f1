/*
 * Collects optional timer settings on a Builder whose fields are mostly written directly, and
 * hands them out through a read-only TimerConfig. build first runs normalize, which turns
 * out-of-range or disabled values into null, and then wraps the same Builder instance. Every
 * TimerConfig getter forwards to a static Builder accessor, so a null result means the value was
 * never set or normalize cleared it. Style records whether any of its setters ran, and normalize
 * drops a Style on which none did.
 */
package app.countdown;

/**
 * 通过 {@link TimerConfig.Builder} 构造。
 */
public class TimerConfig {

  /**
   * The config keeps a reference to the builder rather than a copy, so fields written to the
   * builder after build show through the getters without being normalized again.
   */
  public Builder builder;

  /**
   * Passing null makes every getter throw NullPointerException, since each accessor dereferences
   * the builder.
   */
  public TimerConfig(Builder builder) {
    this.builder = builder;
  }

  public Float getStartDelay() {
    return Builder.getStartDelay(builder);
  }

  public Float getEndDelay() {
    return Builder.getEndDelay(builder);
  }

  public Integer getRepeatCount() {
    return Builder.getRepeatCount(builder);
  }

  public Boolean getReverse() {
    return Builder.getReverse(builder);
  }

  public Boolean getAnimated() {
    return Builder.getAnimated(builder);
  }

  public Float getFadeInDuration() {
    return Builder.getFadeInDuration(builder);
  }

  public Float getFadeOutDuration() {
    return Builder.getFadeOutDuration(builder);
  }

  public Integer getMode() {
    return Builder.getMode(builder);
  }

  public String getTitle() {
    return Builder.getTitle(builder);
  }

  public String getSubtitle() {
    return Builder.getSubtitle(builder);
  }

  public String getFormat() {
    return Builder.getFormat(builder);
  }

  public Float getMargin() {
    return Builder.getMargin(builder);
  }

  public Float getPadding() {
    return Builder.getPadding(builder);
  }

  public String getColorName() {
    return Builder.getColorName(builder);
  }

  public Boolean getHasIcon() {
    return Builder.getHasIcon(builder);
  }

  public String getIconName() {
    return Builder.getIconName(builder);
  }

  public Float getRotation() {
    return Builder.getRotation(builder);
  }

  public Float getAlpha() {
    return Builder.getAlpha(builder);
  }

  public Style getStyle() {
    return Builder.getStyle(builder);
  }

  public Boolean getClickable() {
    return Builder.getClickable(builder);
  }

  public Boolean getDismissable() {
    return Builder.getDismissable(builder);
  }

  /**
   * This is the only getter that never returns null, because it boxes the builder's primitive
   * autoStart.
   */
  public Boolean isAutoStart() {
    return Builder.isAutoStart(builder);
  }

  public String getTag() {
    return Builder.getTag(builder);
  }

  public Integer getPriority() {
    return Builder.getPriority(builder);
  }

  public Float getScale() {
    return Builder.getScale(builder);
  }

  public Float getOffsetX() {
    return Builder.getOffsetX(builder);
  }

  public Float getOffsetY() {
    return Builder.getOffsetY(builder);
  }

  public Float getRadius() {
    return Builder.getRadius(builder);
  }

  public Boolean getLoop() {
    return Builder.getLoop(builder);
  }

  public Boolean getHasTitle() {
    return Builder.getHasTitle(builder);
  }

  /**
   * Apart from style, which has a chaining setter, the settings are public fields that callers
   * assign directly before calling build.
   */
  public static class Builder {

    public Integer mode;

    public String title;

    public String subtitle;

    public String format;

    public Float margin;

    public Float padding;

    public Float startDelay;

    public Float endDelay;

    public Boolean dismissable;

    /**
     * Being primitive, this defaults to false when unset, unlike the nullable fields around it.
     */
    public boolean autoStart;

    public Boolean clickable;

    public String tag;

    public Integer priority;

    public Float fadeInDuration;

    public Float fadeOutDuration;

    public Boolean animated;

    /**
     * 定时器样式配置类
     */
    public Style style;

    public Float scale;

    public Float alpha;

    public Float rotation;

    public Float offsetX;

    public Float offsetY;

    public Float radius;

    public Integer repeatCount;

    public Boolean reverse;

    public Boolean loop;

    public String colorName;

    public Boolean hasTitle;

    public Boolean hasIcon;

    public String iconName;

    /**
     * 设置样式
     *
     * @param style 样式
     */
    public Builder setStyle(Style style) {
      this.style = style;
      return this;
    }

    /**
     * Calling build twice gives two configs that share this builder and see each other's later
     * changes.
     */
    public TimerConfig build() {
      normalize();
      return new TimerConfig(this);
    }

    /**
     * 清除无效或未启用的配置项
     */
    public final void normalize() {
      // Zero or negative delays count as unset: 0f becomes null and 0.5f is kept.
      if (startDelay != null && startDelay <= 0) {
        startDelay = null;
      }
      // An alpha of 0 becomes null, so it reads as unset rather than fully transparent.
      if (alpha != null && alpha <= 0) {
        alpha = null;
      }
      // changed is set only by setters, so a Style configured solely through direct field writes,
      // for example enabled or visible, which have no setters, is discarded here.
      if (style != null && !Style.isChanged(style)) {
        style = null;
      }
      if (style != null) {
        // A null enabled counts as disabled and clears backgroundColor and marginTop; these
        // clearing setter calls also mark the style changed, which has no effect because the check
        // above has already run.
        if (style.isEnabled() == null || !style.isEnabled()) {
          style.setBackgroundColor(null);
          style.setMarginTop(null);
        }

        // As with enabled, a null visible counts as hidden and clears gravity, cornerRadius and
        // strokeWidth.
        if (style.isVisible() == null || !style.isVisible()) {
          style.setGravity(null);
          style.setCornerRadius(null);
          style.setStrokeWidth(null);
        }

        // A zero or negative paddingStart becomes null; paddingEnd is left as it is.
        if (style.getPaddingStart() != null && style.getPaddingStart() <= 0.0f) {
          style.setPaddingStart(null);
        }
      }
      // Only modes 0, 1 and 2 survive: 3 or -1 becomes null.
      if (mode != null && (mode < 0 || mode > 2)) {
        mode = null;
      }
    }

    public static Float getStartDelay(Builder builder) {
      return builder.startDelay;
    }

    public static Boolean getReverse(Builder builder) {
      return builder.reverse;
    }

    public static Float getEndDelay(Builder builder) {
      return builder.endDelay;
    }

    public static Integer getRepeatCount(Builder builder) {
      return builder.repeatCount;
    }

    public static Boolean getAnimated(Builder builder) {
      return builder.animated;
    }

    public static Float getFadeInDuration(Builder builder) {
      return builder.fadeInDuration;
    }

    public static Float getFadeOutDuration(Builder builder) {
      return builder.fadeOutDuration;
    }

    public static Integer getMode(Builder builder) {
      return builder.mode;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static String getSubtitle(Builder builder) {
      return builder.subtitle;
    }

    public static String getFormat(Builder builder) {
      return builder.format;
    }

    public static Float getMargin(Builder builder) {
      return builder.margin;
    }

    public static Float getPadding(Builder builder) {
      return builder.padding;
    }

    public static String getColorName(Builder builder) {
      return builder.colorName;
    }

    public static Boolean getHasIcon(Builder builder) {
      return builder.hasIcon;
    }

    public static String getIconName(Builder builder) {
      return builder.iconName;
    }

    public static Float getRotation(Builder builder) {
      return builder.rotation;
    }

    public static Float getAlpha(Builder builder) {
      return builder.alpha;
    }

    /**
     * Returns the primitive field directly; TimerConfig.isAutoStart boxes it.
     */
    public static boolean isAutoStart(Builder builder) {
      return builder.autoStart;
    }

    public static Boolean getClickable(Builder builder) {
      return builder.clickable;
    }

    public static Boolean getDismissable(Builder builder) {
      return builder.dismissable;
    }

    public static String getTag(Builder builder) {
      return builder.tag;
    }

    public static Integer getPriority(Builder builder) {
      return builder.priority;
    }

    public static Style getStyle(Builder builder) {
      return builder.style;
    }

    public static Float getScale(Builder builder) {
      return builder.scale;
    }

    public static Float getOffsetX(Builder builder) {
      return builder.offsetX;
    }

    public static Float getOffsetY(Builder builder) {
      return builder.offsetY;
    }

    public static Float getRadius(Builder builder) {
      return builder.radius;
    }

    public static Boolean getLoop(Builder builder) {
      return builder.loop;
    }

    public static Boolean getHasTitle(Builder builder) {
      return builder.hasTitle;
    }
  }

  /**
   * 定时器样式配置类
   */
  public static class Style {

    public Float cornerRadius;

    public Float strokeWidth;

    public Integer gravity;

    public Integer backgroundColor;

    public Float marginTop;

    public Integer textColor;

    public Float paddingStart;

    public Float paddingEnd;

    public Boolean enabled;

    public Boolean visible;

    /**
     * Every setter sets this, even when passed null, and nothing shown resets it:
     * setTextColor(null) alone keeps the style through normalize.
     */
    public boolean changed = false;

    /**
     * Setters return this so calls can be chained.
     */
    public Style setCornerRadius(Float cornerRadius) {
      changed = true;
      this.cornerRadius = cornerRadius;
      return this;
    }

    public Style setStrokeWidth(Float strokeWidth) {
      changed = true;
      this.strokeWidth = strokeWidth;
      return this;
    }

    public Style setGravity(Integer gravity) {
      changed = true;
      this.gravity = gravity;
      return this;
    }

    public Style setBackgroundColor(Integer backgroundColor) {
      changed = true;
      this.backgroundColor = backgroundColor;
      return this;
    }

    public Style setMarginTop(Float marginTop) {
      changed = true;
      this.marginTop = marginTop;
      return this;
    }

    public Style setTextColor(Integer textColor) {
      changed = true;
      this.textColor = textColor;
      return this;
    }

    public Style setPaddingStart(Float paddingStart) {
      changed = true;
      this.paddingStart = paddingStart;
      return this;
    }

    public Float getCornerRadius() {
      return cornerRadius;
    }

    public Float getStrokeWidth() {
      return strokeWidth;
    }

    public Integer getGravity() {
      return gravity;
    }

    public Integer getBackgroundColor() {
      return backgroundColor;
    }

    public Float getMarginTop() {
      return marginTop;
    }

    public Integer getTextColor() {
      return textColor;
    }

    public Float getPaddingStart() {
      return paddingStart;
    }

    public Float getPaddingEnd() {
      return paddingEnd;
    }

    /**
     * May return null; callers need a null check before unboxing, as normalize does.
     */
    public Boolean isEnabled() {
      return enabled;
    }

    public Boolean isVisible() {
      return visible;
    }

    /**
     * Static and reading the flag directly, so a null style throws NullPointerException; normalize
     * calls it only after a null check.
     */
    public static boolean isChanged(Style style) {
      return style.changed;
    }
  }
}
