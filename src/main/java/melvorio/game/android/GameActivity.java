/*
 * Runs the game screen: it wires the GameView's timer, state and tool-count callbacks to the
 * on-screen widgets, and it takes 10 coins from the "player" preferences to start or restart a
 * round. It also keeps the background music in step with the activity lifecycle. Win, lose and
 * not-enough-coins events become Handler messages 0, 1 and 2, whose dialogs then run on the main
 * thread. IsStop is set when a round ends, so further win/lose reports and tool presses are
 * ignored until a new round starts. onPause, onRestart and onDestroy pass modes 3, 6 and 5 to the
 * view, and OnStateChanged treats those same numbers as pause, resume and destroy.
 */
package melvorio.game.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import melvorio.game.view.GameView;
import melvorio.game.view.OnStateListener;
import melvorio.game.view.OnTimerListener;
import melvorio.game.view.OnToolsChangeListener;

/*
 * 游戏主界面    
 */
public class GameActivity extends Activity implements View.OnClickListener,OnStateListener,OnTimerListener,OnToolsChangeListener{
	private ImageButton btnRefresh;
	private TextView  textRefreshNum;
	private ImageButton btnTip;
	private TextView  textTipNum;
	private  GameView gameView;
	private	 SeekBar  progress;
	private	 MediaPlayer player;
	/**
	 * Set to true by a win or loss and back to false by ReStart or by the next-level button; it
	 * blocks duplicate result dialogs and tool use between rounds.
	 */
	private  boolean IsStop = false;
	/**
	 * Cached copies of the "player" preference values; Coins is the number shown in txtUserScore.
	 */
	private  int Coins,Refreshs,Tips;
	private  TextView txtUserScore;
	private ImageButton butPlay;
	
	/**
	 * Created during construction on the main thread, so its messages are handled there.
	 */
	private gameHandler mHandler = new gameHandler(this);
	/**
	 * Static, and holding only a weak reference, so a queued message does not keep the activity
	 * alive.
	 */
	private static class gameHandler extends Handler{
		WeakReference<GameActivity> mActivity;

		gameHandler(GameActivity activity) {
			mActivity = new WeakReference<GameActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			GameActivity instance = mActivity.get();
			// stop the game, if players is win
			switch (msg.what) {
			// Codes: 0 win, 1 lose, 2 not enough coins; any other code is ignored.
			case 0: {
				instance.IsStop = true;
				instance.GotoWin();
				break;
			}
			// stop the game, if players is lose
			case 1: {
				instance.IsStop = true;
				instance.GotoLose();
				break;
			}
			// not enough coins, offer the market
			case 2: {
				
				// IsStop is left unchanged here because every button in the market dialog finishes
				// the activity.
				instance.GotoMarket();
				break;
			}
			default:
				break;
			}
		}

	}
	
