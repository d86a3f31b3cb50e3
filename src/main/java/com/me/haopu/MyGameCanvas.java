/*
 * Owns the screen state machine. The constructor builds the shared objects and loads the save,
 * then sets the splash screen. setST_2 resets whatever the target screen needs before changing
 * gameStatus, while setST only changes it. update() runs once per frame and dispatches on
 * gameStatus: play (7) moves the engine, cover (17) moves through gyt, which itself calls
 * engine.move, and pause (3) only paints. lastStatus keeps the previous screen on every switch.
 */
package com.me.haopu;

import android.os.Message;

import com.me.gameUi.GameEnySpeepk;
import com.me.gameUi.GameGuanKa;
import com.me.gameUi.GameShop;
import com.me.gameUi.GameWinAndLose;
import com.me.juji2_Me_MM.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.pak.PAK_IMAGES;

/**
 * The canvas behind point: creates what the screens share, switches screens (setST_2/setST) and
 * runs one frame of the current screen in update(). point overrides init/paint/move with empty
 * bodies, so the frame lives in update().
 */
public abstract class MyGameCanvas extends GameInterface {
	/**
	 * Static, so the other screens reach the engine as MyGameCanvas.engine; the constructor must
	 * run before any of them.
	 */
	public static GameEngine engine;
	public static GameGuanKa guanka;
	public static GameShop shop;
	public static GameWinAndLose winAndLose;
	public static GameYanTi gyt;
	static GameEnySpeepk speepk;		// 敌人喊话
	public static byte lastStatus;
	public static int menuIndex, shouhuiIndex, buNum, man_Num;
	public static int[] menu_num = new int[4];

	static int stTime;					// 开机画面的帧数

	static final int MENU_IN = 8;		// 菜单按钮进出的帧数
	static final int MENU_STEP = 40;	// 每帧移动的像素
	// 菜单按钮, 与point的触摸区一致
	static final int[][] MENU_RECT = { { 656, 143, 140, 43 }, { 707, 205, 91, 44 },
			{ 712, 261, 88, 49 }, { 656, 322, 144, 51 } };
	// 计费界面: 面板图, 价格(元), 按JiFeiNum
	static final int[] JIFEI_IMG = { PAK_IMAGES.IMG_18, PAK_IMAGES.IMG_30, PAK_IMAGES.IMG_30, PAK_IMAGES.IMG_30, PAK_IMAGES.IMG_31, PAK_IMAGES.IMG_51 };
	static final int[] JIFEI_RMB = { 6, 2, 3, 2, 3, 4 };

	public MyGameCanvas() {
		// Created before GameMenuItem, which receives it.
		engine = new GameEngine();
		menuItem = new GameMenuItem(engine);
		sound = new SoundPlayerUtil();
		// mySql must exist before loadData, which reads every value through it.
		mySql = new MySQL(MainActivity.instance);
		loadData();
		guanka = new GameGuanKa();
		shop = new GameShop();
		winAndLose = new GameWinAndLose();
		gyt = new GameYanTi();
		speepk = new GameEnySpeepk();
		menuIndex = shouhuiIndex = buNum = man_Num = 0;
		menu_num = new int[4];
		is_GamePause = false;
		gameStatus = -1;	// 开机画面
		stTime = 0;
	}

	/** 把存档放回静态变量 (每个 updateData 写过的列) */
	static void loadData() {
		Tmoney = mySql.getData(1, "Tmoney");
		xunZhang = mySql.getData(1, "xunZhang");
		YaoBaoNum = mySql.getData(1, "YaoBaoNum");
		hongzhaNum = mySql.getData(1, "hongzhaNum");
		man_youTong = mySql.getData(1, "man_youTong");
		chongNeng_Index = mySql.getData(1, "chongNeng_Index");
		man_pass = mySql.getData(1, "man_pass");
		man_shop = mySql.getData(1, "man_shop");
		PassTeach = mySql.getData(1, "PassTeach");
		Max_OpenRank = mySql.getData(1, "Max_OpenRank");
		jingYan = mySql.getData(1, "jingYan");
		junXianLv = mySql.getData(1, "junXianLv");
		// Derived from junXianLv, so that column has to be loaded on the line above first.
		TjingYan = everyLvJingYan[junXianLv];
		jihuo = mySql.getData(1, "jihuo");
		DaoJuNum[5] = mySql.getData(1, "DaoJuNum5");
		gameRank = Max_OpenRank;	// 选关先选最远开放的一关
		for (int i = 0; i < GuanKaInfo.length; i++)
			for (int j = 0; j < 2; j++)
				GuanKaInfo[i][j] = mySql.getData(1, "GuanKaInfo" + i + j);
		for (int i = 0; i < qiangZhi.length - 1; i++)
			for (int j = 7; j <= 8; j++)
				qiangZhi[i][0][j] = mySql.getData(1, "qiangZhi" + i + "0" + j);
		qiangZhi[5][2][7] = mySql.getData(1, "qiangZhi527");
	}

