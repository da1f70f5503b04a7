/*
 * Highlight drawable for the ChannelAdapter row matching streamUrl in the fallback case;
 * styleBackground configures corner radius, stroke width, stroke color and fill color, returning
 * itself.
 */
package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class SelectedDefaultChannelBackground extends GradientDrawable {
   final ChannelAdapter adapter;

   SelectedDefaultChannelBackground(ChannelAdapter adapter) {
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
