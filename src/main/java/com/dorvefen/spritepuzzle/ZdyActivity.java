package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

/**
 * Screen for picking a row count and a column count, each from 3 to 10, before starting the Game
 * activity.
 */
public class ZdyActivity extends Activity {

	Button btQd;
	int dwh;
	int dwl;
	private EditText edtGenderh;
	private EditText edtGenderl;
	// row and column selection dialogs
	private BottomListDialog genderDialogh;
	private BottomListDialog genderDialogl;
	String hcardNumber;
	String lcardNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zdy_activity);
		initUI();
		btQd = (Button) this.findViewById(R.id.zdyButton);
		btQd.setOnClickListener(new onClickQd());
	}

	private void initUI() {
		setTitle("选择编辑框");
		edtGenderh = (EditText) this.findViewById(R.id.row_edittext);
		edtGenderh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showSelectGenderH();
			}
		});
		edtGenderl = (EditText) this.findViewById(R.id.col_edittext);
		edtGenderl.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showSelectGenderL();
			}
		});
	}

	private void showSelectGenderH() {
		// Built once, then reused on later taps.
		if (genderDialogh == null) {
			genderDialogh = new BottomListDialog(this, new String[] { "3",
					"4", "5", "6", "7", "8", "9", "10" },
					new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> adapterView,
								View view, int checkedId, long id) {
							genderDialogh.dialog.dismiss();
							// checkedId is the list position, 0 to 7, and the text set matches the
							// item at that position; any other position falls through to "10".
							if (checkedId == 0)
								edtGenderh.setText("3");
							else if (checkedId == 1)
								edtGenderh.setText("4");
							else if (checkedId == 2)
								edtGenderh.setText("5");
							else if (checkedId == 3)
								edtGenderh.setText("6");
							else if (checkedId == 4)
								edtGenderh.setText("7");
							else if (checkedId == 5)
								edtGenderh.setText("8");
							else if (checkedId == 6)
								edtGenderh.setText("9");
							else
								edtGenderh.setText("10");
								
						}
					});
			genderDialogh.setTitleText("选择行数");
		}
		genderDialogh.dialog.show();
	}

	private void showSelectGenderL() {
		if (genderDialogl == null) {
			genderDialogl = new BottomListDialog(this, new String[] { "3",
					"4", "5", "6", "7", "8", "9", "10" },
					new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> adapterView,
								View view, int checkedId, long id) {
							genderDialogl.dialog.dismiss();
							if (checkedId == 0)
								edtGenderl.setText("3");
							else if (checkedId == 1)
								edtGenderl.setText("4");
							else if (checkedId == 2)
								edtGenderl.setText("5");
							else if (checkedId == 3)
								edtGenderl.setText("6");
							else if (checkedId == 4)
								edtGenderl.setText("7");
							else if (checkedId == 5)
								edtGenderl.setText("8");
							else if (checkedId == 6)
								edtGenderl.setText("9");
							else
								edtGenderl.setText("10");

						}
					});
			genderDialogl.setTitleText("选择列数");
		}
		genderDialogl.dialog.show();
	}
	class onClickQd implements View.OnClickListener {

		@Override
		public void onClick(View view) {
		
			// Both dialogs are created only the first time their picker is opened, so this also
			// fails until each picker has been opened at least once.
			if((genderDialogh!=null&&genderDialogl!=null)
					&& edtGenderh.getText().length() > 0
					&& edtGenderl.getText().length() > 0){
				
				hcardNumber = edtGenderh.getText().toString();
				lcardNumber = edtGenderl.getText().toString();
				// The pickers only ever write "3" to "10", so these parse to ints in that range.
				Game.ROW =Integer.valueOf(hcardNumber);
				System.out.print("****"+Game.ROW+hcardNumber);
				Game.COL =Integer.valueOf(lcardNumber);
				System.out.print("****"+Game.COL+lcardNumber);
				// Assigned before startActivity, so they are already set when Game is launched.
				GameView.Anniu =3;
				Game.num=155;
				Intent it = new Intent(ZdyActivity.this, Game.class);
				ZdyActivity.this.startActivity(it);
			}else {
				// Shown when either count is empty or a picker was never opened.
				Dialog dialog = new AlertDialog.Builder(ZdyActivity.this)
				.setTitle("友情提示")
				.setMessage("行数和列数不能为空，在确定进行游戏前请先选择行数和列数")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
		dialog.show();
			}
	}
	}

}