	public static void setST_2(byte st) {
		// Recorded before any reset, so lastStatus is the screen being left.
		lastStatus = gameStatus;
		switch (st) {
		case 1:// 开始/重新开始本关
			engine.initGame(1);
			engine.initGame(2);
			engine.initGame(3);
			engine.initGame(6);
			engine.initGame(8);
			engine.initGame(11);
			engine.initGame(4);
			speepk.init();
			gyt.init();
			// Case 1 never stays as a status: after the level is reset, play (7) starts.
			st = 7;
			break;
		case 2:// 菜单: 先是标题
			menuIndex = 0;
			shouhuiIndex = 0;
			for (int i = 0; i < menu_num.length; i++)
				menu_num[i] = 0;
			sound.playMusic(0);
			break;
		// Both help screens restart from their first page (buNum indexes IMG_HELP1 + buNum).
		case 5:
		case 45:
			buNum = 0;
			break;
		case 33:
			man_Num = 0;
			break;
		case 11:
			shop.init();
			break;
		case 12:
			guanka.init();
			break;
		case 23:
		case 30:// 关卡结束: 也离开掩体
			gyt.init();
			winAndLose.init();
			sound.playSound(26);
			break;
		}
		gameStatus = st;
		// Runs after gameStatus is already 30, once winAndLose.init in the switch has run.
		if (st == 30)
			winAndLose.initLoseWhy();
	}

	/** 17: 进掩体, 不重新载入关卡 */
	public static void setST(byte st) {
		lastStatus = gameStatus;
		gameStatus = st;
		if (st == 17)
			gyt.yantidir = 1;
	}

	/** 一帧: 当前界面的 move 和 paint */
	public void update() {
		switch (gameStatus) {
		case -1:// 开机画面
			drawFull(PAK_IMAGES.IMG_KAIJI);
			// Starting from 0, the test first passes at 46, so the splash shows for 46 frames.
			if (++stTime > 45)
				setST_2((byte) 33);
			break;
		case 33:// 漫画两页
			drawFull(man_Num == 0 ? PAK_IMAGES.IMG_104 : PAK_IMAGES.IMG_105);
			GameDraw.add_Image(PAK_IMAGES.IMG_59, 700, 410, 0, 0, 90, 60, 0, 0, 10);
			break;
		case 2:
			moveMenu();
			paintMenu();
			break;
		case 5:
		case 45:
			drawFull(PAK_IMAGES.IMG_HELP1 + buNum);
			break;
		case 6:// 关于
			drawFull(PAK_IMAGES.IMG_80);
			GameDraw.add_Image(PAK_IMAGES.IMG_117, 100, 40, 0, 0, 600, 400, 0, 0, 10);
			GameDraw.add_Image(PAK_IMAGES.IMG_112, 0, 0, 0, 256, 140, 140, 0, 0, 10);// 返回, 与point的触摸区一致
			break;
		case 47:// 是否跳过教学
			drawFull(PAK_IMAGES.IMG_80);
			GameDraw.add_Image(PAK_IMAGES.IMG_121, 120, 150, 0, 0, 560, 180, 0, 0, 10);
			break;
		case 46:
			paintJiFei();
			break;
		case 7:
			engine.move();
			speepk.move();
			paintPlay();
			break;
		case 17:
			gyt.move();
			speepk.move();
			paintPlay();
			break;
		case 3:// 暂停菜单, 场景不动
			paintPlay();
			GameDraw.add_Image(PAK_IMAGES.IMG_MIDMUNE, 290, 70, 0, 0, 262, 316, 0, 0, 5000);
			break;
		case 11:
			shop.move();
			shop.paint();
			break;
		case 12:
			guanka.move();
			guanka.paint();
			break;
		// Paints the frozen scene without moving it, then falls through to the shared win/lose
		// logic.
		case 30:// 画在不动的场景上
			engine.paint();
		case 23:
			winAndLose.move();
			winAndLose.paint();
			break;
		}
	}

