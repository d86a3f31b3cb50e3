/*
 * Serves as the base for game characters and as a holder for game-wide state. Each instance
 * carries its own combat stats, position, animation tables and status codes. Subclasses supply
 * init, move and paint. Shared helpers find animation rows by status, cut hit boxes out of flat
 * frame arrays, scale HP to a bar width, and compute currency totals that are written to the
 * database. The large block of static fields (money, rank, pause flags, stamina, enemy counts,
 * level tables) is one copy shared by every instance, so stamina and pause helpers called on any
 * object change state seen by all.
 */
package com.me.kbz;

import com.me.gameUi.GameTeach;
import com.me.haopu.Calculagraph;
import com.me.haopu.GameEffect;
import com.me.haopu.GameMenuItem;
import com.me.haopu.GameRole;
import com.me.haopu.GameState;
import com.me.haopu.GameXinTiao;

public abstract class GameInterface implements GameState {

	/**
	 * Subclasses supply setup, update and drawing; nothing in this class calls these three, so the
	 * caller decides their order.
	 */
	public abstract void init();

	public abstract void move();

	public abstract void paint();

	/**
	 * Fields from here down to isJump belong to each object separately, unlike the static fields
	 * further down.
	 */
	public int attack; // 攻击值
	public int magic_attack; // 魔法攻击值

	public int defend; // 防御值
	public int magic_defend; // 魔法防御值

	public int hp; // 生命值
	public int mp; // 魔法值
	public int food; // 体力值

	public int lucky; // 幸运

	public int exp; // 经验值
	public int exp_up; // 升级所需经验值

	/**
	 * Characters start at level 1, not 0.
	 */
	public int level = 1; // 等级

	public int x;
	public int y;
	public int startPosX; // 人物x轴的初始位置
	public int startPosY;
	public int w; // 人物大小
	public int h;
	public int speedX; // 人物x轴速度
	public int speedY;
	public int slowIndex;

	public int hp_max; // 生命值上限
	public int mp_max; // 魔法值上限
	public int food_max; // 体力值上限

	public int hphuifu_time; // 生命值恢复时间
	public int mphuifu_time; // 魔法值恢复时间
	public int foodhuifu_time; // 体力值恢复时间

	public short[][] data; // 人物数据
	public short[][] imgData; // 人物头像数据
	public short[][] motion; // 人物动作数据
	public int index; // 人物动画index
	public int imgIndex = 0; // 人物头像的index

	public int faceDir; // 人物面部的朝向

	public int rota; // 旋转角度

	public int layer; // 人物层索引
	/**
	 * Default reach of 40 applies until a subclass or caller overrides it.
	 */
	public int attackArea = 40; // 攻击范围

	public int curStatus; // 当前状态
	public int nextStatus;

	public int[] attackBox = null; // 攻击区域
	public int[] coxBox = null; // 碰撞区域
	public int type; // 人物类型
	public boolean isAuto = false; // 人物是否自动移动
	public int curIndex; // 当前区域索引
	public boolean isLeft; // 人物是否向左运动
	public int dir; // 人物方向

	public byte lastStatus; // 上一个状态
	public int injureTime; // 受击时间
	public int destroy_attack; // 绝技
	public int double_attack; // 双倍攻击
	public int bound; // 保留1
	/**
	 * Starts true, so a new character may jump until something clears it.
	 */
	public boolean isJump = true; // 人物是否可跳跃

	/**
	 * Status codes are compared by value, so STATUS_MENU_SHOW shares 59 with STATUS_ICE_END; a
	 * status check cannot tell the pair apart.
	 */
	public static final byte STATUS_NULL = 19; // 空状态
	public static final byte STATUS_WAIT = 42; // 等待状态
	public static final byte STATUS_SQUAT = 4; // 下蹲状态
	public static final byte STATUS_SQUAT_ATT = 5; // 下蹲攻击状态
	public static final byte STATUS_JUMP_UP = 6; // 上跳状态
	public static final byte STATUS_JUMP_DOWN = 7; // 下跳状态
	public static final byte STATUS_DEAD = 8; // 挂掉状态
	public static final byte STATUS_STOP = 9; // 停止状态
	public static final byte STATUS_ATTACK = 10; // 攻击状态
	public static final byte STATUS_ATTACK_END = 11; // 攻击结束状态
	public static final byte STATUS_SKILL1 = 12; // 技能1的状态
	public static final byte STATUS_SKILL2 = 13; // 技能2的状态
	public static final byte STATUS_SKILL5 = 14; // 技能5的状态
	public static final byte STATUS_DECLINE = 15; // 减速状态

