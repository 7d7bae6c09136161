/*
 * Runs the main menu: it shows the coin total kept in the "code" preference, plays background
 * music with a pair of on/off image buttons, and opens the help and level-select screens. A
 * Handler is stored in the static Game.han, and each message sent to it carries a new coin total
 * in msg.what, which the handler shows and writes back to preferences. Both the exit button and
 * the back key ask for confirmation before leaving.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

public class MainActivity extends Activity {
	private Button bt_Set, bt_Exit, bt_Gq;
	/**
	 * Used by the back-key dialog: the positive button finishes this activity, and the negative
	 * one does nothing, so the dialog just closes.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case DialogInterface.BUTTON_POSITIVE:// "确认"按钮退出程序
				finish();
				break;
			case DialogInterface.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框

				break;
			default:
				break;
			}
		}
	};
	private ImageButton bt_yyk, bt_yyg;
	private TextView tv_code;
	/**
	 * Copy of the stored coin total taken once in onCreate; SelectActivity reads it for its label.
	 */
	public static int myCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		bt_Set = findViewById(R.id.btSet);
		bt_Exit = findViewById(R.id.btExit);
		bt_Gq = findViewById(R.id.btnGuanqia);
		bt_yyk = findViewById(R.id.buttonyyk);
		bt_yyg = findViewById(R.id.buttonyyg);
		tv_code = findViewById(R.id.tv_myCode);
		tv_code.setText("当前金币：" + getCode() + "分");
		myCode=getCode();
		// Giving the handler to Game lets it report coin totals to this screen's label and
		// storage.
		Game.han = han;
		mp = MediaPlayer.create(this, R.raw.bjyy);
		// create returns null when the resource can't be played, and both music listeners then do
		// nothing. Music starts at once, so the "on" button is hidden and disabled, leaving only
		// the "off" one.
		if (mp != null) {
			mp.start();
			bt_yyk.setEnabled(false);
			bt_yyk.setVisibility(View.INVISIBLE);
		}
		bt_Exit.setOnClickListener(new onClickExit());
		bt_yyk.setOnClickListener(new onClickMusicOn());
		bt_yyg.setOnClickListener(new onClickMusicOff());
		bt_Set.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(MainActivity.this, YxbzActivity.class);
				startActivity(it);
			}
		});
		bt_Gq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(MainActivity.this, SelectActivity.class);
				startActivity(it);
			}
		});

	}

	class onClickExit implements OnClickListener {

		@Override
		public void onClick(View v) {
			Dialog dialog = new AlertDialog.Builder(MainActivity.this)
					.setTitle("确定退出？")
					.setMessage("  确定要退出？")
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 立刻结束进程，不保存记录
									System.exit(0);
									finish();

								}
							}).create();
			dialog.show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控back键
			// A new dialog is built on every back press; setButton binds the positive button and
			// setButton2 the negative one, both to listener.
			AlertDialog isExit = new AlertDialog.Builder(this).create();
			// 设置对话框标题
			isExit.setTitle("系统提示");
			// 设置对话框消息
			isExit.setMessage("确定要退出吗");
			// 添加选择按钮，并注册监听
			isExit.setButton("确定", listener);
			isExit.setButton2("取消", listener);
			// 显示对话框
			isExit.show();

		}
		return false;
	}

	MediaPlayer mp;

	class onClickMusicOff implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mp != null) {
				// The buttons are swapped so that only the "on" button can be pressed while the
				// music is stopped; if prepare fails, the error is only logged.
				mp.stop();
				bt_yyk.setEnabled(true);
				bt_yyk.setVisibility(View.VISIBLE);
				bt_yyg.setEnabled(false);
				bt_yyg.setVisibility(View.INVISIBLE);
				try {
					mp.prepare(); // 在调用stop()后如果需要再次通过start()进行播放，需要之前调用prepare()函数
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	class onClickMusicOn implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mp != null) {
				mp.start();
				bt_yyk.setEnabled(false);
				bt_yyk.setVisibility(View.INVISIBLE);
				bt_yyg.setEnabled(true);
				bt_yyg.setVisibility(View.VISIBLE);
				// Restarting on completion makes the track loop; the listener is registered each
				// time the music is switched on and replaces the previous one.
				mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer media) {
						mp.start(); // 循环播放音乐
					}
				});
			}
		}
	}

	/**
	 * Saves the total under key "code" in the private file "code"; commit writes it synchronously,
	 * so the next getCode call sees it.
	 */
	public void putCode(int code) {
		SharedPreferences preferences = getSharedPreferences("code", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("code", code);
		editor.commit();
	}

	public int getCode() {
		SharedPreferences preference = getSharedPreferences("code", MODE_PRIVATE);
		// With nothing saved yet, the player starts with 5 coins.
		return preference.getInt("code", 5);
	}

	Handler han = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// msg.what is the new total: a message with what 12 shows 12 and saves 12.
			tv_code.setText("当前金币：" + msg.what + "分");
			putCode(msg.what);
			super.handleMessage(msg);
		};
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}
