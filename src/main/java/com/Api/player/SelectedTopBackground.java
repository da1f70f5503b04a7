/*
 * Highlight background for the PlaylistAdapter row matching streamUrl when the intent extra
 * matches; styleBackground sets radius, stroke and fill, and returns this drawable.
 */
package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class SelectedTopBackground extends GradientDrawable {
   final PlaylistAdapter adapter;

   SelectedTopBackground(PlaylistAdapter adapter) {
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