	public static final byte STATUS_INJURE = 17; // 受伤状态
	public static final byte STATUS_LEVEL_UP = 18; // 升级状态

	public static final byte STATUS_MOVE = 21; // 移动状态
	public static final byte STATUS_READY_ATTACK = 24; // 预备攻击状态
	public static final byte STATUS_UP = 22; // 上状态
	public static final byte STATUS_MOVESCREEN = 23; // 屏幕移动状态
	public static final byte STATUS_JUMP_ATTACK = 25; //空中攻击
	public static final byte STATUS_SKILL4 = 20;// 技能4
	public static final byte STATUS_JUMP_UP2 = 28;
	public static final byte STATUS_JUMP_DOWN2 = 29;
	public static final byte STATUS_RUNTOPOINT = 30;
	public static final byte STATUS_RUN = 31;
	public static final byte STATUS_RUN_ATTACK = 32;
	
	public static final byte STATUS_APPEAR = 36;
	public static final byte STATUS_DISAPPEAR = 35;
	public static final byte STATUS_DEFEND_END = 37;
	public static final byte STATUS_DEFEND = 38;
	public static final byte STATUS_CUSHION = 39;
	public static final byte STATUS_BACK = 40;
	public static final byte STATUS_FUKONG = 43;
	public static final byte STATUS_FUKONG_END = 44;
	public static final byte STATUS_DAODI = 45;
	public static final byte STATUS_DAODI_END = 46;
	public static final byte STATUS_WUDI = 47;
	public static final byte STATUS_WIN = 51;
	public static final byte STATUS_FAIL = 52;
	public static final byte STATUS_FLY = 53;
	public static final byte STATUS_TUI = 54;
	public static final byte STATUS_COOK = 55;
	public static final byte STATUS_FREEZE = 56;// 冰冻
	public static final byte STATUS_YUN = 57;
	public static final byte STATUS_ICE = 58;//冰冻
	public static final byte STATUS_ICE_END = 59;
	public static final byte STATUS_MENU_SHOW =  59;
	
	public static final byte DIR_RIGHT = 1; // 右
	public static final byte DIR_LEFT = 0; // 左
	public static final byte DIR_UP = 2; // 上
	public static final byte DIR_DOWN = 3; // 下
	public static final byte DIR_STOP = 4; // 停止

	public void setDir(int dir) {
		this.dir = dir;
	}

	public void setFaceDir(int dir) {
		this.faceDir = dir;
	}

	/**
	 * Resetting index to 0 makes the animation start again from its first frame under the new
	 * type.
	 */
	public void setType(int type) {
		index = 0;
		this.type = type;
	}

	/**
	 * Linear scan for the first row whose column 0 equals curS; returns that row index or -1. A
	 * null table is tolerated: it prints the current type and returns -1, as does an empty table.
	 * Each row needs at least one element.
	 */
	public int getStatusNum(int curS, short[][] bData) {
		if (bData != null) {
			for (int i = 0; i < bData.length; i++) {
				if (bData[i][0] == curS) {

					return i;
				}
			}
		} else {
			System.out.println("getStatusNum:" + type);
		}
		return -1;
	}

	/**
	 * Same scan but a row must match both curS in column 0 and dir in column 1. Unlike
	 * getStatusNum, bData must not be null here.
	 */
	public int getStatusNum_dir(int curS, int dir, short[][] bData) {
		for (int i = 0; i < bData.length; i++) {
			if (bData[i][0] == curS && bData[i][1] == dir) {

				return i;
			}
		}
		return -1;
	}

	/**
	 * Hit holds 8 shorts per frame: two boxes of four values, each given as two corners (x1, y1,
	 * x2, y2); ishitArea picks the second box. Returns {x, y2, width, height}. For frame 0 with
	 * box {10, 20, 30, 50}: real gives {10, 50, 20, 30}; not real gives x = -(10 + 20) = -30, the
	 * box mirrored about x = 0 when x1 is its left edge.
	 */
	public final static int[] hitArea(short[] Hit, int index, boolean ishitArea,
			boolean isreal) {
		int temp_index = 0;
		if (ishitArea) {
			temp_index += 4;
		}
		int[] arr = new int[4];
		arr[0] = Hit[index * 8 + temp_index];
		// Adding the width before the negation below turns the left edge into the mirrored box's
		// left edge.
		arr[0] += isreal ? 0 : Math.abs(Hit[index * 8+ temp_index +0]- Hit[index * 8+ temp_index+2]);
		arr[1] = Hit[index * 8 + 3 + temp_index];
		arr[2] = Math.abs(Hit[index * 8 + 0 + temp_index]- Hit[index * 8+ 2 + temp_index]);
		arr[3] = Math.abs(Hit[index * 8 + 1 + temp_index]- Hit[index * 8+ 3 + temp_index]);
		if (!isreal) {
			arr[0] = -arr[0];
		}
		return arr;
	}

