/*
 * Shows the difficulty screen after a picture is chosen and starts the game with the picked grid
 * size. onCreate copies the intent's pic, picTitle and key extras into static fields, which
 * default to 0 when absent. Each of the three level buttons writes Game's static ROW, COL and num
 * and this class's Anniu before starting Game, so those values are in place when Game opens. The
 * fourth button opens ZdyActivity instead and leaves them as they were.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 *     图片选定之后，跳转到该根布局文件,根据点击不同的模式跳转到游戏界面
 */
public class GameView extends Activity {
    //难度界面上的四个按钮
    Button btEasy,btNormal,btHard,btzdy;
    //接收上一个Activity所传入的图片的值
    public static  int picPath,picPathTitle,key;
    /**
     * Records the chosen preset: 1 for easy, 2 for normal and 3 for hard.
     */
    static int Anniu;
    public static boolean jdflag =false;
    public static boolean ybflag =false;
    public static boolean knflag =false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_view);
        //按id寻找控件
        btEasy = findViewById(R.id.myEasy);
        btNormal = findViewById(R.id.myNormal);
        btHard = findViewById(R.id.myHard);
        btzdy = findViewById(R.id.myzdy);

        Intent it=getIntent();
        // These are static, so they keep the last opened picture after this activity is gone.
        picPath = it.getIntExtra("pic",0);
        picPathTitle = it.getIntExtra("picTitle",0);
        
        key=it.getIntExtra("key",0);

        //给控件加事件监听
        btEasy.setOnClickListener(new onClickEasy());
        btNormal.setOnClickListener(new onClickNormal());
        btHard.setOnClickListener(new onClickHard());
        btzdy.setOnClickListener(new onClickZdy());
    }

    //销毁该Activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
    }
	//根据不同的按钮点击判定用户可以进入的游戏难度并跳转到游戏界面
	class onClickEasy implements View.OnClickListener {

			@Override
			public void onClick(View v) {
					// Easy is a 3 by 3 grid with num set to 45.
					Game.ROW = 3;
					Game.COL = 3;
					Anniu = 1;
					Game.num = 45;
				Intent it = new Intent(GameView.this, Game.class);
				startActivity(it);
			}

	}

	class onClickNormal implements View.OnClickListener {

		@Override
		public void onClick(View v) {
                // Normal is a 4 by 4 grid with num set to 85.
                Game.ROW = 4;
                Game.COL = 4;
                Anniu = 2;
                Game.num = 85;

			Intent it = new Intent(GameView.this, Game.class);
			startActivity(it);
		}

	}

	class onClickHard implements View.OnClickListener {

		@Override
		public void onClick(View v) {
                // Hard is a 6 by 6 grid with num set to 155.
                Game.ROW = 6;
                Game.COL = 6;
                Anniu = 3;
                Game.num = 155;

            Intent it = new Intent(GameView.this, Game.class);
			startActivity(it);
		}

    }
    class onClickZdy implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // ROW, COL, num and Anniu are not set here, so they keep whatever values they last
            // had.
            Intent it = new Intent(GameView.this, ZdyActivity.class);

            startActivity(it);
        }
    }
}
