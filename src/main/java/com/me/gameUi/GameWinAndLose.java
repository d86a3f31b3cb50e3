/*
 * Runs the end-of-level screen. On a win (gameStatus 23), move() counts each result up one stage
 * per call and adds the money and experience. On a loss (gameStatus 30), move() fades two
 * background layers in, and paint() then shows the reason, the item offer and the buttons. init()
 * resets the counters and works out the rewards from the static counters and enemy_siWang, so it
 * must run before move() starts counting. gunDongIndex is the shared stage counter: move()
 * advances it, paint() reads it, and the pointer handlers ignore input until it reaches 6.
 * Open_GameRank() unlocks the next stage and saves the progress.
 */
package com.me.gameUi;

import android.os.Message;

import com.me.haopu.GameEnemy;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.juji2_Me_MM.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.SoundPlayerUtil;
import com.me.pak.PAK_IMAGES;

public class GameWinAndLose extends GameInterface{

	int killenemy; //击败怪物数
	/**
	 * Used as the divisor for the ratio shown on the win screen and in the money formula, so a
	 * zero here gives a float infinity or NaN rather than an exception.
	 */
	public static int TDaChuZiDan = 200;
	public static int DaZhongEnemy = 5;
	public static int BaoTaoShu = 2;
	public static int jiangLi_money = 100;
	public static int nowJingYan = 60;
	public static boolean is_hongZan = false;
	/**
	 * These four values climb from 0 toward their targets in move() and are the numbers drawn
	 * while the stats roll up.
	 */
	int DaZhongEnemyIndex;
	int BaoTaoShuIndex;
	int jL_moneyIndex = 0;
	int nowjingYanIndex = 0;
	float scale = 3.5f;
	int alpha = 0;
	int alpha1 = 0;
	int loseWhy;    //0:被怪物打败  1:时间超时 2:基地被怪物摧毁 3:怪物大点用完了
	int gunDongIndex = 0;
	/**
	 * gunDong[i] == 1 makes paint() draw row i. Each stage in move() sets the flag for the stage
	 * it moves to, and init() starts with only row 0 shown.
	 */
	int [] gunDong = new int[6];

	int suiJiDaoJu;

	boolean is_chongNeng;

	/**
	 * Rows of four ints passed to GameDraw as image regions. Rows 10 to 23 are picked by junXianLv
	 * + 10, so they cover the same 14 levels as array1.
	 */
	int [][] array = {
			{12,14 ,546,342},
			{21,375 ,165,18},
			{33,417 ,111,44},
			{32,462 ,111,42},
			{176,417 ,111,34},
			{176,465 ,110,31},
			{304,417 ,103,42},
			{304,461 ,103,42},
			{585,15 ,173,174},
			{773,10 ,164,170},
			{41,169 ,39,41},
			{1,169 ,39,41},
			{81,127 ,39,41},
			{41,127 ,39,41},
			{1,127 ,39,41},
			{81,85 ,39,41},
			{41,85 ,39,41},
			{1,85 ,39,41},
			{81,43 ,39,41},
			{41,43 ,39,41},
			{1,43 ,39,41},
			{81,1 ,39,41},
			{41,1 ,39,41},
			{1,1 ,39,41}
	};

	/**
	 * Indexed directly by junXianLv, so it needs one row per level value that can occur.
	 */
	int [][] array1 = {

			{136,120 ,35,18,},
			{189,99 ,51,19,},
			{129,99 ,50,19,},
			{170,74 ,52,18,},
			{130,75 ,34,18,},
			{212,50 ,34,16,},
			{170,49 ,34,18,},
			{128,50 ,35,17,},
			{211,28 ,34,19,},
			{170,29 ,34,18,},
			{128,29 ,35,18,},
			{211,7 ,34,19,},
			{170,7 ,34,19,},
			{128,8 ,34,18,}

	};

	public GameWinAndLose(){
		init();
	}

