/*
 * Shows a square exit dialog centered on screen and sized from the screen width, with two buttons.
 * The quit button dismisses the dialog and then runs the caller's QuitCallback. The other button
 * dismisses it and opens a store search. Both listeners hold the same dialog instance created
 * here.
 */
package com.zenlanor.cma.clauncher.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v541a3d31e8efb0c97dfbed1d.R;

public final class ExitDialogHelper {
  public static void showExitDialog(final Context context, final QuitCallback callback) {
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    View exitDialogView = View.inflate(context, R.layout.exit_dialog, null);
    // All sizing derives from this width: for 1080 px, width and height become (int)(1047.6) =
    // 1047, and the background height casts before halving, giving 1047 / 2 = 523.
    int screenWidth = ScreenUtils.getScreenWidth(context);
    ImageView backgroundView = exitDialogView.findViewById(R.id.iv_background);
    TextView quitView = exitDialogView.findViewById(R.id.bt_quit);
    TextView getMoreThemeView = exitDialogView.findViewById(R.id.bt_get_more_theme);
    // Background image takes the upper half of the square dialog
    backgroundView.getLayoutParams().height = (int) (screenWidth * 0.97f) / 2;
    
    quitView.setOnClickListener(new QuitClickListener(dialog, context, callback));
    getMoreThemeView.setOnClickListener(new MoreThemesClickListener(dialog, context));
    
    // The dialog is shown before its window is sized and before the content view is set, so the
    // inflated view replaces the AlertDialog's default layout.
    dialog.show();
    Window window = dialog.getWindow();
    WindowManager.LayoutParams attrs = window.getAttributes();
    attrs.gravity = Gravity.CENTER;
    attrs.width = (int) (screenWidth * 0.97f);
    attrs.height = (int) (screenWidth * 0.97f);
    window.setAttributes(attrs);

    dialog.setContentView(exitDialogView);
    context.getPackageName();
  }

  /**
   * The caller supplies this; it runs only after the quit button has dismissed the dialog.
   */
  public interface QuitCallback {
    void onQuit();
  }

  private static final class QuitClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final QuitCallback callback;

    QuitClickListener(AlertDialog dialog, Context context, QuitCallback callback) {
      this.dialog = dialog;
      this.callback = callback;
    }

    @Override
    public void onClick(View v) {
      dialog.dismiss();
      callback.onQuit();
    }
  }

  private static final class MoreThemesClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final Context context;

    MoreThemesClickListener(AlertDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      dialog.dismiss();
      // If nothing handles market: URIs, startActivity throws ActivityNotFoundException.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
    }
  }
}
