/*
 * onCreate builds the board and each tap then drives it. onCreate cuts the picture, puts one
 * ImageView per cell into the table, shuffles by moving the blank, and draws. Each tap calls move,
 * which swaps a neighbour of the blank into it, counts the step, redraws and tests for the solved
 * order. board, blank and step are the state these methods share. ROW, COL and num must be set
 * before the activity starts, because onCreate reads them at once. Solving calls win, which pays
 * coins through MainActivity's han and stores progress.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Random;

/**
 * The puzzle. The picture GameView.picPath is cut into ROW x COL pieces and the bottom-right one
 * is the blank. The blank makes num random moves from the solved order, so every board can be
 * solved. A tap on a piece next to the blank moves it there.
 */
public class Game extends Activity {
	/**
	 * Rows, columns and shuffle moves, set by GameView and ZdyActivity before they start Game.
	 */
	public static int ROW, COL, num;
	/**
	 * MainActivity's han, set in its onCreate. It shows and saves the coin count sent as msg.what.
	 */
	static Handler han;
	private TextView tv_step, tv_code;
	private ImageView[] cells;
	private Bitmap[] pieces;
	// board[cell] is the piece shown in that cell. Piece ROW * COL - 1 is the blank.
	private int[] board;
	private int blank, step;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		tv_step = findViewById(R.id.tvStep);
		tv_code = findViewById(R.id.tvCode);
		TableLayout table = findViewById(R.id.myTableLayout);
		((ImageView) findViewById(R.id.ivSmall)).setImageResource(GameView.picPathTitle);
		tv_code.setText("当前金币：" + MainActivity.myCode + "分");
		Bitmap picture = BitmapFactory.decodeResource(getResources(), GameView.picPath);
		// Integer division: on a 3x3 board a picture 1000 pixels wide gives pieces 333 wide, and
		// its last pixel column is never shown.
		int w = picture.getWidth() / COL, h = picture.getHeight() / ROW;
		// Each cell gets an equal share of the screen width, and its height keeps the piece's
		// shape. Pieces 200 wide and 300 high on a 1080-pixel screen with COL 3 give cells 360 by
		// 540.
		int width = getResources().getDisplayMetrics().widthPixels / COL;
		pieces = new Bitmap[ROW * COL];
		cells = new ImageView[ROW * COL];
		board = new int[ROW * COL];
		for (int r = 0; r < ROW; r++) {
			TableRow row = new TableRow(this);
			for (int c = 0; c < COL; c++) {
				final int cell = r * COL + c;
				pieces[cell] = Bitmap.createBitmap(picture, c * w, r * h, w, h);
				board[cell] = cell;
				cells[cell] = new ImageView(this);
				cells[cell].setScaleType(ImageView.ScaleType.FIT_XY);
				cells[cell].setPadding(1, 1, 1, 1);
				// cell is final, so each listener keeps its own index; a tap passes the cell, not
				// the piece in it.
				cells[cell].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						move(cell);
					}
				});
				row.addView(cells[cell], new TableRow.LayoutParams(width, width * h / w));
			}
			table.addView(row);
		}
		// The blank starts in the last cell, where piece ROW * COL - 1 already lies.
		blank = board.length - 1;
		Random random = new Random();
		// Steps to the cells above, below, left and right of the blank.
		int[] offsets = { -COL, COL, -1, 1 };
		for (int i = 0; i < num; i++) {
			int cell = blank + offsets[random.nextInt(4)];
			// nextToBlank rejects steps off the board and across a row edge. With COL 3 and the
			// blank at cell 3, offset -1 gives cell 2, which is two columns away. A rejected step
			// is retried, so exactly num moves are made.
			if (nextToBlank(cell))
				swap(cell);
			else
				i--;
		}
		show();
	}

	private boolean nextToBlank(int cell) {
		// Adjacent means a row distance plus column distance of exactly one. On a 3x3 board, cell
		// 0 with the blank at cell 8 gives 2 + 2 and is refused.
		return cell >= 0 && cell < board.length
				&& Math.abs(cell / COL - blank / COL) + Math.abs(cell % COL - blank % COL) == 1;
	}

	private void swap(int cell) {
		// Puts the tapped piece in the old blank cell and marks the tapped cell as the blank.
		// Blank 8 and cell 5 give board[8] = 5, board[5] = 8, blank = 5.
		board[blank] = board[cell];
		board[cell] = board.length - 1;
		blank = cell;
	}

	private void move(int cell) {
		// Taps on cells that are not neighbours, the blank included, change nothing and count no
		// step.
		if (!nextToBlank(cell))
			return;
		swap(cell);
		step++;
		show();
		// Solved means every cell holds its own piece, which also puts the blank back in the last
		// cell.
		for (int i = 0; i < board.length; i++) {
			if (board[i] != i)
				return;
		}
		win();
	}

	private void show() {
		tv_step.setText("步数：" + step);
		for (int i = 0; i < board.length; i++) {
			// The blank cell shows a fixed image instead of its piece, so that part of the picture
			// stays hidden.
			if (i == blank)
				cells[i].setImageResource(R.drawable.blank_default);
			else
				cells[i].setImageBitmap(pieces[board[i]]);
		}
	}

	/**
	 * Pays GameView.Anniu coins and opens the next picture, and stage two after picture 19. Key
	 * 100 marks a picture that was already solved, so progress stays as it is.
	 */
	private void win() {
		MainActivity.myCode += GameView.Anniu;
		// The new total is sent as the message's what.
		han.sendEmptyMessage(MainActivity.myCode);
		tv_code.setText("当前金币：" + MainActivity.myCode + "分");
		if (GameView.key != 100) {
			// keyTwo becomes the next picture's key: solving key 19 stores 20.
			getSharedPreferences("keyTwo", MODE_PRIVATE).edit()
					.putInt("keyTwo", GameView.key + 1).commit();
			if (GameView.key == 19) {
				getSharedPreferences("key", MODE_PRIVATE).edit().putInt("key", 1).commit();
			}
		}
		// The dialog cannot be cancelled, so only its button closes the game.
		new AlertDialog.Builder(this).setTitle("恭喜过关")
				.setMessage("拼图完成，获得" + GameView.Anniu + "个金币")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).create().show();
	}
}