	public void init(){
		index = 0;
		killenemy = 0;
		gunDongIndex= 0;
		for(int i=0;i<gunDong.length;i++){
			gunDong[i] = 0;
		}
		gunDong[0] = 1;
		DaZhongEnemyIndex = 0;
		BaoTaoShuIndex = 0;
		jL_moneyIndex = 0;
		nowjingYanIndex = 0;
		scale = 2.5f;
		alpha = 0;
		alpha1 = 0;
		// For example, gameRank 7 gives 7/5*5+5 = 10, so 12 defeated enemies give 120 experience.
		nowJingYan = enemy_siWang*(gameRank/5*5+5);
		// Taken from the static counters before the is_hongZan branch can overwrite them, and used
		// only by the two other branches.
		float daZhong = (float)DaZhongEnemy/TDaChuZiDan;
		if(is_hongZan){
			BaoTaoShu = enemy_siWang;
			DaZhongEnemy = enemy_siWang;
			TDaChuZiDan = enemy_siWang;
			// Integer maths throughout. With gameRank 7 and enemy_siWang 12, the base is 70, so
			// the first part is 35*5+100 = 275 and the second is 12*70/2 = 420. Adding 12*5 then
			// gives 755.
			jiangLi_money = (gameRank/5*30+40)/2*5+100 + BaoTaoShu*(gameRank/5*30+40)/2 ;
			jiangLi_money += enemy_siWang*5;
		}
		else if(GuanKaInfo[gameRank][xiaoGameRank]!=1 && GuanKaInfo[gameRank][xiaoGameRank]!=4){
			// For example, with gameRank 0, DaZhongEnemy 5, TDaChuZiDan 200 and BaoTaoShu 2:
			// 200*0.025 = 5, plus 2*40/2 = 40, gives 45 before the enemy bonus.
			jiangLi_money = (int)(((gameRank/5*30+40)/2*5+100)*daZhong + BaoTaoShu*(gameRank/5*30+40)/2 );
			jiangLi_money += enemy_siWang*5;
		}
		else {
			// Stage types 1 and 4 use halved rates: the divisor is 4 instead of 2, and the
			// per-enemy bonus is 2 instead of 5.
			jiangLi_money = (int)(((gameRank/5*30+40)/4*5+100)*daZhong + BaoTaoShu*(gameRank/5*30+40)/4 );
			jiangLi_money += enemy_siWang*2;
		}
		is_chongNeng = false;
	}
	
	public void initLoseWhy(){
		// Only loss screens get a reason. The win path leaves loseWhy and the stored value
		// untouched.
		if(gameStatus != 23){
			chongNeng_Index = 1500;
			if(is_mySql)
				mySql.updateData(1, "chongNeng_Index", chongNeng_Index+"");
			suiJiDaoJu = 1;
			if(role_hp<1){
				loseWhy = 0;
			}
			else {
				// The three checks run in order and the first match wins. Objectives 4 and 5 reach
				// the last check only when the timer has not run out. If nothing matches, loseWhy
				// keeps its earlier value.
				switch (gameRankMuBiao) {
				case 1:
				case 3:
				case 5:
					if(rankTime<=0){
						loseWhy = 1;
						return;
					}
				}
				
				switch (gameRankMuBiao) {
				case 2:
					if(role_hp<max_hp){
						loseWhy = 2;
						return;
					}
				}
				
				switch (gameRankMuBiao) {
				case 4:
				case 5:
					if(GameEnemy.djj_index>=150){
						loseWhy=3;
						break;
					}
				}
			}
		}
	}