	/**
	 * Pressing replay calls ReStart, which charges another 10 coins; pressing exit or back closes
	 * the activity.
	 */
	public void GotoLose(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("你输了!"); 
   	 	builder.setTitle("提示");
   	 	builder.setOnKeyListener(new DialogInterface.OnKeyListener() {           
   		    @Override
   		    public boolean onKey(DialogInterface dialog, int keyCode,
   		            KeyEvent event) {
   		        // Acting only when the repeat count is 0 means holding back finishes once;
   		        // returning false still lets the dialog handle the key.
   		        if (keyCode == KeyEvent.KEYCODE_BACK
   		                && event.getRepeatCount() == 0) {
   		            dialog.dismiss();
   		            finish();
   		        }
   		        return false;
   		    }
   		});
   		 //添加按钮
	    builder.setPositiveButton("重玩", new DialogInterface.OnClickListener() {
	    	@Override
	    	public void onClick(DialogInterface dialog, int which) {
	    		dialog.dismiss();
	    		ReStart();
	    	}
	    });
	    builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
	    	@Override
	    	public void onClick(DialogInterface dialog, int which) {
	    		  dialog.dismiss();
	    		  finish();
	    	}
	    });   
	    //创建对话框
	    AlertDialog alertDialog = builder.create();
	   //显示
	    alertDialog.show();
	}
	
	/**
	 * The dialog cannot be cancelled, so the player must choose; both choices finish this
	 * activity, and confirm opens MarketActivity first.
	 */
	public void GotoMarket(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您的金币不够，请前往道具商城购买!"); 
   	 	builder.setTitle("提示");
   	 	builder.setIcon(R.drawable.icon);
   	 	builder.setOnKeyListener(new DialogInterface.OnKeyListener() {           
  		    @Override
  		    public boolean onKey(DialogInterface dialog, int keyCode,
  		            KeyEvent event) {
  		        if (keyCode == KeyEvent.KEYCODE_BACK
  		                && event.getRepeatCount() == 0) {
  		            dialog.dismiss();
  		            finish();
  		        }
  		        return false;
  		    }
  		});
   		//添加按钮
	   builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
	   	public void onClick(DialogInterface dialog, int which) {
	   		startActivity(new Intent(GameActivity.this, MarketActivity.class));	
	   		dialog.dismiss();
	   		finish();
	   	}
	   });
	   builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
	       	@Override
	       	public void onClick(DialogInterface dialog, int which) {
	       	  dialog.dismiss();
	       	  finish();
	       	}
	   });   
	   builder.setCancelable(false);   
	   //创建对话框
	   AlertDialog alertDialog = builder.create();
	   //显示
	    alertDialog.show();
	}
	
	/**
	 * Unlike ReStart, the next-level button charges no coins; it clears IsStop and then lets the
	 * view set up the next board.
	 */
	public void GotoWin() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("你赢了!");
		builder.setTitle("提示");
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					dialog.dismiss();
					finish();
				}
				return false;
			}
		});
		// 添加按钮
		builder.setPositiveButton("下一关",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// 继续下一局
						IsStop = false;
						gameView.startNextPlay();
					}
				});
		builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		builder.setCancelable(false);
		// 创建对话框
		AlertDialog alertDialog = builder.create();
		// 显示
		alertDialog.show();
	}
   
	/**
	 * Back opens an exit confirmation and returns true to consume the key; every other key gets
	 * the default handling.
	 */
	@Override 
    public boolean onKeyDown(int keyCode, KeyEvent event){ 
        /* 返回键弹出确认退出对话框*/ 
		boolean temp = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){ 
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		     builder.setMessage("确定要退出游戏吗?"); 
        	 builder.setTitle("提示");
        	 builder.setIcon(R.drawable.icon);

    		 //添加按钮
		    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {                 	
               	     dialog.dismiss();
               	     quit();
                }
		    });
		    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	  dialog.dismiss();
                }
		    });   
		    builder.setCancelable(false);   
		    //创建对话框
		     AlertDialog alertDialog = builder.create();
		    //显示
		     alertDialog.show();
		     temp = true;
        } 
        else {
        	temp = super.onKeyDown(keyCode, event); 
        }
        return temp;  
    } 
	
	public void quit(){
		finish();
	}
	
	/**
	 * Numbers follow the view's reports: 1 win, 2 lose, 3 paused, 6 resumed, 5 destroyed.
	 */
	@Override
	public void OnStateChanged(int state) {
		switch(state){
		// win
		case 1:{
				// Posting only while IsStop is false stops a second dialog if the view reports the
				// same result again.
				if (!IsStop)
				   mHandler.sendEmptyMessage(0);
				break;
		   }
		// lose
		case 2:{
				if (!IsStop)
				    mHandler.sendEmptyMessage(1);
				break;
			}
			// paused
			case 3:{
				// player is still null if the round never started, and stopping a MediaPlayer in
				// the wrong state throws; either way the exception is swallowed so the timer still
				// stops.
				try{	
					player.stop();
					gameView.player.stop();
			    } catch(Exception e){} 
				gameView.stopTimer();
				break;
			}
			// resumed
			case 6:{				
				// playMusic builds a new player, because a stopped MediaPlayer cannot simply be
				// started again.
				playMusic();
				gameView.player.start();
				gameView.startTimer();
				break;
			}
			// destroyed
			case 5:{
				if (player != null)
					player.release();	
				gameView.player.release();
				gameView.stopTimer();
				break;
			}
		}	
	}
	
	@Override
	public void onTimer(int time) {
		// time must fall within 0..getTotalTime(), the maximum set in onCreate.
		progress.setProgress(time);
	}
	
	@Override
	public void onRefreshChanged(int refreshNum) {
		// The argument is ignored; the label shows the count read back from the view.
		textRefreshNum.setText(String.valueOf(gameView.getRefreshNum()));
	}
	
	@Override
	public void onTipChanged(int tipNum) {
		textTipNum.setText(String.valueOf(gameView.getTipNum()));
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		  // After the view uses a refresh, the remaining count is written to preferences so it
		  // carries over to later games.
		  case R.id.refresh_btn:{
			if (!IsStop) {
				gameView.refreshChange();
				SharedPreferences.Editor editor = getSharedPreferences("player",MODE_PRIVATE).edit();
				editor.putInt("Refreshs", gameView.getRefreshNum());
				editor.commit();
			}
			break;
		  }
		  case R.id.tip_btn:{
				if (!IsStop) {
					gameView.autoClear();
					SharedPreferences.Editor editor = getSharedPreferences("player",MODE_PRIVATE).edit();
					editor.putInt("Tips", gameView.getTipNum());
					editor.commit();
				}
				break;
			}
		  case R.id.play_btn:{
			     butPlay.setVisibility(View.INVISIBLE);
			     break;
		  }
		}
	}

	/**
	 * Checks the balance first; with fewer than 10 coins it shows the market dialog and returns
	 * without charging. For example, 25 stored coins become 15 before the round replays.
	 */
	public void ReStart(){
		IsStop = false;
		Coins = getSharedPreferences("player",MODE_PRIVATE).getInt("Coins",0);
		if (Coins<10){
			mHandler.sendEmptyMessage(2);
			return;
		}
		Refreshs = getSharedPreferences("player",MODE_PRIVATE).getInt("Refreshs",0);
		Tips = getSharedPreferences("player",MODE_PRIVATE).getInt("Tips",0);
		Coins = Coins - 10;
		SharedPreferences.Editor editor = getSharedPreferences("player",MODE_PRIVATE).edit();
		editor.putInt("Coins", Coins);
	    editor.commit();
	    // Tool counts are copied into the view before RePlay so the new round starts with the
	    // saved stock.
	    gameView.Help = Tips;
	    gameView.Refresh = Refreshs;
	    ShowScore();
		gameView.RePlay();
	}
	
	public void ShowScore(){
		txtUserScore.setText(String.valueOf(Coins));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		
		btnRefresh = (ImageButton) findViewById(R.id.refresh_btn);
		textRefreshNum = (TextView) findViewById(R.id.text_refresh_num);
		btnTip = (ImageButton) findViewById(R.id.tip_btn);
		textTipNum = (TextView) findViewById(R.id.text_tip_num);
		gameView = (GameView) findViewById(R.id.game_view);
		progress = (SeekBar) findViewById(R.id.timer);
		
		// The bar's maximum has to be set before the view's timer starts reporting.
		progress.setMax(gameView.getTotalTime());
		btnRefresh.setOnClickListener(this);
		btnTip.setOnClickListener(this);
		gameView.setOnTimerListener(this);
		gameView.setOnStateListener(this);
		gameView.setOnToolsChangedListener(this);
		
		txtUserScore = (TextView)findViewById(R.id.user_score);
	    Coins = getSharedPreferences("player",MODE_PRIVATE).getInt("Coins",0);
	    Refreshs = getSharedPreferences("player",MODE_PRIVATE).getInt("Refreshs",0);
	    Tips = getSharedPreferences("player",MODE_PRIVATE).getInt("Tips",0);
		// With fewer than 10 coins no round starts, and no sound or music is set up.
		if (Coins<10){
			mHandler.sendEmptyMessage(2);
		}
		else{
			// 游戏开始
			IsStop = false;
			Coins = Coins - 10;
			SharedPreferences.Editor editor = getSharedPreferences("player",MODE_PRIVATE).edit();
			editor.putInt("Coins", Coins);
		    editor.commit();
		    gameView.Help = Tips;
		    gameView.Refresh = Refreshs;
		    ShowScore();
		    // The sounds are loaded before startPlay so the view can use them from the first move.
		    GameView.initSound(this);
	    	playMusic(); 
		    gameView.startPlay();  
		}
		
	}

	/**
	 * Any earlier player is released first, so repeated resumes never leave two tracks playing.
	 */
	public void playMusic() {
		if (player != null)
			player.release();
		player = MediaPlayer.create(this, R.raw.bgmusic2);
		player.setLooping(true);
		player.start();	
	}
	
	@Override
	   protected void onPause() {
	      super.onPause();
	      gameView.setMode(3);	
	 }
	
	/**
	 * onRestart runs only when the activity comes back after being stopped; it sends mode 6
	 * (resume) to the view.
	 */
	@Override
	   protected void onRestart() {
	      super.onRestart();
	      gameView.setMode(6);	
	 }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		gameView.setMode(5);	
	}

}