	/**
	 * Scales hp into a bar of wnum units; hp 30, hp_max 100, wnum 200 gives 2.0 × 30 = 60. Float
	 * division means hp_max of 0 does not throw.
	 */
	public int drawHpDown(int hp, int hp_max, int wnum) {
		float hpwidth = (float) wnum / hp_max;
		return (int) (hpwidth * hp);
	}

	// 按数值判断是总币、勋章还是药包，计算加减后的结果并存入数据库
	public int saveNumber(int money, int moneyNum, int jiaOrJian) {
		// This local shadows the instance field type. The kind is found by comparing values, so
		// when two counters hold the same value the earlier branch wins; with xunZhang and
		// YaoBaoNum both 0, passing 0 is treated as xunZhang.
		int type = -1;
		if (money == Tmoney) {
			type = 0;
		} else if (money == xunZhang) {
			type = 1;
		} else if (money == YaoBaoNum) {
			type = 2;
		}
		int num;
		// 0 adds and any other value subtracts, with no clamp, so the result can go negative. With
		// Tmoney 112000, moneyNum 1000 and jiaOrJian 1, the result is 111000.
		if (jiaOrJian == 0) {
			num = money + moneyNum;
		} else {
			num = money - moneyNum;
		}
		// Only the database is written; the static counter itself is unchanged, so the caller must
		// store the returned value. A value that matched none of the three counters is still
		// returned, but nothing is written.
		if (is_mySql) {
			switch (type) {
			case 0:
				mySql.updateData(1, "Tmoney", String.valueOf(num));
				break;
			case 1:
				mySql.updateData(1, "xunZhang", String.valueOf(num));
				break;
			case 2:
				mySql.updateData(1, "YaoBaoNum", String.valueOf(num));
				break;
			default:
				break;
			}
		}
		return num;
	}

	/**
	 * mySql must be assigned before saveNumber runs while is_mySql is true.
	 */
	public static MySQL mySql;
	public static MusicPlayer musicPlayer;
	public final static boolean is_playSound = true;
	public static boolean is_mySql = true;
	public static boolean is_sound = true;
	public static boolean is_music = true;
	public static byte gameJiFeiStatus = -3; // 缴费
	public static int JiFeiNum;
	public static byte gameStatus = -1; // 状态
	public static byte gamelastStatus = -3;
	public static byte gameNextStatus = -3;
	public static int gameRank = 0; // 级别
	public static int xiaoGameRank = 0;
	public static int Max_OpenRank = 0; // 最大解锁级别
	public static int PressedPush = -1; // 按压地址
	public static int pointMenu = -1; // menu地址
	/**
	 * saveNumber identifies a money value by comparing it against this field, so it must hold the
	 * current total.
	 */
	public static int Tmoney = 112000; // 总币
	public static int Tscore = 0; // 总分
	public static int Addscore = 0; // 分
	public static final int OPEN = 1;
	public static final int CLOSE = 0;
	public static int gameLev = 0; // 难度设定
	public static boolean is_GamePause = false; // 游戏暂停
	public static int inWinOrLose = -1; // 游戏输赢
	public static int play_time = 0; // 游戏次数

	public static final int gameBanBen = 1; // 游戏版本
	public static final int MaxgameRank = 12; // 游戏级别上限
	public static int timeIndexOver = 0; // 时间结束
	public static final float scr_ScaleX = 0.3906f;
	public static final float scr_ScaleY = 0.4688f;
	public static float ScaleX = scr_ScaleX;
	public static float ScaleY = scr_ScaleY;
	public static int SX = 0;
	public static int SY = 0;

	public static int man_pass = 0;
	public static int man_passIndex = 0;

	public static int man_shop = 0;
	public static int man_shopIndex = 0;

	public static int man_youTong = 0;
	public static int man_youTongIndex = 0;
	public static int max_hp = 100;
	public static int role_hp = 0;
	public static boolean is_xiaoYinQi = false; // 消音

	public static GameEffect eff;
	public static int qiang_Status = 0; // 炮弹状态
	public static boolean is_up_close = true;
	public static int xieDaiQType = 0;

