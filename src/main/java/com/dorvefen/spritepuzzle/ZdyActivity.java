/*
 * Lets the player pick a custom board size before starting a game. Tapping the row or column field
 * opens a bottom list of the values 3 to 10, and the chosen value is written into that field. The
 * confirm button then copies both values into the static fields Game.ROW and Game.COL, sets
 * GameView.Anniu and Game.num, and starts the Game activity. If either value is missing, an alert
 * is shown instead.
 */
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

public class ZdyActivity extends Activity {

	Button btQd;
	int dwh;
	int dwl;
	private EditText edtRow;
	private EditText edtCol;
	// row and column selection dialogs
	private BottomListDialog rowDialog;
	private BottomListDialog colDialog;
	/**
	 * Filled only when confirmation succeeds, so these keep the text of the last pair actually
	 * used to start a game.
	 */
	String rowText;
	String colText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zdy_activity);
		initUI();
		btQd = this.findViewById(R.id.zdyButton);
		btQd.setOnClickListener(new onClickQd());
	}

	private void initUI() {
		setTitle("选择编辑框");
		edtRow = this.findViewById(R.id.row_edittext);
		edtRow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showSelectRow();
			}
		});
		edtCol = this.findViewById(R.id.col_edittext);
		edtCol.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showSelectCol();
			}
		});
	}

	/**
	 * The dialog is built lazily on the first tap and reused afterwards, so its non-null state
	 * later serves as a sign that the row picker was opened. The click handler dismisses the
	 * dialog before writing the text.
	 */
	private void showSelectRow() {
		if (rowDialog == null) {
			rowDialog = new BottomListDialog(this, new String[] { "3",
					"4", "5", "6", "7", "8", "9", "10" },
					new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> adapterView,
								View view, int position, long id) {
							rowDialog.dialog.dismiss();
							// position runs from 0 to 7, and the text set matches the
							// item at that position; any other position falls through to "10".
							if (position == 0)
								edtRow.setText("3");
							else if (position == 1)
								edtRow.setText("4");
							else if (position == 2)
								edtRow.setText("5");
							else if (position == 3)
								edtRow.setText("6");
							else if (position == 4)
								edtRow.setText("7");
							else if (position == 5)
								edtRow.setText("8");
							else if (position == 6)
								edtRow.setText("9");
							else
								edtRow.setText("10");
								
						}
					});
			rowDialog.setTitleText("选择行数");
		}
		rowDialog.dialog.show();
	}

	private void showSelectCol() {
		if (colDialog == null) {
			colDialog = new BottomListDialog(this, new String[] { "3",
					"4", "5", "6", "7", "8", "9", "10" },
					new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> adapterView,
								View view, int position, long id) {
							colDialog.dialog.dismiss();
							// Same mapping as the row picker, so position 0 gives "3" and position
							// 7 gives "10".
							if (position == 0)
								edtCol.setText("3");
							else if (position == 1)
								edtCol.setText("4");
							else if (position == 2)
								edtCol.setText("5");
							else if (position == 3)
								edtCol.setText("6");
							else if (position == 4)
								edtCol.setText("7");
							else if (position == 5)
								edtCol.setText("8");
							else if (position == 6)
								edtCol.setText("9");
							else
								edtCol.setText("10");

						}
					});
			colDialog.setTitleText("选择列数");
		}
		colDialog.dialog.show();
	}
	/**
	 * Confirms the choices and launches the game; all checks and assignments run on the UI thread
	 * at each press.
	 */
	class onClickQd implements View.OnClickListener {

		@Override
		public void onClick(View view) {
		
			// Both dialogs must exist and both fields must be non-empty. Integer.valueOf throws
			// NumberFormatException on text that is not a decimal integer, but the pickers only
			// ever write 3 to 10.
			if((rowDialog!=null&&colDialog!=null)
					&& edtRow.getText().length() > 0
					&& edtCol.getText().length() > 0){
				
				rowText = edtRow.getText().toString();
				colText = edtCol.getText().toString();
				// These statics are assigned before startActivity, so they already hold the chosen
				// size when the Game activity is created.
				Game.ROW =Integer.valueOf(rowText);
				System.out.print("****"+Game.ROW+rowText);
				Game.COL =Integer.valueOf(colText);
				System.out.print("****"+Game.COL+colText);
				GameView.Anniu =3;
				Game.num=155;
				Intent it = new Intent(ZdyActivity.this, Game.class);
				ZdyActivity.this.startActivity(it);
			}else {
				// The single button only dismisses the alert and nothing else changes, so the
				// player can go back and pick the missing value.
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
