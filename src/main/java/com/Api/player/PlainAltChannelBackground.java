/*
 * Rounded GradientDrawable that ChannelAdapter gives unselected rows in its intentReferer case;
 * styleBackground sets corner radius, stroke and fill in one call and returns this drawable.
 */
package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class PlainAltChannelBackground extends GradientDrawable {
   final ChannelAdapter adapter;

   PlainAltChannelBackground(ChannelAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   public GradientDrawable styleBackground(int radius, int strokeWidth, int strokeColor, int fillColor) {
      this.setCornerRadius((float)radius);
      this.setStroke(strokeWidth, strokeColor);
      this.setColor(fillColor);
      return this;
   }
}