	// 枪支数值: [类型][等级][属性]
	public static int[][][] qiangZhi = {
			// 最拉基的炮弹
			{ // 该等级的具体
					{ 5, 30, 6, 120, 480, 37, 0, 1, 0 }, // 炮弹
					{ 8, 24, 7, 96, 520, 30, 1500, 1 }, // 炮弹
					{ 11, 18, 8, 72, 560, 23, 2500, 1 }, // 炮弹
			},
			// 比较拉基的炮弹
			{ // 该等级的具体
					{ 10, 20, 5, 90, 480, 23, 4000, 0, 0 }, // 炮弹
					{ 16, 16, 6, 72, 520, 18, 3000, 1 }, // 炮弹
					{ 22, 12, 7, 54, 560, 14, 5000, 1 }, // 炮弹
			},
			// 普通的炮弹
			{ // 该等级的具体
					{ 20, 25, 8, 105, 560, 30, 8000, 0, 0 }, // 炮弹
					{ 32, 24, 9, 84, 600, 24, 6000, 1 }, // 炮弹
					{ 44, 18, 10, 63, 640, 18, 10000, 1 }, // 炮弹
			},
			// 相对比较牛逼的炮弹
			{ // 该等级的具体
					{ 40, 15, 4, 75, 560, 15, 16000, 0, 0 }, // 炮弹
					{ 64, 12, 5, 60, 600, 12, 10000, 1 }, // 炮弹
					{ 88, 9, 6, 45, 640, 9, 18000, 1 }, // 炮弹
			},
			// 非常牛逼的炮弹
			{ // 该等级的具体
					{ 80, 25, 7, 105, 640, 30, 28000, 0, 0 }, // 炮弹
					{ 128, 20, 8, 84, 680, 24, 15000, 1 }, // 炮弹
					{ 176, 15, 9, 63, 720, 18, 25000, 1 }, // 炮弹
			},
			{ // 该等级的具体
					{ 0, 0, 0, 0, 0, 0, 0, 0, 2 }, // 炮弹
					{ 0, 0, 0, 0, 0, 0, 0, 0 }, // 炮弹
					{ 160, 10, 10, 60, 720, 8, -4, 0 }, // 炮弹
			} };

	public static int fengDir = 0; // 风方向
	public static int fengSpeed = 1; // 风速
	public static int[] feng = { 0, 3 }; // 示风效果
	public static int juli = 0;
	public static GameXinTiao gxt = new GameXinTiao();
	public static GameRole role; // 主角
	/**
	 * gxt is created when the class loads, but role and menuItem stay null until assigned;
	 * fun_TiLi and fun_TiLi2 read menuItem and need it set.
	 */
	public static GameMenuItem menuItem; // 菜单效果
	public static int[] mingZhongPY = new int[2]; // 示风坐标
	public static boolean is_change_FengXiang = false;
	public static int[] CH_mingZhongPY = new int[2]; // 炮弹坐标
	/**
	 * All three counters start at 10.
	 */
	public static int enemy_Tnum = 10, // 敌人总数
			enemy_siWang = 10, // 死亡数
			enemy_live = 10;// 存活数
	public static int enemy_nowNum; // 敌人当前数量
	public static int enemy_OutNum; // 敌人出动数量
	public static final int enemy_biLi2 = 3;
	public static final int enemy_biLi3 = 3;
	public static final int enemy_OutbiLi2 = 3;
	public static final int enemy_OutbiLi3 = 3;
	public static final int cur_PiLi = 2;
	public static int NowJingJIeValue = 0; // 当前经历值
	public static int[][] enemy_point = null; // 敌人爆炸坐标
	public static int enemy_TboShu = 0;
	public static int enemy_boShu = 0;
	public static boolean is_addenemyId = false; // 是否插入敌人ID
	/**
	 * Starts equal to the chongNeng constant, 7500.
	 */
	public static int chongNeng_Index = 7500;
	public static final int chongNeng = 7500;
	public static final int chongNeng_bili = 40;
	public static final int chongNeng_money = 1000; // 充能
	public static boolean is_chongNeng = false; // 充能
	public final static int Ttili = 100;
	/**
	 * Stamina starts full. fun_TiLi lowers it and fun_TiLi2 raises it, both only while
	 * menuItem.is_shiYong_bingxi is false.
	 */
	public static int tili = Ttili;
	public final static int tili_打中身体 = 25;
	public final static int tili_打中身体死亡 = 15;
	public final static int tili_打空 = 50;
	public static int[] play_button = new int[15]; // 播放按压地址
	public static boolean is_JingSui = false; // 是否有炮弹
	public static int js_index = 0;
	public static int[] DaoJuNum = { 0, 0, 4, 500, 500, 0 }; // 道具数量
	public static int YaoBaoNum = 0; // 药包数量
	public static int xunZhang = 0; // 徽章
	public static final int fuhuo = 1800; // 魂灵复活值
	public static int hongzhaNum = 10; // 诱饵炸弹
	public static boolean is_HongZha = false; // 是否有虹炸弹
	public static final int ciLIRMB = 2;

