/*
 * Shows a caller-supplied view as a full-width dialog pinned to the bottom of the screen, sliding
 * in with the bottom animation style. Both constructors run the same window setup. The second also
 * takes a requested height and falls back to wrap-content when that height is out of range. Both
 * let the user dismiss the dialog with the back key or by tapping outside it.
 */
package com.dorvefen.spritepuzzle;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends Dialog{
    public BottomDialog(Context context, View view){
        super(context, R.style.Dialog);
        this.setContentView(view);


        //获取该对话框的window
        Window window = this.getWindow();
        //设置窗体从底部弹入的动画
        window.setWindowAnimations(R.style.AnimBottom);

        //获取该窗体的布局参数
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置该布局参数的“重心”
        wl.gravity = Gravity.BOTTOM;
        //设置该布局参数的宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Without a usable explicit height, the dialog is only as tall as its content view.
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //透明度，1.0为完全不透明
        wl.alpha=1.0f;
        //应用改变到窗体上。
        window.setAttributes(wl);
        // Both flags are set together, so either a tap outside the window or the back key closes
        // the dialog.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public BottomDialog(Context context, View view, int height){
        super(context, R.style.Dialog);
        this.setContentView(view);


        //获取该对话框的window
        Window window = this.getWindow();
        //设置窗体从底部弹入的动画
        window.setWindowAnimations(R.style.AnimBottom);

        //获取该窗体的布局参数
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置该布局参数的“重心”
        wl.gravity = Gravity.BOTTOM;
        //设置该布局参数的宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only 0 up to just below the phone height is used as given. A negative value, such as the
        // MATCH_PARENT or WRAP_CONTENT constants, or a value at least the phone height falls back
        // to wrap-content.
        if (height >= 0 && height < SystemUtils.getPhoneHeight(context)) {
            wl.height = height;
        } else {
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        //透明度，1.0为完全不透明
        wl.alpha=1.0f;
        //应用改变到窗体上。
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }
}
