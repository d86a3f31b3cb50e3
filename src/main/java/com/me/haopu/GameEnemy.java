/*
 * Abstract base for enemies that holds each enemy's position, patrol line, alert value and death
 * bookkeeping. init_Move sets a patrol segment, and run_moveMax steps toward its current target
 * each frame. runJingJieValue turns alert triggers into a value from 0 to 95 and a decision that
 * lasts one frame (funType). findMeDie scans GameEngine.enemy for dead comrades in range. die runs
 * once when hp reaches 0. The static djj_index is shared, so one enemy's radio call raises every
 * enemy's alert.
 */
package com.me.haopu;

import com.me.kbz.GameInterface;
import com.me.kbz.M3DMath;

public abstract class GameEnemy extends GameInterface {
	/**
	 * Each constructor takes the next value, so ids are unique and follow creation order; die
	 * passes the id to run_initNextEnemy.
	 */
	public static int ID = 0;
	// 对讲机: 呼叫计时 (画一次加一), 到150全体警戒, 目标4/5失败
	public static int djj_index = 0;
	public int id;
	public int en_x, en_y;
	public int Esize, lv;
	public float scalex = 1, scaley = 1;
	public int[] box = new int[4];
	// [0]起点 [1]终点 (巡逻线两端), [2]当前目标
	public int[][] Point_XY = new int[3][2];
	public int moveFanWei, move_dir, move_speed;
	public int scrStatus, newStatus;
	// 本帧的决定: -1无, 0巡逻, 1瞄准, 2向主角开枪 (只保持一帧)
	public int funType = -1;
	public int indexTime, oneAttackTime, ATimeIndex;
	// 死后消失: xiaoShiIndex 数到 xiaoShi 时 GameEngine.runEnemy 移除 (GameEnemy3 不计数, 尸体留到下一波)
	public int xiaoShi = 200, xiaoShiIndex;
	public int Max_jingjieFanWei, jingjieFanWei, image_JingJie;
	public int jingJieLv, jingJieValue, change_jjValue;
	public boolean is_faXianDie, is_faXianAttack, is_faXianJingYi;
	public boolean is_duiJiangJi, is_duijiang;
	public int dj_index, ciliIndex, cilisuoDing, jjlv1_img;
	public boolean is_beiAttack;
	public boolean is_baoTou = true;

	public GameEnemy() {
		id = ID++;
	}

	public void setStatus(int s) {
		curStatus = s;
		index = 0;
		slowIndex = 0;
	}

	/** 走向 (x, y): 原地则待机6, 否则走入 5(向左)/9(向右); 起点到目标也是以后的巡逻线 */
	public void init_Move(int x, int y) {
		Point_XY[0][0] = en_x;
		Point_XY[0][1] = en_y;
		Point_XY[1][0] = Point_XY[2][0] = x;
		Point_XY[1][1] = Point_XY[2][1] = y;
		// The signed x offset picks the facing and later flips the patrol. For example, en_x 100
		// and x 60 give -40, which means status 5 (left).
		moveFanWei = x - en_x;
		move_dir = moveFanWei;
		if (x == en_x && y == en_y) {
			scrStatus = 6;
		} else {
			scrStatus = moveFanWei < 0 ? 5 : 9;
		}
		// setStatus also resets the animation counters, so the walk starts from its first frame.
		setStatus(scrStatus);
	}

	/** 向 Point_XY[2] 走 move_speed; 到了就待机, 在巡逻线一端则掉头 */
	public void run_moveMax() {
		int d = M3DMath.GetDistance(en_x, en_y, Point_XY[2][0], Point_XY[2][1]);
		// Snapping once within one step stops the enemy from overshooting and jittering around the
		// target.
		if (d <= move_speed) {
			en_x = Point_XY[2][0];
			en_y = Point_XY[2][1];
			// Only x is compared. Arriving at the far end reverses move_dir; arriving back at the
			// start restores it.
			if (en_x == Point_XY[1][0]) {
				move_dir = -moveFanWei;
			} else if (en_x == Point_XY[0][0]) {
				move_dir = moveFanWei;
			}
			setStatus(6);
		} else {
			// Each axis moves by its share of move_speed, truncated. For example, dx 30, speed 5
			// and d 50 give 30*5/50 = 3.
			en_x += (Point_XY[2][0] - en_x) * move_speed / d;
			en_y += (Point_XY[2][1] - en_y) * move_speed / d;
		}
	}

	public void getBox() {
		short[] f = data[curIndex];
		box[0] = f[4];
		// The frame's y offset and height are negated into a top edge above the feet.
		box[1] = -(f[5] + f[3]);
		box[2] = f[2];
		box[3] = f[3];
	}