	// 每级所需经验值
	public final static int[] everyLvJingYan = { 100, 200, 300, 400, 500,
			600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400 };
	public static int jingYan = 0;
	public static int TjingYan = everyLvJingYan[0];
	public static int junXianLv = 0;
	public static boolean is_PushDown = false;

	/**
	 * Clamps at 0 but not at the top: tili 20 with a cost of 25 gives 0, while a negative cost
	 * raises tili without the Ttili cap.
	 */
	public void fun_TiLi(int _tili) {
		if (menuItem.is_shiYong_bingxi == false) {
			tili -= _tili;
			if (tili <= 0) {
				tili = 0;
			}
		}
	}

	/**
	 * Regains 1 point when run_index is a multiple of 5, including 0, capped at Ttili.
	 */
	public void fun_TiLi2(int run_index) {
		// While is_shiYong_bingxi is true the whole body is skipped, including the cap. A negative
		// multiple of 5 also counts, since -5 % 5 is 0.
		if (menuItem.is_shiYong_bingxi == false) {
			if (run_index % 5 == 0) {
				tili++;
			}
			if (tili >= Ttili) {
				tili = Ttili;
			}
		}
	}

	public static boolean is_pause = false; // 是否暂停
	public static int pauseIndex = 0; // 暂停记录

	/**
	 * Countdown driven by repeated calls. While is_pause is true, each call sets is_GamePause and
	 * increments pauseIndex; once it exceeds _index, both flags clear. After a reset to 1 with
	 * _index 3, the next calls reach 2 and 3 still paused, and the call reaching 4 clears the
	 * pause. The reset happens only on a call made while is_pause is false, so re-arming with no
	 * call in between resumes from the old count and can end at once.
	 */
	public void pause(int _index) {
		if (is_pause) {
			is_GamePause = true;
			pauseIndex++;
			if (pauseIndex > _index) {
				is_GamePause = false;
				is_pause = false;
			}
		} else {
			pauseIndex = 1;
		}
	}

	public static int[] TeachNum_Run = new int[24]; // 游戏指引
	public static boolean is_gameOver = false;
	public static int TeachNum = 0;
	public static int jihuo = 0;
	public static GameTeach gt;
	public static int PassTeach = 0;
	public static boolean is_PassTeach = false;
	public static float PassTScale = 0.1f;
	public static boolean is_renWu = true;
	public static int renWuNum = 0;
	public static float renWuSclae = 0;

	public static boolean is_yeShiYi = false;
	public static int yeShiNum = 0;

	public static boolean soundLuiDan = false;
	public static int LuiDanIndex = 0;
	public static int muisctype = 0;
	public static SoundPlayerUtil sound;



	public static boolean is_jingBao = false; // 警报
	/**
	 * Each of the two level tables has 13 rows, one per index from 0 to MaxgameRank (12).
	 */
	public static int[][] GuanKaInfo = { { 3, 2 }, { 2, 2 }, { 2, 2 },
			{ 2, 2 }, { 2, 2 }, { 2, 2 }, { 2, 2 }, { 2, 2 }, { 2, 2 },
			{ 2, 2 }, { 2, 2 }, { 2, 2 }, { 2, 2 } };

	// 关卡对应类型
	public static final int[][] GuanKatype = { { 0, 10 }, { 0, 11 },
			{ 1, 10 }, { 2, 13 }, { 5, 10 }, { 1, 10 }, { 1, 13 },
			{ 4, 12 }, { 5, 11 }, { 4, 11 }, { 2, 15 },
			{ 11, 23 }, { 5, 14 } };

	public static boolean is_KaiqiangTiao = false;

	// 按住位置
	public static boolean PressPoint = false;
	public static boolean isPress = false;

	public static boolean Press1Point = false;
	public static boolean isPress1 = false;
	public static int gameRankType = 0;
	public static int gameRankMuBiao = 0;
	public static int rankTime = 0;
	public static int rankTimeIndex = 0;

	public static long gameSystemTime = 0;

	public static Calculagraph cag;

	public static boolean isTeaching = true;
	public static boolean isTeaching_BaoPo = true;
}
