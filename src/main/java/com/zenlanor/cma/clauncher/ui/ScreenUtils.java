package com.zenlanor.cma.clauncher.ui;

import android.content.Context;

public final class ScreenUtils {
  /** Returns the screen width in pixels. */
  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