	public void setBox() {
		// The boxes are allocated on first use and then refilled from the current frame on each
		// call.
		if (attackBox == null) attackBox = new int[4];
		if (coxBox == null) coxBox = new int[4];
		short[] f = data[curIndex];
		for (int i = 0; i < 4; i++) {
			attackBox[i] = f[6 + i];
			coxBox[i] = f[10 + i];
		}
	}

	/**
	 * 警戒值 0..95: 附近放空枪 +50, 被打中直接95; 发现尸体或有人呼叫时每帧 +1; 平静时 (未到95) 每3帧 -1.
	 * 50起图标是"!" (jingJieLv 2); 到95是全警戒, 一直保持. 每 oneAttackTime 帧做一次决定: 95开枪, >0瞄准,
	 * 0巡逻 (走入途中不巡逻).
	 */
	public void runJingJieValue() {
		// Reset on every call, so a decision is seen for one frame only.
		funType = -1;
		if (change_jjValue == 1) {
			is_faXianJingYi = true;
			jingJieValue += 50;
		} else if (change_jjValue == 2) {
			is_faXianAttack = true;
			jingJieValue = 95;
		}
		// The trigger is consumed here, so each shot or hit counts once.
		change_jjValue = 0;
		if (is_faXianAttack || is_faXianDie || djj_index > 0) {
			jingJieValue++;
		} else if (jingJieValue > 0 && jingJieValue < 95 && indexTime % 3 == 0) {
			// Reaching 0 clears the suspicion flag. A value of 95 never decays because of the < 95
			// test.
			if (--jingJieValue == 0) is_faXianJingYi = false;
		}
		// For example, 60 plus a 50 from a nearby shot gives 110, which is clamped to 95 (full
		// alert).
		if (jingJieValue > 95) jingJieValue = 95;
		jingJieLv = jingJieValue >= 50 ? 2 : 1;
		// 防守/逃跑关: 全警戒的敌人用对讲机呼叫 (每人一次)
		if (jingJieValue == 95 && !is_duiJiangJi && (gameRankMuBiao == 4 || gameRankMuBiao == 5)) {
			is_duiJiangJi = true;
			is_duijiang = true;
		}
		// The post-increment means a decision comes every oneAttackTime + 1 calls. With 30, the
		// counter compares 0..30 and fires on the 31st call.
		if (ATimeIndex++ >= oneAttackTime) {
			ATimeIndex = 0;
			if (jingJieValue == 95) {
				funType = 2;
			} else if (curStatus != 5 && curStatus != 9) {
				funType = jingJieValue > 0 ? 1 : 0;
			}
		}
	}

	/** 警戒范围内有死去的同伴 */
	public void findMeDie() {
		// The loop stops at the first dead enemy within jingjieFanWei. The flag stays set until
		// clearShuXing.
		for (int i = 0; i < GameEngine.enemy.size() && !is_faXianDie; i++) {
			GameEnemy e = GameEngine.enemy.elementAt(i);
			if (e.hp <= 0 && M3DMath.GetDistance(en_x, en_y, e.en_x, e.en_y) <= jingjieFanWei) {
				is_faXianDie = true;
			}
		}
	}

	/** 磁力爆头: 没有道具或关了镜, 锁定 (GameQiang 置1) 取消 */
	public void CiLiBaoTao() {
		if (cilisuoDing > 0 && (DaoJuNum[5] != 1 || qiang_Status == 0)) {
			cilisuoDing = 0;
			ciliIndex = 0;
		}
	}

	/** hp 到0时只做一次: 死亡动作4, 计数, 下一波, 掉落; 呼叫者死了对讲机停 */
	public void die() {
		// After setStatus(4), curStatus is 4, so later calls return here and the counters change
		// only once.
		if (hp > 0 || curStatus == 4 || curStatus == -1) return;
		setStatus(4);
		enemy_siWang++;
		enemy_nowNum--;
		if (is_duijiang) {
			is_duijiang = false;
			djj_index = 0;
		}
		MyGameCanvas.engine.run_initNextEnemy(id);
		// 名单会变 (我和下一波前的死者被移除): 磁力锁定的下标作废, GameEngine 重新找目标
		role.qiang.juJiJingMove = -1;
		menuItem.init_addItem(en_x, en_y, en_y, is_baoTou);
	}

	/** 复活时活着的敌人: 警戒和攻击状态清零 */
	public void clearShuXing() {
		jingJieValue = 0;
		jingJieLv = 1;
		change_jjValue = 0;
		is_faXianDie = is_faXianAttack = is_faXianJingYi = false;
		is_duiJiangJi = is_duijiang = false;
		djj_index = 0;
		dj_index = 0;
		NowJingJIeValue = 0;
		funType = -1;
		ATimeIndex = 0;
		is_beiAttack = false;
		cilisuoDing = 0;
		// Goes back to the status init_Move chose: idle 6 or the walk-in 5/9.
		setStatus(scrStatus);
	}
}
