package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class PlainAltChannelBackground extends GradientDrawable {
   final ChannelAdapter adapter;

   PlainAltChannelBackground(ChannelAdapter adapter1) {
      super();
      this.adapter = adapter1;
   }

   public GradientDrawable styleBackground(int radius, int strokeWidth, int strokeColor, int fillColor) {
      this.setCornerRadius((float)radius);
      this.setStroke(strokeWidth, strokeColor);
      this.setColor(fillColor);
      return this;
   }
}