	public void paint(){
		int lev = 3000;
		if(gameStatus==23){
			// Win and loss use different backdrops. On a loss the result panel waits until both
			// fade layers are fully opaque.
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_84, 400,240,0,0,800,480,2,0,lev,230);
			drawWin(lev);
			
		}
		else {
			GameDraw.add_Image(PAK_IMAGES.IMG_1, 400,240,0,0,800,480,2,0,lev);
			drawBeiJing(lev);
			if(gunDongIndex==6)
				drawLose(lev);
		}
			
	}

	public void drawBeiJing(int lev){
		GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_83, 0, 0, 0, 0, 800, 480, 0, 0, lev, alpha);
		GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_84, 0, 0, 0, 0, 800, 480, 0, 0, lev ,alpha1);
	}




	public void drawLose(int lev){
		int [][] array = {
				{0,0 ,487,447},
				{14,458 ,104,40},
				{14,513 ,104,40},
				{124,453 ,146,45},
				{124,507 ,146,45},
				{275,451 ,146,45},
				{275,509 ,146,45},
				{28,615 ,137,31},
				{210,569 ,109,33},
				{27,658 ,299,33},
				{28,572 ,137,33},
				{34,722 ,120,45},
				{33,773 ,120,45},

		};

		GameDraw.add_Image(PAK_IMAGES.IMG_82, 400,240,array[0],2,0,lev);
		// loseWhy values 0 to 3 pick caption rows 7 to 10 of the local table, which shadows the
		// field array.
		GameDraw.add_Image(PAK_IMAGES.IMG_82, 400,106,array[loseWhy+7],2,0,lev);



		GameDraw.add_Image( PAK_IMAGES.IMG_16,400,150,GameGuanKa.guanka_array[gameRank+1],2,0,lev);

		int [][] array_DaoJu = {
				{211,11 ,213,173},
				{264,355 ,193,142},
				{19,14 ,125,192},
				{291,203 ,204,139},
				{32,233 ,217,167},
				{365,267 ,82,23},
				{360,154 ,100,20},
				{368,212 ,78,20},
				{380,239 ,59,20},
				{379,183 ,60,20},
		};

		// suiJiDaoJu picks both the item picture and its label, which sits five rows later in the
		// same table.
		GameDraw.add_Image(PAK_IMAGES.IMG_79,400,310,array_DaoJu[suiJiDaoJu],2,0,lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_49,270,240,array_DaoJu[suiJiDaoJu+5],2,0,lev);
		
		//购买道具按钮
		if(DaoJuNum[5]==0){
			if (pointMenu==4) 
				GameDraw.add_Image(PAK_IMAGES.IMG_82,530,375,array[2],2,0,lev);
			else if(index%20<10)
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_82,530,375,array[1],2,0,lev,0.8f,0.8f,1,255);
			else 
				GameDraw.add_Image(PAK_IMAGES.IMG_82,530,375,array[1],2,0,lev);
		}

		if (pointMenu==0) 
			GameDraw.add_Image(PAK_IMAGES.IMG_82,250,430,array[6],2,0,lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_82,250,430,array[5],2,0,lev);

		if (pointMenu==1) 
			GameDraw.add_Image(PAK_IMAGES.IMG_82,550,430,array[4],2,0,lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_82,550,430,array[3],2,0,lev);

		if (pointMenu==2) 
			GameDraw.add_Image(PAK_IMAGES.IMG_82,400,430,array[12],2,0,lev);
		else 
			GameDraw.add_Image(PAK_IMAGES.IMG_82,400,430,array[11],2,0,lev);

	}


	public void drawWin(int lev){
		int num;
		int px;
		GameDraw.add_Image(PAK_IMAGES.IMG_32,400 ,240,array[0],2,0,lev);
		if(gunDong[0]==1){
			GameNumber.drawNumber( PAK_IMAGES.IMG_35, killenemy, 285, 165, 18, -3, 0, lev, 23, 0);
		}
		if(gunDong[1]==1){
			// This is a percentage of TDaChuZiDan. The trailing glyph is shifted by the digit
			// count, so 45 gives px 28 and the glyph lands at x 313.
			num= (int) (((float)DaZhongEnemyIndex/TDaChuZiDan)*100);
			GameNumber.drawNumber( PAK_IMAGES.IMG_35, num, 285, 200, 18, -3, 0, lev, 23, 0);
			if (num<10)
				px=13;
			else if(num>=10&&num<100)
				px=28;
			else
				px = 43;
			GameDraw.add_Image(PAK_IMAGES.IMG_35,px+285, 200,180,0,25,23,0,0,lev);
		}	
		if(gunDong[2]==1)
			GameNumber.drawNumber( PAK_IMAGES.IMG_35, BaoTaoShuIndex, 285, 235, 18, -3, 0, lev, 23, 0);
		if(gunDong[3]==1)
			GameNumber.drawNumber( PAK_IMAGES.IMG_34, jL_moneyIndex, 285, 270, 18, -3, 0, lev, 23, 0);

		GameDraw.add_Image(PAK_IMAGES.IMG_2,175+143,168+168, array[junXianLv+10],2,0,lev+1);
		GameDraw.add_Image(PAK_IMAGES.IMG_2,182+182,163+163,array1[junXianLv],2,0,lev);
		// Counts the experience still rolling in, so the bar and the percentage grow during stage
		// 4. For example, jingYan 100 of TjingYan 200 gives 50 percent and a bar 66 pixels wide.
		num =   (int)(((float)(jingYan+nowjingYanIndex)/TjingYan)*100);
		GameNumber.drawNumber( PAK_IMAGES.IMG_33, num, 442,  323, 10, -2, 0, lev, 13, 0);
		if (num<10)
			px=10;
		else if(num>=10&&num<100)
			px=18;
		else
			px = 26;
		GameDraw.add_Image(PAK_IMAGES.IMG_33,px+342+100, 323,100,0,10,13,0,0,lev);	
		GameDraw.add_Image(PAK_IMAGES.IMG_32,338, 338, 32, 375, (int) ((132f/TjingYan)*(jingYan+nowjingYanIndex)),19,0,0,lev);

		// 开启下一关   重新开始
		if(pointMenu!=0){
			GameDraw.add_Image(PAK_IMAGES.IMG_32,218,362,array[2],2,0,lev);
		}
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_32,218,362,array[3],2,0,lev);

		if(gameStatus==23){
			if(pointMenu!=1){
				// The next button blinks only after the animation ends and when it is not pressed,
				// switching images every 5 frames.
				if(gunDongIndex==6){
					if(index%10<5){
						GameDraw.add_Image(PAK_IMAGES.IMG_32,582,362,array[6],2,0,lev);
					}						else{
						GameDraw.add_Image(PAK_IMAGES.IMG_32,582,362,array[7],2,0,lev);
					}
				}
				else {
					GameDraw.add_Image(PAK_IMAGES.IMG_32,582,362,array[6],2,0,lev);
				}


			}
			else{
				GameDraw.add_Image(PAK_IMAGES.IMG_32,582,362,array[7],2,0,lev);	
			}

			// 体验增多倍奖励
			if(gunDong[5]==1)
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_32,259+259,115+115, array[8], 2, 0,lev+1, scale,scale,1,255);


		}



	}

	public void move(){
		// The first win of sub-stage 1 without activation pauses the game and opens billing.
		// Setting index to 1 stops this from running again on later frames.
		if(gameStatus==23&&jihuo==0&&xiaoGameRank==1&&index==0){
			is_GamePause = true;
			SendBill_dianXin.is_jihuo(0);
			index = 1;
		}
		index++;
		if(gameStatus==30){
			if(gunDongIndex==0){
				// At 20 per frame, each layer needs 13 frames (260) before it is clamped to 255.
				alpha+=20;
				if(alpha>=255){
					alpha=255;
					gunDongIndex = 1;
				}
			}
			else if(gunDongIndex==1 ){
				alpha1+=20;
				if(alpha1>=255){
					alpha1=255;
					gunDongIndex = 6;
					is_GamePause = false;
				}
			}
		}
		else {
			if(gunDongIndex==0){
				// compares the value before the increment
				if(killenemy++>=enemy_siWang){
					killenemy=enemy_siWang;
					gunDongIndex = 1;
					gunDong[gunDongIndex]=1;
				}
			}
			else if(gunDongIndex==1){
				DaZhongEnemyIndex+=8;
				if(DaZhongEnemyIndex>=DaZhongEnemy){
					DaZhongEnemyIndex=DaZhongEnemy;
					gunDongIndex = 2;
					gunDong[gunDongIndex]=1;
				}
			}

			else if(gunDongIndex==2){
				BaoTaoShuIndex+=8;
				if(BaoTaoShuIndex>=BaoTaoShu){
					BaoTaoShuIndex=BaoTaoShu;
					gunDongIndex = 3;
					gunDong[gunDongIndex]=1;
				}
			}
			else if(gunDongIndex==3){
				jL_moneyIndex+=100;
				if(jL_moneyIndex>=jiangLi_money){
					jL_moneyIndex=jiangLi_money;
					// Only a win pays money into Tmoney and moves on to the experience stage.
					// Other statuses skip straight to the badge zoom.
					if(gameStatus==23){
						gunDongIndex = 4;
						Tmoney = saveNumber(Tmoney, jiangLi_money,0);
					}
					else{
						gunDongIndex = 5;
					}
					gunDong[gunDongIndex]=1;
					SoundPlayerUtil.closeSound(26);
				}
			}
			else if(gunDongIndex==4){
				nowjingYanIndex += 16;
				// When the full amount has shown, it is added to jingYan, nowjingYanIndex is reset
				// and both values are saved.
				if(nowjingYanIndex>=nowJingYan){
					nowjingYanIndex=nowJingYan;
					gunDongIndex = 5;
					gunDong[gunDongIndex]=1;
					jingYan += nowjingYanIndex;
					nowjingYanIndex = 0;
					if(is_mySql){
						mySql.updateData(1, "jingYan", jingYan+"");
						mySql.updateData(1, "junXianLv", junXianLv+"");
					}
				}

				// Level-up during counting. For example, with jingYan 90, TjingYan 100 and
				// nowJingYan 50, the first step reaches 106, so nowJingYan drops to 34 and
				// counting continues on the next level from 0.
				if((jingYan+nowjingYanIndex)>=TjingYan){
					nowJingYan-=nowjingYanIndex;
					nowjingYanIndex = 0;
					junXianLv++;
					TjingYan = everyLvJingYan[junXianLv];
					jingYan = 0;
					if(is_mySql){
						mySql.updateData(1, "jingYan", jingYan+"");
						mySql.updateData(1, "junXianLv", junXianLv+"");
					}
				}
				// At the last level there is no further threshold to fill, so the stage ends at
				// once.
				if(junXianLv==everyLvJingYan.length-1){
					nowjingYanIndex = 0;
					gunDongIndex  = 5;
					gunDong[gunDongIndex]=1;
				}
			}	
			else if(gunDongIndex==5){
				// The badge shrinks from the scale set in init() by 0.3 per frame until it is
				// clamped at 1. The screen then unpauses and accepts input.
				scale-=0.3f;
				if(scale<=1){
					scale=1;
					gunDongIndex = 6;
					is_GamePause = false;
				}
			}
		}
	}

	public void pointerPressed_WINANDLOSE(int px , int py ){

		// Press only records which button is highlighted. The action itself happens in
		// pointerReleased_WINANDLOSE.
		if(gunDongIndex>=6){
			if(gameStatus==30){
				int [][] pointPos = {
						{174, 401, 132, 58},
						{498, 400, 127, 57},
						{338, 405, 127, 51},
						{558, 19, 106, 107},
						{493, 355, 80, 38},
				};
				pointMenu = GameFunction.getPoint(pointPos, px, py);
			}
			else {
				int [][] pointPos = {
						{154, 353, 108, 37},
						{538, 359, 115, 38},
						{611, 95, 104, 103},

				};
				pointMenu = GameFunction.getPoint(pointPos, px, py);
			}

		}
	}
	public void pointerReleased_WINANDLOSE(int px , int py ){
		int point;

		if(gunDongIndex>=6){
			if(gameStatus==30){
				// The same rectangles as on press, but slot 3 is an empty array so the later
				// indices stay aligned with the press table.
				int [][] pointPos = {
						{174, 401, 132, 58},
						{498, 400, 127, 57},
						{338, 405, 127, 51},
						new int[4],
						{493, 355, 80, 38},

				};
				point = GameFunction.getPoint(pointPos, px, py);
				switch (point) {
				case 0: 
					Message msg9= new Message();
					msg9.what=10;
					MainActivity.instance.handler.sendMessage(msg9);
					break;
				case 1:
					MyGameCanvas.setST_2((byte)1);
					break;
				case 2: 
					// With less than 1800 money this goes to billing. Otherwise it asks the
					// activity's handler with message 11.
					if(Tmoney<1800){
						SendBill_dianXin.is_jihuo(1);
					}
					else{
						msg9= new Message();
						msg9.what=11;
						MainActivity.instance.handler.sendMessage(msg9);
					}
					break;
				case 3: 
					break;
				case 4:
					// Activation comes first. The item offer is billed only when activated and no
					// slot-5 item is owned.
					if(jihuo==0){
						is_GamePause = true;
						SendBill_dianXin.is_jihuo(0);
					}
					else if(DaoJuNum[5]==0){
						is_GamePause = true;
						SendBill_dianXin.is_jihuo(4);
					}
					break;
				}
			}
			else {
				int [][] pointPos = {
						{154, 353, 108, 37},
						{538, 359, 115, 38},
						new int[4],

				};
				point = GameFunction.getPoint(pointPos, px, py);
				switch (point) {
				case 0: 
					// On the very first sub-stage, the next stage unlocks only after activation.
					if(gameRank==0&&xiaoGameRank==1){
						if(jihuo!=0)
							Open_GameRank();
					}
					else
						Open_GameRank();

					MyGameCanvas.setST_2((byte)2);
					break;
				case 1:
					Open_GameRank();
					// gameRank is read after Open_GameRank() has advanced it.
					if(gameRank==0)
						MyGameCanvas.setST_2((byte)1);
					else{
						if(jihuo==0)
							MyGameCanvas.setST_2((byte)12);
						else{
							gamelastStatus = 12;
							MyGameCanvas.setST_2((byte)11);
						}						
					}
					break;

				}
			}

		}
	}

	public static void Open_GameRank(){
		// A value of -1 in slot 1 means the rank has no second sub-stage, so it moves straight to
		// the next rank. For example, rank 3 on sub-stage 1 sets GuanKaInfo[3][1] to 1, moves to
		// rank 4, sets GuanKaInfo[4][0] to 0 and resets xiaoGameRank to 0.
		if(xiaoGameRank==0){
			GuanKaInfo[gameRank][0] = 1;
			if(GuanKaInfo[gameRank][1]!=-1){
				GuanKaInfo[gameRank][1] = 0;
				xiaoGameRank =1;
			}
			else{
				gameRank++;
				// At the last rank the index is clamped and no new entry is opened.
				if(gameRank>MaxgameRank)
					gameRank = MaxgameRank;
				else
					GuanKaInfo[gameRank][0] = 0;	
			}

		}
		else{
			GuanKaInfo[gameRank][1] = 1;
			gameRank++;
			if(gameRank>MaxgameRank)
				gameRank = MaxgameRank;
			else
				GuanKaInfo[gameRank][0] = 0;	
			xiaoGameRank = 0;

		}
		if(gameRank>Max_OpenRank)
			Max_OpenRank = gameRank;
		if(is_mySql){
			// Every entry is saved, not just the changed ones, under keys built from the two
			// indices.
			for(int i=0;i<GuanKaInfo.length;i++){
				for(int j=0;j<2;j++)
					mySql.updateData(1, "GuanKaInfo"+i+""+j, GuanKaInfo[i][j]+"");
			}
			mySql.updateData(1, "Max_OpenRank", Max_OpenRank+"");
		}
	}



}