	static void drawFull(int img) {
		GameDraw.add_Image(img, 0, 0, 0, 0, 800, 480, 0, 0, 1);
	}

	/** 游戏场景: 引擎, 掩体, 喊话 (心跳的位置是GamePlay画的体力) */
	void paintPlay() {
		engine.paint();
		gyt.paint();
		speepk.paint();
	}

	/** 按钮先飞进来 (解锁触摸), 选中的飞出去后再执行 */
	void moveMenu() {
		// Values 1 to 7 advance once per frame. Reaching MENU_IN (8) ends the fly-in and unpauses
		// input.
		if (menuIndex > 0 && menuIndex < MENU_IN) {
			menuIndex++;
			if (menuIndex == MENU_IN)
				is_GamePause = false;
		}
		// The increment only runs once the selected button's counter is at least 2. It executes at
		// 2 + MENU_IN = 10, that is 8 frames after the counter reaches 2.
		if (menu_num[shouhuiIndex] >= 2 && ++menu_num[shouhuiIndex] >= 2 + MENU_IN) {
			menu_num[shouhuiIndex] = 0;
			is_GamePause = false;
			// 按下这次的松开已过时, 不再算
			if (isPress)
				pointMenu = 100;
			switch (shouhuiIndex) {
			case 0:
				setST_2(man_pass == 0 ? (byte) 47 : (byte) 12);// 还没开始过才问跳不跳过教学
				break;
			case 1:
				setST_2((byte) 5);
				break;
			case 2:
				setST_2((byte) 6);
				break;
			case 3:// 退出
				Message message = new Message();
				message.what = 10;
				MainActivity.instance.handler.sendMessage(message);
				break;
			}
		}
	}

	void paintMenu() {
		drawFull(PAK_IMAGES.IMG_80);
		if (menuIndex == 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_100, 400, 240, 0, 0, 512, 256, 2, 0, 10);
		} else {
			for (int i = 0; i < 4; i++) {
				// For example, menuIndex 1 and counter 0 give (8-1)*40 = 280 px right of the rest
				// position. At menuIndex 8 and counter 6 the button is (0+4)*40 = 160 px out.
				int off = (MENU_IN - menuIndex + Math.max(0, menu_num[i] - 2)) * MENU_STEP;
				GameDraw.add_Image(PAK_IMAGES.IMG_112, MENU_RECT[i][0] + off, MENU_RECT[i][1], 0, i * 64,
						MENU_RECT[i][2], MENU_RECT[i][3], 0, 0, 10);
			}
			// The music toggle takes clip row 0 or 64 depending on is_music.
			GameDraw.add_Image(PAK_IMAGES.IMG_112, 735, 5, 160, is_music ? 0 : 64, 62, 50, 0, 0, 10);
		}
	}

	/** 计费: 买什么 (58.png 每行一项) 和价格 */
	void paintJiFei() {
		int lev = 6000;
		GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_1, 0, 0, 0, 0, 800, 480, 0, 0, lev, 200);
		// Item 0 uses a full-screen panel; the others use a 640x200 panel.
		if (JiFeiNum == 0)
			GameDraw.add_Image(PAK_IMAGES.IMG_18, 0, 0, 0, 0, 800, 480, 0, 0, lev);
		else
			GameDraw.add_Image(JIFEI_IMG[JiFeiNum], 80, 150, 0, 0, 640, 200, 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_58, 400, 220, 0, JiFeiNum * 40, 480, 40, 2, 0, lev);
		// JiFeiNum indexes both tables and the 40-px rows of 58.png, so it must be 0..5.
		GameNumber.drawNumber(PAK_IMAGES.IMG_113, JIFEI_RMB[JiFeiNum], 380, 250, 20, -8, 0, lev, 22, 0);
		GameDraw.add_Image(PAK_IMAGES.IMG_58, 400, 250, 480, 0, 24, 24, 0, 0, lev);
	}
}
